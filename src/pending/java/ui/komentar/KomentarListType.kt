package ui.komentar

import com.allevio.mobile.siswa.data.model.Komentar
import gp.a_2
import java.util.ArrayList

/**
 * Subclassing with a concrete argument keeps ArrayList<Komentar> readable at runtime from the
 * superclass signature.
 */
class KomentarListType : a_2<ArrayList<Komentar>>()
