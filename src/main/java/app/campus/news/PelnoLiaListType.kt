package app.campus.news

import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.google.gson.reflect.TypeToken

/**
 * Gson type token that reads a JSON array as a list of PelnoLiaDashboard, with null elements
 * allowed.
 */
class PelnoLiaListType: TypeToken<ArrayList<PelnoLiaDashboard?>?>()
