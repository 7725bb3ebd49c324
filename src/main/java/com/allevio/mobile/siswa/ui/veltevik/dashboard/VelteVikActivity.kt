/*
 * Runs a school dashboard screen. onCreate wires the buttons to other school screens, builds three
 * lists that each pair an ArrayList with its own SekolahAdapter, and starts two things: a location
 * chain and a profile request. The location chain runs from checkLocationSettings, through an
 * optional settings resolution, to checkLocationPermission and the permission request with code
 * 99. It ends in startLocationUpdates, which hands fixes to a SchoolLocationCallback, or in
 * resetLocationState when permission is denied. VelteVikPresenter loads the data and calls back
 * into the show methods, which refill the lists in place. The presenter, and its request manager's
 * callback property, are replaced on several paths, so the callback is set right before each API
 * call it should answer.
 */
package com.allevio.mobile.siswa.ui.veltevik.dashboard

import app.listeners.DispatchingCallback
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsTracker
import config.ApiConstants
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import databinding.ActivitySekolahPintarBinding
import app.binding.ConfirmationViewBinding
import extensions.animateVisibility
import extensions.toggleVisibility
import io.hansel.hanselsdk.Hansel
import java.util.ArrayList
import elbeno.SchoolLocationCallback
import logging.AppLogger
import app.ui.LocationPrefs
import com.allevio.mobile.siswa.ui.veltevik.diikuti.VelteVikFollowedActivity
import com.allevio.mobile.siswa.ui.veltevik.recentview.VelteVikRecentViewActivity
import com.allevio.mobile.siswa.ui.veltevik.rekomendasi.VelteVikRekomendasiActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity
import sekolah.SekolahAdapter

/**
 * Acts as the presenter's view, so the presenter drives the show methods below, and as the
 * swipe-to-refresh listener, registered in onCreate.
 */
