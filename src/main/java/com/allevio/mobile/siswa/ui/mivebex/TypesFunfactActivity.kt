package com.allevio.mobile.siswa.ui.mivebex

import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity
import app.binding.FunFactBinding
import app.funfact.FunFactCarouselAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.FunFact

/**
 * A Minat Pintar test's fun facts before it starts (as KemampuanFunfactActivity for the ability test): its types
 * (typesRes) on the carousel under its name (titleRes); the test button opens its instructions screen.
 */
open class TypesFunfactActivity(
    private val typesRes: Int,
    private val titleRes: Int,
    private val petunjuk: Class<*>
) : NetworkAwareActivity() {
    lateinit var binding: FunFactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FunFactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbarBackButton()
        val data = ArrayList(resources.getStringArray(typesRes).map { FunFact(tipe = it) })
        binding.carousel.setAdapter(FunFactCarouselAdapter(this, data))
        binding.tesPsikolog.text = getString(titleRes)
        binding.jumlahText.text = getString(R.string.jumlah_tipe, data.size)
        binding.tesButton.setOnClickListener { startActivity(Intent(this, petunjuk)) }
    }
}
