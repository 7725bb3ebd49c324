/*
 * Keeps the List<HasilSimulasiPinjaman> element type at runtime so Gson can parse it.
 */
package app.loan.simulation

import com.allevio.mobile.siswa.data.model.danapintar.HasilSimulasiPinjaman
import com.google.gson.reflect.TypeToken

class HasilSimulasiListType : TypeToken<List<HasilSimulasiPinjaman>>()
