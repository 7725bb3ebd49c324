package com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.NetworkAwareActivity
import app.callback.TaggedCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.databinding.ActivityBahasaSolderenBinding

/**
 * The interest test's language choice, before its instructions. The language buttons (bLangId,
 * bLangEn) set [language] (kampus.ads.ClickDispatcher kind 14 and its English twin); bLanjut opens
 * SolderenPetunjukActivity with "TES_BAHASA" (clicks.ClickHandler kind 14), through [launcher]
 * when opened from counselling ("...solderen.bahasa.fromDallabex"; a finished test closes this
 * screen, app.callback.TaggedCallback, any kind but 2 and 4).
 */
class BahasaSolderenActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityBahasaSolderenBinding
    /** "id" or "en"; empty until one is chosen. */
    var language: String = ""
    /** The chosen language under the name the next button reads. */
    var selectedBahasa: String
        get() = language
        set(value) {
            language = value
        }
    /** The name app.kampus.SwitchClickListener kind 11 sets. */
    var selectedLanguage by this::language

    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBahasaSolderenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bLangId.setOnClickListener(app.kampus.ads.ClickDispatcher(this, 14))
        binding.bLangEn.setOnClickListener(app.kampus.SwitchClickListener(this, 11))
        binding.bLanjut.setOnClickListener(clicks.ClickHandler(this, 14))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_minat))
    }
}
