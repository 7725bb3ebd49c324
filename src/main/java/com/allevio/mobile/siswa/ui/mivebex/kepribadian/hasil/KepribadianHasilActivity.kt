/*
 * onCreate wires each button to its listener, puts a one-off callback on the shared API client and
 * then requests the student's style, with a progress dialog until the callback answers. On success
 * the JSON reply is parsed with Gson into a StyleKepribadian, kept in styleKepribadian and written
 * to four text views; on failure the error is logged and shown. The fields and the helpers
 * downloadHasil, trackEvent and openUrl are public, so code holding this activity can reach them.
 */
package com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.personality.result.JourneyClickListener
import app.personality.result.KemampuanClickListener
import app.personality.result.PotensiClickListener
import app.personality.result.RetakeTesClickListener
import app.personality.result.SharePelbelioClickListener
import app.personality.result.SolderenClickListener
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.kepribadian.StyleKepribadian
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject
import remote.api.ApiCaller

/**
 * Result of the personality test: the student's style with its description, strengths and
 * weaknesses. Its buttons (retake, feedback, share, journey, testimonial, potential) go through
 * app.personality.result's listeners; the testimonial panel and the sheet's content share the
 * bottom sheet. The retake dialog's yes button is app.click3.DispatchClickListener(4).
 */
class KepribadianHasilActivity : NetworkAwareActivity() {
    /**
     * Null until getStyleSiswa succeeds; anything reading it before the reply arrives gets null.
     */
    var styleKepribadian: StyleKepribadian? = null
    lateinit var progressivePreferenceManager: ProgressivePreferences
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var binding: KepribadianHasilBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kepribadian_hasil)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_kepribadian))
        progressivePreferenceManager = ProgressivePreferences(this)
        userPreferenceManager = UserPreferenceManager(this)
        // Built right after setContentView because its constructor looks up views of
        // activity_kepribadian_hasil, which do not exist before the layout is set.
        binding = KepribadianHasilBinding(this)
        // BottomSheetBehavior.from needs bottomSheet to be a child of a CoordinatorLayout and to
        // carry a BottomSheetBehavior, so the layout must keep that structure.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Each listener class serves two views, told apart by the second argument, 0 or 1.
        binding.bUlangi.setOnClickListener(RetakeTesClickListener(this, 0))
        binding.bFeedback.setOnClickListener(RetakeTesClickListener(this, 1))
        binding.bShare.setOnClickListener(SharePelbelioClickListener(this, 0))
        binding.bJourney.setOnClickListener(JourneyClickListener(this, 0))
        binding.bTestimoni.setOnClickListener(JourneyClickListener(this, 1))
        binding.bSheetContent.setOnClickListener(PotensiClickListener(this, 0))
        binding.tvSelengkapnya.setOnClickListener(app.vellatia.ClickDispatcher(this, 6))
        binding.tvPotensi.setOnClickListener(PotensiClickListener(this, 1))
        val client = ServiceLocator.apiClient()
        // Set before the request at the end of onCreate so the reply has somewhere to go; it
        // replaces whatever callback the shared client had before.
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                dismissProgressDialog()
                // result.toString() gives Gson the reply as JSON text to parse into
                // StyleKepribadian.
                showStyle(Gson().fromJson(result.toString(), StyleKepribadian::class.java))
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "getStyleSiswa: ")
                dismissProgressDialog()
                // The dialog is dismissed on both paths, so a failed request does not leave the
                // screen behind the progress dialog.
                displayFailure(e.message)
            }
        }
        // The other tests: their result (or fun facts) and what this style means for them.
        findViewById<View>(R.id.bKemampuan).setOnClickListener(KemampuanClickListener(this, 0))
        findViewById<View>(R.id.tvPotensiKemampuan).setOnClickListener(KemampuanClickListener(this, 1))
        findViewById<View>(R.id.bSolderen).setOnClickListener(SolderenClickListener(this, 0))
        findViewById<View>(R.id.tvPotensiSolderen).setOnClickListener(SolderenClickListener(this, 1))
        // Only the callback above dismisses this dialog.
        showProgressDialog()
        // Uses getSiswaId, the student id, whereas downloadHasil builds its link from getUserId.
        ApiCaller(client).getStyleSiswa(userPreferenceManager.getSiswaId())
    }

    /** Saves the student's result page through the system's downloads (the download button, app.ui.misc.ClickDispatcher 4). */
    fun downloadHasil() {
        // The link is built from getUserId at click time. DownloadManager fetches it in the
        // background and keeps a notification after the download completes.
        val url = "https://share.example/share-minbat/-/minat-pintar/${userPreferenceManager.getUserId()}/kepribadian/share"
        (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
    }

    /**
     * Sends only an event name, through the tracker obtained for the Application.
     */
    fun trackEvent(name: String) = AnalyticsTracker.getInstance(application).trackSimpleEvent(name)

    /**
     * Hands the link to whichever app handles ACTION_VIEW; with none installed, startActivity
     * throws ActivityNotFoundException to the caller.
     */
    fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Stores the style before writing the views, so styleKepribadian holds the same object the
     * screen shows.
     */
    private fun showStyle(style: StyleKepribadian) {
        styleKepribadian = style
        findViewById<TextView>(R.id.tvStyle).text = style.style
        findViewById<TextView>(R.id.tvDeskripsi).text = style.deskripsi
        findViewById<TextView>(R.id.tvKekuatan).text = style.strenghts
        findViewById<TextView>(R.id.tvKelemahan).text = style.weakness
    }
}
