/*
 * Captures the generic type ArrayList<Perusahaan>? so that Gson can deserialize a JSON array into
 * that list.
 */
package app.listing

import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import com.google.gson.reflect.TypeToken

internal class PerusahaanListToken : TypeToken<ArrayList<Perusahaan>?>()
