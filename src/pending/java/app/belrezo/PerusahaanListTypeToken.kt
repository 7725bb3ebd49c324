package app.belrezo

import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import gp.a_2
import java.util.ArrayList

/**
 * Subclassing with a concrete argument records ArrayList<Perusahaan> in the generic superclass
 * signature.
 */
class PerusahaanListTypeToken: a_2<ArrayList<Perusahaan>>() {
}
