/*
 * Gson type token that reads a JSON array as a nullable list of History.
 */
package app.campus.search

import com.allevio.mobile.siswa.data.model.History
import com.google.gson.reflect.TypeToken

class HistoryListType: TypeToken<ArrayList<History?>?>()
