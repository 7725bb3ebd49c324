/*
 * Lists the student's certificates and offers a bottom sheet for choosing the sort order. onCreate
 * builds the toolbar, sets up the sheet (hidden until "Urutkan" is tapped) and wraps the sheet's
 * views in a ListScreenBinding for the left and right click dispatchers. It then creates a
 * CertificateLoader holding this activity, the session, the client and the request builder, and
 * starts a "desc" load. Each result arrives in showCertificates, which builds a new adapter and
 * toggles the empty message.
 */
package com.allevio.mobile.siswa.ui.account.sertifikat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.ListScreenBinding
import app.binding.ToolbarBinding2
import app.certificate.ActionClickListener
import app.certificate.CertificateLoader
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.certificate.ClickDispatcher

/**
 * The student's certificates (missing screen, plainest form), newest first; the sort sheet
 * reorders them and a row opens DetailSertifikatActivity.
 */
class SertifikatActivity : NetworkAwareActivity() {
    lateinit var presenter: CertificateLoader
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var rvSertifikat: RecyclerView
    /** The sort sheet's rows and check marks, as the app.certificate dispatchers read them. */
    lateinit var binding: ListScreenBinding
    /**
     * Null until the first result arrives; replaced by a new adapter on every showCertificates
     * call.
     */
    var adapter: SertifikatAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sertifikat)
        val toolbar = ToolbarBinding2.bind(findViewById(R.id.toolbar))
        (toolbar.titleText as TextView).text = "Sertifikat"
        toolbar.backButton.setOnClickListener { finish() }
        rvSertifikat = findViewById(R.id.rvSertifikat)
        rvSertifikat.layoutManager = LinearLayoutManager(this)
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.llSort))
        // The sort sheet starts hidden so that only the list shows; the toolbar's "Urutkan" text
        // expands it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        (toolbar.extraText as TextView).text = "Urutkan"
        toolbar.extraText.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        // The constructor arguments are positional. The slots passed as null hold no view, so only
        // the views named here are available to the dispatchers.
        binding = ListScreenBinding(findViewById(R.id.rootContainer), null, null, null, findViewById(R.id.topDivider),
            findViewById(R.id.bottomDivider), findViewById(R.id.leftContainer), findViewById(R.id.rightContainer), null, null,
            rvSertifikat, findViewById(R.id.tvKosong), null, null)
        // Both sort rows get dispatchers of kind 0 that receive the binding and this activity.
        binding.leftContainer.setOnClickListener(ClickDispatcher(0, binding, this))
        binding.rightContainer.setOnClickListener(ActionClickListener(0, binding, this))
        val client = ServiceLocator.getApiClient()
        presenter = CertificateLoader().apply {
            activity = this@SertifikatActivity
            userSession = UserPreferenceManager(this@SertifikatActivity)
            request = client
            service = ApiRequests(client)
        }
        // The first load asks for the "desc" order.
        presenter.loadCertificates("desc")
    }

    fun showCertificates(certificates: ArrayList<Sertifikat>) {
        // The empty message is shown only for an empty result and hidden otherwise, so it clears
        // again after a later non-empty load.
        findViewById<View>(R.id.tvKosong).visibility = if (certificates.isEmpty()) View.VISIBLE else View.GONE
        adapter = SertifikatAdapter(this, certificates).apply {
            onItemClickCallback = object : SertifikatAdapter.OnItemClickCallback {
                override fun onItemClick(data: Sertifikat) {
                    // The whole Sertifikat is passed under "sertifikat", the key
                    // DetailSertifikatActivity reads.
                    startActivity(Intent(this@SertifikatActivity, DetailSertifikatActivity::class.java).putExtra("sertifikat", data))
                }
            }
        }
        rvSertifikat.adapter = adapter
    }
}
