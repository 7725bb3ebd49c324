/*
 * Gson type token for reading a nullable list of HasilKemampuan.
 */
package app.home

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.HasilKemampuan

class HasilKemampuanListType : TypeToken<ArrayList<HasilKemampuan?>?>()
