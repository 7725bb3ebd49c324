package com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.funfact

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.TypesFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.QuanoLorPetunjukActivity

/** The learning-style test's fun facts; the test button opens QuanoLorPetunjukActivity. */
class QuanolorFunfactActivity : TypesFunfactActivity(R.array.quanolor_tipe, R.string.tes_gaya_belajar, QuanoLorPetunjukActivity::class.java)
