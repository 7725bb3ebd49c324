package rapor

import com.allevio.mobile.siswa.data.model.Rapor
import gp.a_2

/**
 * Concrete type argument stays readable at runtime through the generic superclass.
 */
class RaporTypeToken : a_2<Rapor>()
