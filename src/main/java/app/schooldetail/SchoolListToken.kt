/*
 * Captures the ArrayList<Sekolah> type so Gson can deserialize JSON lists.
 */
package app.schooldetail

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.reflect.TypeToken

class SchoolListToken : TypeToken<ArrayList<Sekolah>>()
