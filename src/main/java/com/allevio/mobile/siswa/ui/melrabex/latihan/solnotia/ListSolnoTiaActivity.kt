package com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import solnotia.listeners.ResultClickListener

/**
 * The practice's question list ("latihanList", "answerKeys", "indexLatihan"): each question with
 * whether it is answered; a tap returns its index to SolnoTiaActivity (ResultClickListener).
 */
class ListSolnoTiaActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daftar_solnotia)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.daftar_soal))
        @Suppress("UNCHECKED_CAST")
        val answerKeys = intent.getSerializableExtra("answerKeys") as ArrayList<String?>? ?: arrayListOf()
        // An answer key ending in "^0" is an unanswered question.
        val rows = answerKeys.mapIndexed { i, key ->
            getString(R.string.soal_nomor, i + 1) + if (key == null || key.endsWith("^0")) "" else " ✓"
        }
        val list = findViewById<ListView>(R.id.lvSoal)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
        list.setOnItemClickListener { _, view, position, _ -> ResultClickListener(position, this).onClick(view) }
    }
}
