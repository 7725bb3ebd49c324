package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari

import com.allevio.mobile.siswa.data.model.rapor.RalvoNex
import gp.a_2

/**
 * Subclassing keeps the type argument in class metadata for riwayat parsing.
 */
class RiwayatListTypeToken : a_2<ArrayList<RalvoNex>>()
