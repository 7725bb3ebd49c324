package com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.TypesFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.SolderenPetunjukActivity

/** The interest test's fun facts; the test button opens SolderenPetunjukActivity. */
class SolderenFunfactActivity : TypesFunfactActivity(R.array.solderen_tipe, R.string.tes_minat, SolderenPetunjukActivity::class.java)
