/*
 * Shows the user's detected address and stored school. On creation it starts a location-settings
 * check, whose result leads toward fused location updates, and sends a profile request whose
 * listener may open the recommendation dialog. Addresses for a location reach showAddress, which
 * sends the coordinates through the presenter's shared client. The confirm and recommendation
 * dialogs share the dialog field, and recommendationShown tells the back handler whether to
 * dismiss or finish. startLocationUpdates needs locationRequest, which only checkLocationSettings
 * creates, so the settings check must come first.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex

import app.home.CallbackAdapter
import com.google.android.gms.tasks.Task
import app.callbacks3.CallbackDispatcher
import app.seltedor.ScreenActionListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.lifecycle.lifecycleScope
import app.base.NetworkAwareActivity
import app.click.ClickDispatcher
import app.kelompok.action.ClickDispatcher as ClickHandler
import androidx.core.app.ActivityCompat
import app.jalbevex.callbacks.LocationUpdateCallback
import app.jalbevex.callbacks.UserLocationCallback
import app.jalbevex.callbacks.ActionClickListener as ZonasiClickListener
import app.jalbevex.callbacks.setLoadingState
import com.allevio.mobile.siswa.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import filter.ActionClickListener
import compat.ContextCompatHelper
import config.ApiConstants
import app.binding.ConfirmationViewBinding
import databinding.SekolahZonasiBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.core2.setupTransparentStatusBar
import app.ui.UserPreferenceManager
import views.ViewFinder
import app.ui.ActivityResultHandler

/**
 * Screen showing the user's detected address and school; as JalbevexView it lets
 * ProgressiveRegistrationListener open the recommendation dialog.
 */
class SekolahJalbevexActivity : NetworkAwareActivity(), JalbevexPresenter.JalbevexView {

    lateinit var binding: SekolahZonasiBinding
    var schoolProvider: UserPreferenceManager? = null
    var schoolName: String? = null
    var presenter: JalbevexPresenter? = null
    /**
     * These stay 0.0 until showAddress receives a non-empty address list, and they are the values
     * passed to setUserLocation.
     */
    var latitude = 0.0
    var longitude = 0.0
    var city: String? = null
    var address: String? = null
    /**
     * Only showAddress's main-thread coroutine sets this to true; showAddressMessage sets it back
     * to false.
     */
    var addressFound = false
    /**
     * onResume checks and clears this flag, and reruns checkLocationSettings when it was set.
     */
    var needsLocationRefresh = false
    /**
     * Kept after onPause, so the next startLocationUpdates can remove it before replacing it.
     */
    var locationCallback: LocationUpdateCallback? = null
    var locationRequest: LocationRequest? = null
    var locationClient: FusedLocationProviderClient? = null
    /**
     * Holds whichever dialog was created last, confirm or recommendation. Creating a new one
     * replaces the reference without dismissing the old one.
     */
    var dialog: AlertDialog? = null
    /**
     * While true, the back handler dismisses dialog instead of finishing the activity.
     */
    var recommendationShown = false
    // The names the result handlers use for the dialogs and the settings launcher.
    var isDialogShown = false
    var successDialog: AlertDialog? = null
    val verificationDialog get() = dialog
    val locationSettingsLauncher get() = permissionLauncher

    fun getCurrentLocation() = startLocationUpdates()

    /**
     * onRequestPermissionsResult handles request code 99. Fine location comes first in the array,
     * so grantResults[0] is its result.
     */
    fun requestLocationPermission() = ActivityCompat.requestPermissions(
        this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 99
    )

