/*
 * Gson type token for reading an ArrayList of Diskusi.
 */
package app.community

import com.allevio.mobile.siswa.data.model.Diskusi
import com.google.gson.reflect.TypeToken

class DiskusiListType : TypeToken<ArrayList<Diskusi>>()
