/*
 * Shows a community looked up by the "komunitasId" extra, and toggles the student's subscription
 * to it. SubscribeKomunitasPresenter loads the detail into showKomunitas. Each successful
 * subscribe or unsubscribe answer reaches onSubscriptionChanged, which flips the local flag and
 * the button label.
 */
package com.allevio.mobile.siswa.ui.komunitas.detailkomunitas

import android.view.View
import app.listeners3.ClickHandler
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Komunitas

/**
 * A community (extra "komunitasId": Long): name, description, subscribers. Subscribe, share and
 * the profile button go through the shared click dispatchers.
 */
class DetailKomunitasActivity : NetworkAwareActivity(), SubscribeKomunitasPresenter.View {

    lateinit var subscribeKomunitasPresenter: SubscribeKomunitasPresenter
    lateinit var komunitas: Komunitas
    /**
     * Defaults to 0 when the extra is missing.
     */
    var communityId = 0L
    var isSubscribed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_komunitas)
        enableToolbarBackButton()
        communityId = intent.getLongExtra("komunitasId", 0L)
        subscribeKomunitasPresenter = SubscribeKomunitasPresenter(this, this)
        findViewById<View>(R.id.btnSubscribe).setOnClickListener(ClickHandler(this, 3))
        findViewById<View>(R.id.tvShare).setOnClickListener(app.clicks4.ClickRouter(this, 24))
        findViewById<View>(R.id.tvProfil).setOnClickListener(clicks.ClickDispatcher(this, 28))
        // Loading starts last, after every click listener is in place.
        subscribeKomunitasPresenter.loadDetail(communityId)
    }

    override fun showKomunitas(komunitas: Komunitas) {
        this.komunitas = komunitas
        setToolbarTitle(komunitas.namaKomunitas)
        findViewById<TextView>(R.id.tvNama).text = komunitas.namaKomunitas
        findViewById<TextView>(R.id.tvDeskripsi).text = komunitas.deskripsiKomunitas
        // A null subscriber count is shown as 0.
        findViewById<TextView>(R.id.tvJumlah).text = getString(R.string.komunitas_jumlah_subscribe, komunitas.jumlahSubscribe ?: 0)
    }

    /**
     * The flag starts false and is only flipped here, once per successful answer. The button text
     * follows the flag: komunitas_berhenti when subscribed, komunitas_ikuti otherwise.
     */
    override fun onSubscriptionChanged() {
        isSubscribed = !isSubscribed
        findViewById<Button>(R.id.btnSubscribe).text =
            getString(if (isSubscribed) R.string.komunitas_berhenti else R.string.komunitas_ikuti)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
