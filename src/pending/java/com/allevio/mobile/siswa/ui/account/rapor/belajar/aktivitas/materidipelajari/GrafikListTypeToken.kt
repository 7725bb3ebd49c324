package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari

import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import gp.a_2

/**
 * Subclassing keeps the type argument in class metadata for grafik parsing.
 */
class GrafikListTypeToken : a_2<ArrayList<GrafikMateriDipelajari>>()