class VelteVikActivity : NetworkAwareActivity(), VelteVikPresenter.VelteVikView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate before any listener or show method can run; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var binding: ActivitySekolahPintarBinding
    /**
     * Backs the recommendation list; it shares its ArrayList with sekolahList, so the list must be
     * mutated in place, never reassigned.
     */
    private var sekolahAdapter: SekolahAdapter? = null
    /**
     * Backs the recent-view list, refilled from showNearbySekolah.
     */
    private var nearbySekolahAdapter: SekolahAdapter? = null
    /**
     * Backs the followed list, refilled from showRankedSekolah.
     */
    private var rankedSekolahAdapter: SekolahAdapter? = null
    /**
     * Replaced with a new instance by checkRegistrationProgress and restartActivity; the other
     * methods use whichever instance is current.
     */
    private var presenter: VelteVikPresenter? = null
    private var sekolahList: ArrayList<Sekolah>? = null
    private var nearbySekolahList: ArrayList<Sekolah>? = null
    private var rankedSekolahList: ArrayList<Sekolah>? = null
    /**
     * Public so collaborators can read and write the stored location; resetLocationState writes it
     * too.
     */
    var sharedLocationPreferences: LocationPrefs? = null
    /**
     * Built once per checkLocationSettings call and reused with !! in startLocationUpdates, so
     * that method (and getCurrentLocation) must not run before checkLocationSettings has run.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Kept so the same callback can be removed in onPause and before a new one is registered.
     */
    private var locationCallback: SchoolLocationCallback? = null
    /**
     * Recreated on every successful startLocationUpdates; null until permissions have been granted
     * once.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Held in a field so the "nanti saja" click listener can dismiss the dialog that
     * showRecommendationDialog creates.
     */
    private var customDialog: AlertDialog? = null
    /** The verification-done dialog app.listeners.DispatchingCallback shows and the elbeno listeners cancel. */
    var dialog: AlertDialog? = null

    /** The recommended schools the presenter holds (read by app.listeners.DispatchingCallback). */
    val recommendationList: ArrayList<Sekolah>? get() = presenter?.recommendedSekolah

    /**
     * Both the OK and the CANCELED result continue to the permission check, so the screen still
     * asks for location permission when the user declines to change settings. Any other result
     * code does nothing.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // User enabled location, check permissions now
                checkLocationPermission()
            } else if (activityResult.resultCode == RESULT_CANCELED) {
                checkLocationPermission()
            }
        }

    // The progressive form's result (app.listeners.DispatchingCallback, any kind but 3).
    val refreshSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchingCallback(this, 0))

    /**
     * Whatever the search screen returns, the dashboard reloads through restartActivity.
     */
    private val resolutionForResultDallabex: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            restartActivity()
        }

    /**
     * The order matters. The adapters and LocationPrefs must exist before checkLocationSettings,
     * because its asynchronous result can reach startLocationUpdates and the show methods.
     * checkRegistrationProgress creates the presenter that onResume then uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySekolahPintarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.getInstance(application).trackSimpleEvent("school screen")

        // When the action registered under "Rekomendasi Sekolah" fires, the recommendation dialog
        // opens.
        Hansel.registerHanselActionListener("Rekomendasi Sekolah") {
            showRecommendationDialog()
        }

        binding.backVelteVik.setOnClickListener {
            handleBackClick()
        }

        binding.llCari.setOnClickListener {
            goToCariSekolah()
        }

        binding.layoutCariSekolahTitle.setOnClickListener {
            goToCariSekolah()
        }

        binding.tvRecommendMore.setOnClickListener {
            goToRecommendedSekolah()
        }

        binding.layoutJalbevexVelteVik.btnJalbevex.setOnClickListener {
            startJalbevex()
        }

        binding.layoutJalbevexSekolahTitle.setOnClickListener {
            startJalbevex()
        }

        binding.tvRecentViewMore.setOnClickListener {
            goToNearbySekolah()
        }

        binding.icoFavoriteVelteVik.setOnClickListener {
            goToListAkunDallabex()
        }

        binding.tvFollowedMore.setOnClickListener {
            goToListAkunDallabex()
        }

        binding.layoutGoToMelraBexVelteVik.btnBelajarSekarangVelteVik.setOnClickListener {
            goToCompareFlow()
        }

        binding.layoutBandingSekolahTitle.setOnClickListener {
            goToWelriRa()
        }

        binding.layoutWelriRaVelteVik.btnCobaBandingSekolah.setOnClickListener {
            goToCariSekolah()
        }

        binding.tvCariSekolahSMA.setOnClickListener {
            goToCariSekolah()
        }

        binding.tvCariSekolahMA.setOnClickListener {
            goToCariSekolah()
        }

        binding.tvCariSekolahSMK.setOnClickListener {
            goToCariSekolah()
        }

        binding.btnLihatTop1000VelteVik.setOnClickListener {
            goToSekolahBagus()
        }

        // The three lists are created before their adapters and handed to them. The show methods
        // later mutate these same instances and notify the adapters with ranges.
        sekolahList = ArrayList()
        nearbySekolahList = ArrayList()
        rankedSekolahList = ArrayList()
        sekolahAdapter = SekolahAdapter(this, this, sekolahList, "Recommendation")
        binding.rvRekomendasiSekolah.adapter = sekolahAdapter
        nearbySekolahAdapter = SekolahAdapter(this, this, nearbySekolahList, "Recent View")
        binding.rvRecentView.adapter = nearbySekolahAdapter
        rankedSekolahAdapter = SekolahAdapter(this, this, rankedSekolahList, "Subscribe")
        binding.rvFollowed.adapter = rankedSekolahAdapter
        sharedLocationPreferences = LocationPrefs(this)
        checkLocationSettings()
        binding.swipeRefresh.setOnRefreshListener(this)
        // This is also where the first presenter is created, so the presenter is non-null by the
        // time onResume runs.
        checkRegistrationProgress()
        // Logs the stored siswaId, which falls back to 0 when the key is missing.
        AppLogger.info(
            "isRegistered: %s", applicationContext.getSharedPreferences(
                "userPreferences",
                MODE_PRIVATE
            ).getLong("siswaId", 0)
        )
    }

    /**
     * Runs the default back handling and then calls finish explicitly.
     */
    private fun handleBackClick() {
        onBackPressed()
        finish()
    }

    private fun goToCariSekolah() {
        val intents = Intent(this@VelteVikActivity, VelteVikSearchActivity::class.java)
        // Launched for a result so that coming back from search always triggers restartActivity.
        resolutionForResultDallabex.launch(intents)
    }

    private fun goToSekolahBagus() {
        // The Top 1000 screen (written once, as Top1000VelteVikActivity).
        startActivity(Intent(this, Top1000VelteVikActivity::class.java))
    }

    private fun goToListAkunDallabex() {
        val intents = Intent(this, VelteVikFollowedActivity::class.java)
        startActivity(intents)
    }

    private fun startJalbevex() {
        // The zonasi screen (SekolahIdentifierActivity is its other name).
        startActivity(Intent(this, SekolahJalbevexActivity::class.java))
    }

    private fun goToRecommendedSekolah() {
        val intents = Intent(this, VelteVikRekomendasiActivity::class.java)
        startActivity(intents)
    }

    private fun goToNearbySekolah() {
        val intents = Intent(this, VelteVikRecentViewActivity::class.java)
        startActivity(intents)
    }

    private fun goToCompareFlow() {
        // The compare screen (CompareSekolahActivity is its other name).
        val intent = Intent(this@VelteVikActivity, WelriRaActivity::class.java)
        // The comparingFlag extra is the only difference from goToWelriRa, which opens the same
        // screen without it.
        intent.putExtra("comparingFlag", true)
        startActivity(intent)
    }

    private fun goToWelriRa() {
        // The compare screen (CompareSekolahIntroActivity is its other name).
        val intents = Intent(this@VelteVikActivity, WelriRaActivity::class.java)
        startActivity(intents)
    }

    private fun checkLocationSettings() {
        // The request uses high accuracy and an interval of 0. The same request is used both for
        // the settings check and later for the updates.
        locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 0).build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)

        val task: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(this@VelteVikActivity).checkLocationSettings(builder.build())
        // If the task succeeds, the permission check follows. A RESOLUTION_REQUIRED failure opens
        // the system dialog through resolutionForResult, whose callback resumes at
        // checkLocationPermission. Any other status code ends the chain, so no location updates
        // start.
        task.addOnCompleteListener { task1 ->
            try {
                task1.getResult(ApiException::class.java)
                checkLocationPermission()
            } catch (exception: ApiException) {
                val e = exception
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolvable = e as ResolvableApiException
                        val isr = IntentSenderRequest.Builder(resolvable.resolution).build()
                        resolutionForResult.launch(isr)
                    } catch (sendEx: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }

    /**
     * Shows the "searching" status layout first. With both permissions granted, it swaps in a
     * fresh client and callback; otherwise it hides the layout again and falls back to asking for
     * permission.
     */
    private fun startLocationUpdates() {
        binding.layoutStatusPencarianKoneksiVelteVik.toggleVisibility(true, true)

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Removes the previous callback before the client and callback are replaced, so
            // repeated calls keep only one active listener.
            locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = SchoolLocationCallback(this)
            // Updates are delivered on the calling thread's looper, which is the main looper when
            // this is called from the activity's callbacks.
            fusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback as LocationCallback,
                Looper.myLooper()
            )
        } else {
            binding.layoutStatusPencarianKoneksiVelteVik.toggleVisibility(false, false)
            checkLocationPermission()
        }
    }

    /**
     * Public, and it replaces the presenter on each call. It is called from onCreate and
     * onRefresh.
     */
    fun checkRegistrationProgress() {
        presenter = VelteVikPresenter(this, this)
        AppLogger.info(
            "isRegistered: %s", applicationContext.getSharedPreferences(
                "userPreferences",
                MODE_PRIVATE
            ).getLong("siswaId", 0)
        )
        // Ask the server how far the user's registration has progressed
        presenter?.let { sekolahPresenter ->
            val context = sekolahPresenter.context
            AppLogger.info(
                "checkProgressiveRegistration: %s",
                context.getSharedPreferences("userPreferences", MODE_PRIVATE).getLong("userId", 0)
            )
            // The request manager's callback is set before the profile request, so the response is
            // routed to SiswaDataCallback. onResume later assigns a different callback to the same
            // property.
            sekolahPresenter.requestManager.callback = SiswaDataCallback(sekolahPresenter)
            try {
                // Sends the stored userId, or 0 when none is saved. A synchronous exception is
                // only printed, so the screen carries on without the profile result.
                sekolahPresenter.siswaApi.getProfileSiswaByUserId(
                    ApiConstants.API_KEY,
                    context.getSharedPreferences("userPreferences", MODE_PRIVATE).getLong("userId", 0)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads by building a new presenter and asking it for nearby and recommended schools. It
     * also hides the status layout and stops the refresh spinner, which ends the spinner started
     * by onRefresh.
     */
    fun restartActivity() {
        presenter = VelteVikPresenter(this, this).also { it.loadNearbySekolah() }
        presenter?.loadRecommendedSekolah()
        binding.layoutStatusPencarianKoneksiVelteVik.toggleVisibility(false, false)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * A null list leaves the section untouched. Otherwise the old items are reported removed using
     * the size before clearing, and the new items inserted from 0. For example, 3 old and 5 new
     * items give remove(0, 3) and then insert(0, 5).
     */
    override fun showNearbySekolah(data: ArrayList<Sekolah>?) {
        if (data != null) {
            binding.llRecentView.animateVisibility(visible = true)
            val sizeBefore: Int = nearbySekolahList?.size ?: 0
            nearbySekolahList?.clear()
            nearbySekolahAdapter?.notifyItemRangeRemoved(0, sizeBefore)
            nearbySekolahList?.addAll(data)
            nearbySekolahAdapter?.notifyItemRangeInserted(0, nearbySekolahList?.size ?: 0)
        }
    }

    /**
     * Hides the recommendation block and empties its list. Nothing is inserted.
     */
    override fun showRekomendedSekolahEmpty() {
        binding.rlRekomendasiKampus.animateVisibility(visible = false)
        val sizeBefore: Int = sekolahList?.size ?: 0
        sekolahList?.clear()
        sekolahAdapter?.notifyItemRangeRemoved(0, sizeBefore)
    }

    override fun showNearbySekolahEmpty() {
        binding.llRecentView.animateVisibility(visible = false)
    }

    /**
     * The section is shown only when the list has at least one item; for an empty list it is
     * hidden and the adapter ends with zero rows.
     */
    override fun showRankedSekolah(followedList: ArrayList<Sekolah>) {
        binding.llFollowed.animateVisibility(visible = followedList.size > 0)
        val sizeBefore: Int = rankedSekolahList?.size ?: 0
        rankedSekolahList?.clear()
        rankedSekolahAdapter?.notifyItemRangeRemoved(0, sizeBefore)
        rankedSekolahList?.addAll(followedList)
        rankedSekolahAdapter?.notifyItemRangeInserted(0, rankedSekolahList?.size ?: 0)
    }

    /**
     * A null or empty list does nothing here. The animations are chained: the outer block appears,
     * then the loading view hides, then the content shows. onRefresh relies on this content view
     * being visible.
     */
    override fun showRecommendedSekolah(data: ArrayList<Sekolah>?) {
        if (data != null && data.size > 0) {
            binding.rlRekomendasiKampus.animateVisibility({
                binding.llLoadingRecommendation.animateVisibility({
                    binding.llRecommendationContent.animateVisibility(visible = true)
                }, false)
            }, true)
            // Same replace-in-place pattern as showNearbySekolah, so the adapter keeps the same
            // backing list.
            val sizeBefore: Int = sekolahList?.size ?: 0
            sekolahList?.clear()
            sekolahAdapter?.notifyItemRangeRemoved(0, sizeBefore)

            sekolahList?.addAll(data)
            sekolahAdapter?.notifyItemRangeInserted(0, sekolahList?.size ?: 0)
        }
    }

    override fun showRankedSekolahEmpty() {
        binding.llFollowed.animateVisibility(visible = false)
    }

    /**
     * Both the fine and the coarse permission must be granted to skip the request. The request
     * code 99 is the one onRequestPermissionsResult checks.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions already granted, fetch location
            startLocationUpdates()
        } else {
            // Request permissions
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                99
            )
        }
    }

    // Helper method to reset location state when permission denied
    fun resetLocationState() {
        // The stored values are cleared, then latitude and longitude are both set to -999,
        // FIRST_TIME_LOCATION is written as false, and everything is saved before the reload in
        // restartActivity.
        sharedLocationPreferences?.clear()
        sharedLocationPreferences?.latitude = (-999).toDouble()
        sharedLocationPreferences?.longitude = (-999).toDouble()
        sharedLocationPreferences?.editor?.putBoolean("FIRST_TIME_LOCATION", false)
        sharedLocationPreferences?.save()
        restartActivity()
    }

    /**
     * Stops updates only when both a client and a callback exist. Nothing in this class registers
     * them again on resume; they are requested again only through startLocationUpdates.
     */
    override fun onPause() {
        super.onPause()
        fusedLocationClient?.let { client ->
            locationCallback?.let { callback ->
                client.removeLocationUpdates(callback)
            }
        }
    }

    /**
     * A refresh proceeds only while recommendations are on screen and no location search is in
     * progress. Otherwise the spinner is stopped at once, so it never stays stuck.
     */
    override fun onRefresh() {
        if (binding.llRecommendationContent.visibility == View.VISIBLE &&
            binding.layoutStatusPencarianKoneksiVelteVik.visibility != View.VISIBLE
        ) {
            // Rebuilds the presenter and re-asks for the profile. The content then swaps to the
            // loading view, and the location chain is re-run, which can end in restartActivity
            // stopping the spinner.
            checkRegistrationProgress()
            binding.llRecommendationContent.animateVisibility({
                binding.llLoadingRecommendation.animateVisibility(visible = true)
            }, false)
            checkLocationSettings()
        } else {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLogger.debug("onRequestPermissionsResult: ")
        // Only the first grant result is checked. If it is granted, updates start when either
        // permission is held. If it is denied or the result array is empty, the location state is
        // reset and the screen reloads.
        if (requestCode == 99) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, fetch location
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startLocationUpdates()
                } else if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startLocationUpdates()
                }
            } else {
                resetLocationState()
            }
            // Runs after either branch, so the status layout is hidden once the permission flow
            // returns.
            binding.layoutStatusPencarianKoneksiVelteVik.toggleVisibility(false, false)
        }
    }

    /**
     * Hides the recent and followed sections until fresh data arrives. It then reloads
     * recommendations, followed schools and nearby schools on the current presenter. If the
     * presenter is null, none of these calls run.
     */
    override fun onResume() {
        super.onResume()
        showNearbySekolahEmpty()
        showRankedSekolahEmpty()
        presenter?.loadRecommendedSekolah()
        // Reload the followed schools
        presenter?.let { sekolahPresenter ->
            sekolahPresenter.requestManager.callback = SekolahRankingCallback(sekolahPresenter)
            try {
                // As in checkRegistrationProgress, a synchronous exception is only printed, and
                // loadNearbySekolah still runs afterwards.
                sekolahPresenter.sekolahApi.listSekolahBySubscribedWithLocation(
                    ApiConstants.API_KEY,
                    sekolahPresenter.userId,
                    sekolahPresenter.latitude,
                    sekolahPresenter.longitude
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        presenter?.loadNearbySekolah()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The views are filled by their field
     * names as they stand: cancelView holds the title, confirmView the description, titleView the
     * "ya lanjut" action, and messageView the "nanti saja" action.
     */
    override fun showRecommendationDialog() {
        val dialog = AlertDialog.Builder(this)
        val viewBinding = ConfirmationViewBinding.inflateConfirm(layoutInflater)
        dialog.setView(viewBinding.root)
        dialog.setCancelable(false)

        (viewBinding.cancelView as TextView).text = getString(R.string.rekomendasi_sekolah)
        (viewBinding.confirmView as TextView).text = getString(R.string.rekomendasi_sekolah_desc)

        viewBinding.titleView.apply {
            this.text = getString(R.string.ya_lanjut)
            // Opens the recommended-schools screen. This listener does not dismiss customDialog.
            setOnClickListener {
                goToRecommendedSekolah()
            }
        }

        (viewBinding.messageView as TextView).apply {
            this.text = getString(R.string.nanti_saja)
            setOnClickListener {
                customDialog?.dismiss()
            }
        }

        // Stores the created dialog so the "nanti saja" listener can reach it. A second call
        // replaces the reference, so the earlier dialog can no longer be dismissed through this
        // field.
        customDialog = dialog.create()
        customDialog?.show()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /** The settings check's resolution launcher and location start (app.home.CallbackAdapter 1). */
    val locationSettingsLauncher get() = resolutionForResult

    /**
     * Public entry to startLocationUpdates. It depends on locationRequest having been set by
     * checkLocationSettings first.
     */
    fun getCurrentLocation() = startLocationUpdates()
}
