package app.pelbelio

import com.allevio.mobile.siswa.data.model.telmevan.Pelbelio
import com.google.gson.reflect.TypeToken

/**
 * PelbelioJsonCallback passes this instance's type when parsing the pelbelio JSON array.
 */
class PelbelioListType : TypeToken<List<Pelbelio>>()
