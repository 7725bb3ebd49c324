/*
 * Same Gson list-of-Sekolah type as SekolahListTypeToken, declared separately.
 */
package elbeno

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SekolahListTypeToken2 : TypeToken<ArrayList<Sekolah?>?>()
