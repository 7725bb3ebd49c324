package com.allevio.mobile.siswa.ui.tespintar.daftar

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian

/**
 * Registering for a tryout ("h98sd", its DetailTes): the exam groups to choose from; the chosen one
 * is registered and BerhasilDaftarTryoutActivity follows.
 */
class DaftarTryoutActivity : NetworkAwareActivity(), DaftarTryoutPresenter.DaftarTryoutView {
    lateinit var presenter: DaftarTryoutPresenter
    lateinit var mTes: DetailTes
    val kelompokUjianList = ArrayList<KelompokUjian>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daftar_tryout)
        enableToolbarBackButton()
        mTes = intent.getSerializableExtra("h98sd") as DetailTes
        setToolbarTitle(mTes.namaTryout)
        findViewById<TextView>(R.id.tvNamaTryout).text = mTes.namaTryout
        presenter = DaftarTryoutPresenter(this, this)
        val list = findViewById<ListView>(R.id.lvKelompokUjian)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        findViewById<TextView>(R.id.btnDaftar).setOnClickListener {
            val position = list.checkedItemPosition
            if (position == ListView.INVALID_POSITION) {
                displayFailure(getString(R.string.pilih_kelompok_ujian))
            } else {
                presenter.daftar(kelompokUjianList[position])
            }
        }
        presenter.loadKelompokUjian(mTes.tryoutId ?: 0L)
    }

    override fun showKelompokUjian(list: ArrayList<KelompokUjian>) {
        kelompokUjianList.clear()
        kelompokUjianList.addAll(list)
        findViewById<ListView>(R.id.lvKelompokUjian).adapter = ArrayAdapter(this,
            android.R.layout.simple_list_item_single_choice, kelompokUjianList.map { it.namakelujian })
    }

    override fun onRegistered(kelompokUjian: KelompokUjian) {
        startActivity(Intent(this, BerhasilDaftarTryoutActivity::class.java)
            .putExtra("tes", mTes).putExtra("kelompokujian", kelompokUjian))
        finish()
    }
}
