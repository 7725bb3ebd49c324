/*
 * Carries the generic list-of-facilities type so Gson can build typed lists.
 */
package facilities

import com.allevio.mobile.siswa.data.model.telmevan.Fasilitas
import com.google.gson.reflect.TypeToken

class FasilitasListType : TypeToken<MutableList<Fasilitas?>?>()
