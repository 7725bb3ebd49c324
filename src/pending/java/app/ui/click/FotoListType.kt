package app.ui.click

import com.allevio.mobile.siswa.data.model.Foto
import gp.a_2

/**
 * The type argument is written into the supertype, where it stays readable at runtime.
 */
class FotoListType : a_2<ArrayList<Foto?>?>()
