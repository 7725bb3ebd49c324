/*
 * Gson TypeToken subclass keeping the nullable ArrayList<BraviTecVideo?> type at runtime.
 */
package bravitec

import com.allevio.mobile.siswa.data.model.BraviTecVideo
import com.google.gson.reflect.TypeToken

class BraviTecVideoListTypeToken : TypeToken<ArrayList<BraviTecVideo?>?>()
