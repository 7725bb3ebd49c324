package com.allevio.mobile.siswa.ui.bravitec.searchawardingguru

import app.clicks4.ClickHandler2
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.listeners.awarding.OnTouchHandler
import app.listeners.awarding.SearchBraviTecEditorListener
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.VideoGuru

/**
 * BraviTec search: a keyword for the teachers' channels and videos; its Done key
 * (app.listeners.awarding.SearchBraviTecEditorListener) lists the first results (SearchResultCallback),
 * "see all" opens LihatSemuaHasilCariActivity with it (app.clicks4.ClickHandler2 9). The presenter holds
 * what the search sends through (LiferayApiService.searchChannelAndVideo, the command
 * /komunitasp.kontenkomunitas/search-channel-and-video-guru).
 */
class SearchBraviTecActivity : NetworkAwareActivity() {

    inner class Binding {
        val keywordInput: EditText get() = findViewById(R.id.keywordInput)
        val searchInput: EditText get() = keywordInput
        val resultTitle: TextView get() = findViewById(R.id.resultTitle)
    }

    class Presenter(val view: SearchBraviTecActivity) {
        val requestBuilder = ServiceLocator.apiClient()
        val api = LiferayApiService(requestBuilder)
        val session = UserPreferenceManager(view)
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
        binding.keywordInput.setOnEditorActionListener(SearchBraviTecEditorListener(this))
    }

    /** The search's first results, a channel's or a video's name each. */
    fun showResults(results: List<VideoGuru>) {
        val container = findViewById<LinearLayout>(R.id.lyHasilCari)
        container.removeAllViews()
        for (result in results) {
            container.addView(TextView(this).apply { text = result.namaKonten ?: result.namaChannelGuru; setPadding(0, 8, 0, 8) })
        }
    }
}
