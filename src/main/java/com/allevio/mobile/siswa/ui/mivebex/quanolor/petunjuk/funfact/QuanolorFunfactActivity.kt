package com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.funfact

import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity
import app.binding.FunFactBinding
import app.funfact.FunFactCarouselAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.FunFact
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.QuanoLorPetunjukActivity

/**
 * The learning-style test's fun facts before it starts (as KemampuanFunfactActivity for the ability test): its types on
 * the carousel; the test button opens its instructions, QuanoLorPetunjukActivity.
 */
class QuanolorFunfactActivity : NetworkAwareActivity() {
    lateinit var binding: FunFactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FunFactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbarBackButton()
        val data = ArrayList(resources.getStringArray(R.array.quanolor_tipe).map { FunFact(tipe = it) })
        binding.carousel.setAdapter(FunFactCarouselAdapter(this, data))
        binding.tesPsikolog.text = getString(R.string.tes_gaya_belajar)
        binding.jumlahText.text = getString(R.string.jumlah_tipe, data.size)
        binding.tesButton.setOnClickListener { startActivity(Intent(this, QuanoLorPetunjukActivity::class.java)) }
    }
}
