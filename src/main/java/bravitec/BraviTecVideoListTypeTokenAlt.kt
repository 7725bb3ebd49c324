/*
 * Gson TypeToken subclass keeping the non-null ArrayList<BraviTecVideo> type at runtime.
 */
package bravitec

import com.allevio.mobile.siswa.data.model.BraviTecVideo
import com.google.gson.reflect.TypeToken

class BraviTecVideoListTypeTokenAlt : TypeToken<ArrayList<BraviTecVideo>>()
