/*
 * Captures the List<Galeri> type so Gson can rebuild the generic list at runtime.
 */
package galeri

import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.google.gson.reflect.TypeToken

class GaleriListTypeToken : TypeToken<List<Galeri>>()
