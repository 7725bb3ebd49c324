/*
 * Lists one tryout's exam groups for registration. onCreate asks the presenter for them, and the
 * presenter calls showKelompokUjian with the parsed list. After DaftarTryoutCallback reports
 * success, onRegistered moves on to the success screen.
 */
package com.allevio.mobile.siswa.ui.tespintar.daftar

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.tryout.TryoutAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian

/**
 * Registering for a tryout ("h98sd", its DetailTes): the exam groups to choose from; the tapped one
 * is registered and BerhasilDaftarTryoutActivity follows.
 */
class DaftarTryoutActivity : NetworkAwareActivity(), DaftarTryoutPresenter.DaftarTryoutView {
    lateinit var presenter: DaftarTryoutPresenter
    lateinit var mTes: DetailTes
    /**
     * This list is filled in place rather than replaced, so the adapter and DaftarTryoutCallback
     * see the same instance. DaftarTryoutCallback looks up the registered group here by
     * kelompokujianid.
     */
    val kelompokUjianList = ArrayList<KelompokUjian>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daftar_tryout)
        enableToolbarBackButton()
        // The cast is to a non-null type, so every caller must put "h98sd"; a missing extra throws
        // here.
        mTes = intent.getSerializableExtra("h98sd") as DetailTes
        setToolbarTitle(mTes.namaTryout)
        findViewById<TextView>(R.id.tvNamaTryout).text = mTes.namaTryout
        presenter = DaftarTryoutPresenter(this, this)
        presenter.loadKelompokUjian(mTes.tryoutId ?: 0L)
    }

    override fun showKelompokUjian(list: ArrayList<KelompokUjian>) {
        kelompokUjianList.clear()
        kelompokUjianList.addAll(list)
        // A tapped group is registered for (app.callbacks3.ItemClickListener2, kind 2).
        findViewById<ListView>(R.id.lvKelompokUjian).adapter = TryoutAdapter(this, kelompokUjianList)
    }

    override fun onRegistered(kelompokUjian: KelompokUjian) {
        startActivity(Intent(this, BerhasilDaftarTryoutActivity::class.java)
            .putExtra("tes", mTes).putExtra("kelompokujian", kelompokUjian))
        // Finishing takes this screen off the back stack, so going back from the success screen
        // does not return here.
        finish()
    }
}
