package app.pelnolia

import com.allevio.mobile.siswa.data.model.PelnoLia
import gp.a_2

/**
 * Subclassing keeps ArrayList<PelnoLia> as the supertype's type argument, readable at runtime.
 */
class PelnoLiaListToken : a_2<ArrayList<PelnoLia>>()
