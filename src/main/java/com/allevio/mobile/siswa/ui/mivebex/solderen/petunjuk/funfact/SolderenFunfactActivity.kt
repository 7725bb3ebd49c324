package com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact

import android.os.Bundle
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.TypesFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.SolderenPetunjukActivity

/** The interest test's fun facts; the test button (app.kampus.SwitchClickListener 14) opens the language choice first. */
class SolderenFunfactActivity : TypesFunfactActivity(R.array.solderen_tipe, R.string.tes_minat, SolderenPetunjukActivity::class.java) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tesButton.setOnClickListener(app.kampus.SwitchClickListener(this, 14))
    }
}
