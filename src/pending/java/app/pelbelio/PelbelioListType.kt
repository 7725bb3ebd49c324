package app.pelbelio

import com.allevio.mobile.siswa.data.model.telmevan.Pelbelio
import gp.a_2

/**
 * PelbelioJsonCallback passes this instance's type when parsing the pelbelio JSON array.
 */
class PelbelioListType : a_2<List<Pelbelio>>()
