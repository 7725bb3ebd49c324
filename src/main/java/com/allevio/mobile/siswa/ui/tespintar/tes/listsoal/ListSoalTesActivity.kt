package com.allevio.mobile.siswa.ui.tespintar.tes.listsoal

import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.tabs.ClickRouter
import app.kelompok.action.KelompokClickListener
import com.allevio.mobile.siswa.R

/**
 * The numbers of a tryout subject's questions (extra "jawabanArray": each question's chosen option,
 * -1 unanswered), the answered ones marked; a number hands its index back as "indexLatihan"
 * (KelompokClickListener 1). Its close button is app.tabs.ClickRouter(3).
 */
class ListSoalTesActivity : NetworkAwareActivity() {
    var jawabanArray: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_soal_tes)
        jawabanArray = intent.getIntegerArrayListExtra("jawabanArray") ?: ArrayList()
        findViewById<View>(R.id.ivClose).setOnClickListener(ClickRouter(this, 3))
        val grid = findViewById<GridLayout>(R.id.glSoal)
        for (i in jawabanArray.indices) {
            val nomor = TextView(this)
            nomor.text = (i + 1).toString()
            nomor.isSelected = jawabanArray[i] >= 0
            nomor.setBackgroundResource(R.drawable.bg_nomor_soal)
            nomor.setOnClickListener(KelompokClickListener(this, i, 1))
            grid.addView(nomor)
        }
    }
}
