/*
 * Gson type token carrying the generic type ArrayList<Kampus> for deserialization.
 */
package app.home

import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.reflect.TypeToken

class KampusListType3 : TypeToken<ArrayList<Kampus>>()
