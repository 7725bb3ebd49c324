/*
 * Keeps the generic type List<KalenderSesi> at runtime so Gson can deserialize into it.
 */
package app.kalender

import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.google.gson.reflect.TypeToken

class SesiListType: TypeToken<List<KalenderSesi>>() {

}
