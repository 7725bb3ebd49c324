/*
 * Gson type token for a nullable ArrayList of nullable Sekolah elements.
 */
package elbeno

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SekolahListTypeToken : TypeToken<ArrayList<Sekolah?>?>()
