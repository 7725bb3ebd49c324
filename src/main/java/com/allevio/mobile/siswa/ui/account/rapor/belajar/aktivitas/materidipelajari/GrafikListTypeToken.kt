/*
 * Gson type token that parses a JSON array into an ArrayList of GrafikMateriDipelajari chart
 * records.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari

import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.google.gson.reflect.TypeToken
class GrafikListTypeToken : TypeToken<ArrayList<GrafikMateriDipelajari>>()
