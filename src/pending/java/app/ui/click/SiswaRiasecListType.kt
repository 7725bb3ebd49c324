package app.ui.click

import com.allevio.mobile.siswa.data.model.dratero.SiswaRiasec
import gp.a_2

/**
 * The type argument is written into the supertype, where it stays readable at runtime.
 */
class SiswaRiasecListType : a_2<ArrayList<SiswaRiasec?>?>()
