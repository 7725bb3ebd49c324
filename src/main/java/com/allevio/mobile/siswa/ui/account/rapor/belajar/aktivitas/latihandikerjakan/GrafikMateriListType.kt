/*
 * Captures ArrayList<GrafikMateriDipelajari> as a runtime type, so Gson can parse the chart JSON
 * arrays into it.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan

import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class GrafikMateriListType : TypeToken<ArrayList<GrafikMateriDipelajari>>()
