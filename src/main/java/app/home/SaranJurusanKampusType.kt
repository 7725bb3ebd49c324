/*
 * Captures the full ArrayList<SaranJurusanKampus> type so Gson can deserialize a list of that
 * element type.
 */
package app.home

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.google.gson.reflect.TypeToken

internal class SaranJurusanKampusType : TypeToken<ArrayList<SaranJurusanKampus>>()
