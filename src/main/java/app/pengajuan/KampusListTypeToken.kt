/*
 * Captures the generic type ArrayList<Kampus?>? so Gson can deserialize into that list.
 */
package app.pengajuan

import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.reflect.TypeToken

class KampusListTypeToken : TypeToken<ArrayList<Kampus?>?>()
