package com.allevio.mobile.siswa.ui.bravitec.searchawardingguru

import app.clicks4.ClickHandler2
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.listeners.awarding.OnTouchHandler
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R

/**
 * BraviTec search: a keyword for the teachers' channels and videos; "see all" opens
 * LihatSemuaHasilCariActivity with it (app.clicks4.ClickHandler2 9). The presenter holds what the
 * search sends through (LiferayApiService.searchChannelAndVideo, the command
 * /komunitasp.kontenkomunitas/search-channel-and-video-guru).
 */
class SearchBraviTecActivity : NetworkAwareActivity() {

    inner class Binding {
        val keywordInput: EditText get() = findViewById(R.id.keywordInput)
        val searchInput: EditText get() = keywordInput
        val resultTitle: TextView get() = findViewById(R.id.resultTitle)
    }

    class Presenter(activity: SearchBraviTecActivity) {
        val requestBuilder = ServiceLocator.apiClient()
        val api = LiferayApiService(requestBuilder)
        val session = UserPreferenceManager(activity)
    }

    val binding = Binding()
    lateinit var presenter: Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_bravitec)
        enableToolbarBackButton()
        presenter = Presenter(this)
        findViewById<TextView>(R.id.tvLihatSemua).setOnClickListener(ClickHandler2(this, 9))
        binding.keywordInput.setOnTouchListener(OnTouchHandler(this, 0))
    }
}
