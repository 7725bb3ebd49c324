/*
 * Gson type token for reading JSON into an ArrayList of Kampus.
 */
package app.home

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.Kampus

class KampusListType2 : TypeToken<ArrayList<Kampus>>()
