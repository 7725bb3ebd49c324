/*
 * Gson type token that reads a JSON array as a nullable list of Kampus.
 */
package app.campus.search

import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.reflect.TypeToken

class KampusListType: TypeToken<ArrayList<Kampus?>?>()