    /**
     * Both launchers are registered as the activity is constructed, because the Activity Result
     * API requires registration before the activity reaches STARTED.
     */
    val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(StartIntentSenderForResult(), ActivityResultHandler(this, 8))

    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), CallbackDispatcher(this, 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and is attached by setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_sekolah_jalbevex, null, false)
        // Every view of the layout is required; the id of the first missing one is reported
        var missingId = R.id.ivBack
        val inflatedBinding = run {
            // ivBack is only checked for presence; SekolahZonasiBinding keeps no reference to it.
            if (ViewFinder.findChildView(R.id.ivBack, view) as ImageView? == null) return@run null
            missingId = R.id.ivLocation
            val ivLocation = ViewFinder.findChildView(R.id.ivLocation, view) as ImageView? ?: return@run null
            missingId = R.id.ivSchool
            val ivSchool = ViewFinder.findChildView(R.id.ivSchool, view) as ImageView? ?: return@run null
            missingId = R.id.llLocation
            val llLocation = ViewFinder.findChildView(R.id.llLocation, view) as LinearLayout? ?: return@run null
            missingId = R.id.llSchool
            val llSchool = ViewFinder.findChildView(R.id.llSchool, view) as LinearLayout? ?: return@run null
            missingId = R.id.tvLocation
            val tvLocation = ViewFinder.findChildView(R.id.tvLocation, view) as TextView? ?: return@run null
            missingId = R.id.tvLocationLoading
            val tvLocationLoading =
                ViewFinder.findChildView(R.id.tvLocationLoading, view) as ShimmerFrameLayout? ?: return@run null
            missingId = R.id.tvLocationTitle
            val tvLocationTitle = ViewFinder.findChildView(R.id.tvLocationTitle, view) as TextView? ?: return@run null
            missingId = R.id.tvSchool
            val tvSchool = ViewFinder.findChildView(R.id.tvSchool, view) as TextView? ?: return@run null
            missingId = R.id.tvSchoolTitle
            val tvSchoolTitle = ViewFinder.findChildView(R.id.tvSchoolTitle, view) as TextView? ?: return@run null
            // The root view must be a RelativeLayout, or this cast throws ClassCastException.
            SekolahZonasiBinding(
                view as RelativeLayout, ivLocation, ivSchool, llLocation, llSchool, tvLocation,
                tvLocationLoading, tvLocationTitle, tvSchool, tvSchoolTitle
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // binding must be set before checkLocationSettings and onResume, because both lead to code
        // that reads its views.
        binding = inflatedBinding
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)

        enableToolbarBackButton()

        // This listener is attached once here and is not swapped later, unlike the one on
        // llLocation.
        binding.llSchool.setOnClickListener( app.vellatia.ClickDispatcher(this, 22) )

        presenter = JalbevexPresenter(this, this)
        schoolProvider = UserPreferenceManager(this)

        // The settings check starts before the profile request; its result is handled by the
        // CallbackAdapter attached in checkLocationSettings.
        checkLocationSettings()

        presenter = JalbevexPresenter(this, this)
        AppLogger.log(
            "isRegistered: %s",
            applicationContext.getSharedPreferences("userPreferences", MODE_PRIVATE).getLong("siswaId", 0L)
        )
        // The callback is set before the request so the response reaches
        // ProgressiveRegistrationListener; the client has a single callback slot shared with
        // siswaRepository, and each request keeps the callback set when it was sent.
        presenter?.let { currentPresenter ->
            val context = currentPresenter.context
            AppLogger.log(
                "checkProgressiveRegistration: %s",
                context.getSharedPreferences("userPreferences", MODE_PRIVATE).getLong("userId", 0L)
            )
            currentPresenter.client.callback = ProgressiveRegistrationListener(currentPresenter)
            try {
                // userId is read again from preferences here instead of from presenter.userId;
                // both default to 0L when nothing is stored.
                currentPresenter.schoolRepository.getProfileSiswaByUserId(
                    ApiConstants.endpoint,
                    context.getSharedPreferences("userPreferences", MODE_PRIVATE).getLong("userId", 0L)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        AppLogger.log(
            "isRegistered: %s",
            applicationContext.getSharedPreferences("userPreferences", MODE_PRIVATE).getLong("siswaId", 0L)
        )

        // The callback is registered as enabled, so it handles every back press. With the
        // recommendation dialog marked as shown, one press dismisses it and clears the flag, and
        // the next press finishes the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                AppLogger.log("onBackPressed: %s", recommendationShown)
                if (recommendationShown) {
                    dialog?.dismiss()
                    recommendationShown = false
                } else {
                    finish()
                }
            }
        })
    }

    fun checkLocationSettings() {

        // A 0L interval with high accuracy. startLocationUpdates reuses this request, and it stays
        // null until this method runs.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L).build()

        val mLocationRequest = arrayListOf(locationRequest!!)

        val builder = LocationSettingsRequest.Builder()
            .addAllLocationRequests( mLocationRequest )
            .setAlwaysShow(false)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        // The first commit adds it with addOnSuccessListener; its callback takes the task, so it is a
        // completion listener.
        @Suppress("UNCHECKED_CAST")
        (task as Task<Any?>).addOnCompleteListener(CallbackAdapter(this, 2))
    }

    fun showConfirmDialog() {
        //Create alert
        val alertDialog = AlertDialog.Builder(this)
        val bindingDialog = ConfirmationViewBinding.inflateConfirm(layoutInflater)

        //Layout dialog
        alertDialog.setView(bindingDialog.root)
        // Not cancelable, so the dialog closes only through its two listeners or a dismiss() call
        // on dialog.
        alertDialog.setCancelable(false)
        (bindingDialog.cancelView as TextView).setText(getString(R.string.konfirmasi))
        (bindingDialog.confirmView as TextView).setText(getString(R.string.jalbevex_desc_dialog))
        with (bindingDialog.titleView as TextView) {
            setText(getString(R.string.oke))
            setOnClickListener( ActionClickListener(this@SekolahJalbevexActivity, 1) )
        }

        with (bindingDialog.messageView as TextView) {
            setText(getString(R.string.edit_profil))
            setOnClickListener( ClickDispatcher(this@SekolahJalbevexActivity, 27) )
        }

        //Show alert
        dialog = alertDialog.create()
        dialog?.show()
    }

    fun showAddressMessage(addressStr: String) {
        // Marks the address as not found and greys out the location row. latitude, longitude, city
        // and address keep their previous values.
        addressFound = false

        binding.ivLocation.setBackgroundResource(R.drawable.ic_location_jalbevex_off)
        binding.tvLocationTitle.setTextColor(ContextCompatHelper.getColor(this, R.color.dark_grey_45))
        binding.tvLocation.setTextColor(ContextCompatHelper.getColor(this,R.color.silver_grey_45))
        binding.tvLocation.text = addressStr
    }

    override fun onPause() {
        super.onPause()

        // Updates stop every time the activity pauses. onResume restarts nothing here unless
        // needsLocationRefresh is set.
        locationClient?.let {
            locationCallback?.let {
                locationClient?.removeLocationUpdates(locationCallback!!)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // The locating state is entered first. Without both permissions, this method requests no
        // updates.
        setLocatingState(true)

        if( ( ContextCompatHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==  PackageManager.PERMISSION_GRANTED ) &&
            ( ContextCompatHelper.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) ==  PackageManager.PERMISSION_GRANTED ) ){
            // Create a FusedLocationProviderClient instance
            locationCallback?.let { locationClient?.removeLocationUpdates(it) }
            locationClient = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = LocationUpdateCallback(this)
            // Nothing is requested if checkLocationSettings has not yet created locationRequest.
            locationRequest?.let { request ->
                locationCallback?.let { callback ->
                    locationClient?.requestLocationUpdates(request, callback, Looper.myLooper())
                }
            }
        }
    }

    fun setLocatingState(isLocating: Boolean) {
        // Dispatchers.Main posts the loading change, so it runs after this method returns. The
        // click listener below is swapped at once, and the coroutine is cancelled along with the
        // lifecycle.
        lifecycleScope.launch(
            context = Dispatchers.Main,
            block = { setLoadingState(this@SekolahJalbevexActivity, isLocating) }
        )

        // llLocation gets one listener while locating and a different one afterwards.
        if (isLocating) {
            binding.llLocation.setOnClickListener( ScreenActionListener(this, 24) )
        } else {
            binding.llLocation.setOnClickListener( ClickHandler(this, 22) )
        }
    }

    @SuppressLint("SetTextI18n")
    fun showAddress(addresses: List<Address>, lastLocation: Location) {
        // Only the first address is used. An empty list leaves latitude, longitude, city and
        // address unchanged.
        if (addresses.isNotEmpty()) {
            latitude = lastLocation.latitude
            AppLogger.log("Latitude : %s", lastLocation.latitude)
            longitude = lastLocation.longitude
            AppLogger.log("Longitude : %s", lastLocation.longitude)
            city = addresses[0].subAdminArea
            AppLogger.log("City : %s", addresses[0].subAdminArea)
            address = addresses[0].getAddressLine(0)
            AppLogger.log("Address : %s", addresses[0].getAddressLine(0))

            // The coroutine reads latitude and longitude when it runs, and both were already
            // assigned above.
            lifecycleScope.launch(
                context = Dispatchers.Main,
                block = {
                    val currentPresenter = presenter
                    if (currentPresenter != null) {
                        // This replaces ProgressiveRegistrationListener on the shared client for the
                        // location request; a registration response still pending keeps its listener.
                        currentPresenter.client.callback = UserLocationCallback()
                        try {
                            // userId is the presenter's value from construction, which is 0L if
                            // none was stored.
                            currentPresenter.siswaRepository.setUserLocation(currentPresenter.userId, latitude, longitude)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    addressFound = true

                    binding.ivLocation.setBackgroundResource(R.drawable.ic_location_jalbevex)
                    binding.tvLocationTitle.setTextColor(ContextCompatHelper.getColor(this@SekolahJalbevexActivity, R.color.dark_grey))
                    binding.tvLocation.setTextColor(ContextCompatHelper.getColor(this@SekolahJalbevexActivity,R.color.silver_grey))
                    binding.tvLocation.text = address
                }
            )
        } else {
            showAddressMessage("Alamat Anda tidak ditemukan")
        }

        // This runs on both branches, before the posted coroutine, so the listener used while
        // locating is replaced even when no address was found.
        setLocatingState(false)
    }

    /**
     * ProgressiveRegistrationListener.onSuccess calls this. The dialog is not cancelable, so its
     * two text views carry the only listeners.
     */
    override fun showRecommendationDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val bindingDialog = ConfirmationViewBinding.inflateConfirm(layoutInflater)

        alertDialog.setView(bindingDialog.root)
        alertDialog.setCancelable(false)
        (bindingDialog.cancelView as TextView).text = getString(R.string.rekomendasi_sekolah)
        (bindingDialog.confirmView as TextView).text = getString(R.string.rekomendasi_sekolah_desc)
        (bindingDialog.titleView as TextView).run {
            text = getString(R.string.ya_lanjut)
            setOnClickListener( ClickDispatcher(this@SekolahJalbevexActivity, 27) )
        }

        (bindingDialog.messageView as TextView).run {
            text = getString(R.string.nanti_saja)
            setOnClickListener( ZonasiClickListener(this@SekolahJalbevexActivity, 0) )
        }

        recommendationShown = true
        dialog = alertDialog.create()
        dialog?.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            99 -> {
                // Only the first result, fine location, is checked. Both branches call
                // startLocationUpdates, which still requires both permissions before it requests
                // updates.
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (ContextCompatHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        startLocationUpdates()
                    } else if (ContextCompatHelper.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        startLocationUpdates()
                    }
                } else {
                    // A denial, or an empty result from an interrupted request, shows this text in
                    // tvLocation and marks the address as not found.
                    showAddressMessage("Kamu belum memeberikan ijin untuk mengakses lokasimu saat ini")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so the school row follows the current value from
        // schoolProvider.
        schoolName = schoolProvider?.schoolName
        // Only an empty string counts as no school. A null name takes the first branch and sets
        // the text to null.
        if (schoolName != "") {
            binding.ivSchool.setBackgroundResource(R.drawable.ic_school_jalbevex)
            binding.tvSchoolTitle.setTextColor(ContextCompatHelper.getColor(this, R.color.dark_grey))
            binding.tvSchool.setTextColor(ContextCompatHelper.getColor(this, R.color.silver_grey))
            binding.tvSchool.text = schoolName
        } else {
            binding.ivSchool.setBackgroundResource(R.drawable.ic_school_jalbevex_off)
            binding.tvSchoolTitle.setTextColor(ContextCompatHelper.getColor(this, R.color.dark_grey_45))
            binding.tvSchool.setTextColor(ContextCompatHelper.getColor(this, R.color.silver_grey_45))
            binding.tvSchool.text = getString(R.string.kamu_belum_memasukkan_data_sekolahmu)

            // While no school is stored, the confirm dialog opens on every resume and replaces the
            // dialog reference each time.
            showConfirmDialog()
        }

        if (needsLocationRefresh) {
            // Cleared before the check, so each time the flag is set it triggers exactly one
            // settings check.
            needsLocationRefresh = false
            checkLocationSettings()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
