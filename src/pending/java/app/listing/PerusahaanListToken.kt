package app.listing

import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import gp.a_2

/**
 * Subclassing keeps ArrayList<Perusahaan>? as a generic supertype argument, readable at runtime.
 */
internal class PerusahaanListToken : a_2<ArrayList<Perusahaan>?>()
