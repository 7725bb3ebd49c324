package com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.TypesFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity

/** The personality test's fun facts; the test button opens KepribadianPetunjukActivity. */
class KepribadianFunfactActivity : TypesFunfactActivity(R.array.kepribadian_tipe, R.string.tes_kepribadian, KepribadianPetunjukActivity::class.java)
