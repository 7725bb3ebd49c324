/*
 * Builds the data for a fun-fact carousel and fills the screen's fixed texts and icons. onCreate
 * reads two string arrays from resources and pairs them, by index, with two hard-coded drawable
 * arrays of eight entries each. Each index becomes one FunFact, and the resulting list backs
 * FunFactCarouselAdapter. The test button gets a SwitchClickListener built with this activity.
 */
package com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact

import app.kampus.SwitchClickListener
import android.os.Bundle
import app.base.NetworkAwareActivity
import app.binding.FunFactBinding
import app.core2.setupTransparentStatusBar
import compat.ContextCompatHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.FunFact
import app.funfact.FunFactCarouselAdapter

class KemampuanFunfactActivity : NetworkAwareActivity() {
    lateinit var binding: FunFactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FunFactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbarBackButton()
        setupTransparentStatusBar(binding.root)

        // textTipe drives the loop below, so textTokoh must hold at least as many entries as
        // textTipe, or indexing it throws.
        val textTipe: Array<String> = resources.getStringArray(R.array.mi_ket)
        val textTokoh: Array<String> = resources.getStringArray(R.array.mi_tokoh)

        // The order of both drawable arrays must match the order of entries in the string arrays,
        // because all four are read at the same index.
        val icons: IntArray = intArrayOf(
            R.drawable.ic_funfact_visual,
            R.drawable.ic_funfact_verbal,
            R.drawable.ic_funfact_interpersonal,
            R.drawable.ic_funfact_musikal,
            R.drawable.ic_funfact_logikal,
            R.drawable.ic_funfact_intrapersonal,
            R.drawable.ic_funfact_kinestetik_mi,
            R.drawable.ic_funfact_naturalistik
        )

        val iconTipe: IntArray = intArrayOf(
            R.drawable.ic_tipe_mi_visual,
            R.drawable.ic_tipe_mi_verbal,
            R.drawable.ic_tipe_mi_interpersonal,
            R.drawable.ic_tipe_mi_musikal,
            R.drawable.ic_tipe_mi_logikal,
            R.drawable.ic_tipe_mi_intrapersonal,
            R.drawable.ic_funfact_dewey,
            R.drawable.ic_tipe_mi_naturalistik
        )


        val data: ArrayList<FunFact> = ArrayList<FunFact> ()

        // The loop count comes only from textTipe, so a ninth entry there would overrun the
        // eight-element icon arrays. For example, index 2 pairs textTipe[2] and textTokoh[2] with
        // ic_funfact_interpersonal and ic_tipe_mi_interpersonal.
        for(ndx in 0 until textTipe.size ) {
            val funfact = FunFact()
            funfact.tipe = textTipe[ndx]
            funfact.tokoh = textTokoh[ndx]
            funfact.icon = icons[ndx]
            funfact.iconTipe = iconTipe[ndx]
            data.add(funfact)
        }

        val adapter: FunFactCarouselAdapter = FunFactCarouselAdapter(this, data);

        binding.carousel.setAdapter(adapter)

        binding.yukCobaText.text = resources.getString(R.string.yuk_coba_tes_mi);
        binding.tesPsikolog.text = resources.getString(R.string.tes_psikologi_mi);
        binding.jumlahText.text = resources.getString(R.string.jumlah_tipe_mi);
        binding.berpengaruhText.text = resources.getString(R.string.beberapa_orang_berpengaruh_mi)
        binding.icon1.setImageDrawable(ContextCompatHelper.DrawableHelper.getDrawable(this, R.drawable.star_fill))
        binding.icon2.setImageDrawable(ContextCompatHelper.DrawableHelper.getDrawable(this, R.drawable.star_fill))

        binding.tesButton.setOnClickListener(
            SwitchClickListener(
                this,
                10
            )
        )
    }

}
