package app.ui.click

import com.allevio.mobile.siswa.data.model.Kampus
import gp.a_2

/**
 * The type argument is written into the supertype, where it stays readable at runtime.
 */
class KampusListType : a_2<ArrayList<Kampus?>?>()
