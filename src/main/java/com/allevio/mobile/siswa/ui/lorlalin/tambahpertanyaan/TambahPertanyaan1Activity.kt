/*
 * Step one of asking a question. The level spinner is filled from the jenjang_pertanyaan array,
 * and its selections go to a SubjectSpinnerListener. The subject spinner gets a new list each time
 * showListMapel is called on this view. The Next button is wired through NavigationClickListener
 * with code 1.
 */
package com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import app.base.NetworkAwareActivity
import app.subscription.NavigationClickListener
import app.lorlalin.SubjectSpinnerListener
import com.allevio.mobile.siswa.R

/**
 * Asking a question, step one: the school level (title spinner) and the subject (subtitle
 * spinner, refilled for the level). Next goes to TambahPertanyaan2Activity.
 */
class TambahPertanyaan1Activity : NetworkAwareActivity(), TambahPertanyaanPresenter.View {

    class Binding(activity: TambahPertanyaan1Activity) {
        val title: Spinner = activity.findViewById(R.id.spJenjang)
        val subtitle: Spinner = activity.findViewById(R.id.spMapel)
        val btnLanjut: Button = activity.findViewById(R.id.btnLanjut)
    }

    lateinit var binding: Binding
    lateinit var presenter: TambahPertanyaanPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambah_pertanyaan1)
        binding = Binding(this)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.lorlalin_tanya))
        // The activity is both the Context and the View the presenter reports back to.
        presenter = TambahPertanyaanPresenter(this, this)
        binding.title.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.jenjang_pertanyaan))
        binding.title.onItemSelectedListener = SubjectSpinnerListener(this)
        binding.btnLanjut.setOnClickListener(NavigationClickListener(this, 1))
    }

    override fun showListMapel(listMapel: List<String>) {
        // Setting a new adapter drops the earlier subjects, and the spinner's selection starts
        // again at the first item of the new list.
        binding.subtitle.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listMapel)
    }
}
