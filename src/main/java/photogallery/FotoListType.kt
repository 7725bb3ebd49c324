/*
 * Carries the generic list-of-photos type so Gson can build typed lists.
 */
package photogallery

import com.allevio.mobile.siswa.data.model.Foto
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class FotoListType : TypeToken<ArrayList<Foto?>?>()
