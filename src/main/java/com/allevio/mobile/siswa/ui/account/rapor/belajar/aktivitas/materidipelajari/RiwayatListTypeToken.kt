/*
 * Gson type token that parses a JSON array into an ArrayList of RalvoNex.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari

import com.allevio.mobile.siswa.data.model.rapor.RalvoNex
import com.google.gson.reflect.TypeToken
class RiwayatListTypeToken : TypeToken<ArrayList<RalvoNex>>()
