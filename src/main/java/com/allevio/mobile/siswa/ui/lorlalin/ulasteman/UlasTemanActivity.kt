/*
 * Review screen for an answered question. It shows the title of the required "pertanyaan" extra
 * and routes the send button through click.ActionClickListener with code 0. The UlasTemanPresenter
 * built here holds the API client, and ReviewCallback ends the flow by calling onReviewSent.
 */
package com.allevio.mobile.siswa.ui.lorlalin.ulasteman

import android.os.Bundle
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import app.base.NetworkAwareActivity
import click.ActionClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.data.model.Pertanyaan

/**
 * LorlaLin: rating and reviewing the friend who answered the user's question (extra
 * "pertanyaan"). Sending goes through the shared click dispatcher.
 */
class UlasTemanActivity : NetworkAwareActivity(), UlasTemanPresenter.View {

    class Binding(activity: UlasTemanActivity) {
        val tvJudul: TextView = activity.findViewById(R.id.tvJudul)
        val ratingBar: RatingBar = activity.findViewById(R.id.ratingBar)
        val inputField: FilledFormEditText = activity.findViewById(R.id.etUlasan)
        val btnKirim: Button = activity.findViewById(R.id.btnKirim)
    }

    lateinit var binding: Binding
    lateinit var presenter: UlasTemanPresenter
    lateinit var pertanyaan: Pertanyaan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ulas_teman)
        binding = Binding(this)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.lorlalin_ulas_teman))
        // The !! makes a launch without this extra throw here, before anything is shown.
        pertanyaan = intent.getParcelableExtra("pertanyaan")!!
        binding.tvJudul.text = pertanyaan.judulPertanyaan
        presenter = UlasTemanPresenter(this)
        binding.btnKirim.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun onReviewSent() {
        displaySuccess(getString(R.string.lorlalin_ulasan_terkirim))
        // The screen closes only once the review is accepted; on failure ReviewCallback shows the
        // error instead and the screen stays open.
        finish()
    }
}
