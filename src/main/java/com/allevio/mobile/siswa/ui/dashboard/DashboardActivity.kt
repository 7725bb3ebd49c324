/*
 * Hosts the main screen. onCreate builds the binding from the bottom navigation and the
 * flDashboard container, wires item selection to ActivityResultHandler, and shows FeedFragment
 * when the "info_pintar" extra is true, otherwise HomeFragment. It then takes a process-wide
 * AppUpdateManager from AppUpdateManagerHolder, registers an install-state listener, requests
 * update info, and asks for notification permission when notifications are off. isResumed gates
 * fragment commits: onPause clears it and onResume sets it. The update listener is removed on
 * destroy, or when the request-111 result is not OK.
 */
package com.allevio.mobile.siswa.ui.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import appupdate.AppUpdateManagerHolder
import app.base.BaseMvpFragment
import app.base.ModuleInstallActivity
import app.base.NetworkAwareActivity
import bindings.ActivityDashboardBinding
import app.ui.callbacks.AppUpdateInfoHandler
import app.ui.callbacks.InstallStateListener
import app.ui.callbacks.ResultCallbackAdapter
import app.ui.callbacks.ResultScrollHandler
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.UpdateComponent
import compat.ContextCompatHelper
import di.AppComponent
import app.feed3.FeedFragment
import app.home.HomeSchoolFragment
import app.home.HomeKalenderFragment
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import logging.AppLogger
import app.ui.ActivityResultHandler
import views.ViewFinder as ViewLookup

@SuppressLint("CustomSplashScreen")
class DashboardActivity : ModuleInstallActivity() {
  lateinit var appUpdateManager: AppUpdateManager
  lateinit var appUpdateListener: InstallStateListener
  lateinit var root: View
  private lateinit var binding: ActivityDashboardBinding
  /**
   * Starts true so that fragments shown during onCreate commit before the first onResume.
   */
  private var isResumed = true
  /**
   * Set by the first back press and cleared by a delayed task 2000 ms later. A second press inside
   * that window exits.
   */
  private var backPressedOnce = false
  @SuppressLint("MissingInflatedId", "CutPasteId")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = layoutInflater.inflate(R.layout.activity_dashboard, null, false)
    // Tracks which required view is missing for the error message
    var missingId = R.id.bnveDashboard
    val bottomNavigation = ViewLookup.findChildViewById(R.id.bnveDashboard, view) as BottomNavigationView?
    if (bottomNavigation != null) {
      val container = ViewLookup.findChildViewById(R.id.flDashboard, view) as FrameLayout?
      if (container != null) {
        val rootLayout = view as ConstraintLayout
        binding = ActivityDashboardBinding(rootLayout, bottomNavigation, container, rootLayout)
        setContentView(rootLayout)

        root = binding.root

        applicationContext.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        binding.bottomNavigation.setOnItemSelectedListener(bottomNavListener)

        val isLogin = intent.getBooleanExtra("isLogin", false)
        val deeplink = intent.getBooleanExtra("info_pintar", false)
        if (deeplink) {
          FeedFragment.Factory.newInstance(false).also { showFragment(it) }
          // Setting isChecked on the menu item only updates the bar's highlight, without going
          // through the selected-item listener. navigateToMenu, by contrast, sets selectedItemId.
          findViewById<BottomNavigationView>(R.id.bnveDashboard).menu.findItem(R.id.itemFeed).isChecked = true
        } else {
          HomeFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("isLogin", isLogin)
            // Forwards the intent's error flag to HomeFragment, defaulting to false when the extra
            // is absent.
            bundle.putBoolean(
              "com.allevio.mobile.siswa.ui.dashboard.ERROR_DEEPLINK_KONSELOR",
              intent.getBooleanExtra("com.allevio.mobile.siswa.ui.dashboard.ERROR_DEEPLINK_KONSELOR", false),
            )
            arguments = bundle
            showFragment(this)
          }
        }
        // Locking on the holder class means only one UpdateComponent is created even if several
        // threads get here at once. Later calls reuse the stored instance.
        val component = synchronized(AppUpdateManagerHolder::class.java) {
          if (AppUpdateManagerHolder.instance == null) {
            AppUpdateManagerHolder.instance = UpdateComponent(AppComponent(applicationContext ?: this, 5))
          }
          AppUpdateManagerHolder.instance
        }
        appUpdateManager = component.provider.get() as AppUpdateManager
        appUpdateManager.registerListener(InstallStateListener(this).also { appUpdateListener = it })
        appUpdateManager.appUpdateInfo.addOnSuccessListener(ResultCallbackAdapter(AppUpdateInfoHandler(this), 0))
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
          askNotificationPermission()
        }
        return
      }
      // Reached only when the container lookup failed. If the bottom-navigation lookup failed
      // instead, missingId keeps its first value.
      missingId = R.id.flDashboard
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    AppLogger.info("onRequestPermissionsResult: ")
    // Request code 99 handles location permission for the HomeSchoolFragment in
    // flRekomendasiSekolah. If that fragment is absent or of another type, the as? cast yields
    // null and both calls below are skipped.
    if (requestCode == 99) {
      val fragment = supportFragmentManager.findFragmentById(R.id.flRekomendasiSekolah)
      val schoolFragment = fragment as? HomeSchoolFragment

      // Only the first grant result is read. The fine and coarse branches make the same call, so
      // holding either permission starts location updates.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (ContextCompatHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED
        ) {
          schoolFragment?.requestLocationUpdates()
        } else if (ContextCompatHelper.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
          == PackageManager.PERMISSION_GRANTED
        ) {
          schoolFragment?.requestLocationUpdates()
        }
      } else {
        // Runs on denial and also on an empty result array.
        schoolFragment?.resetLocationPreferences()
      }
    }
  }

  fun showFragment(fragment: BaseMvpFragment) {
    supportFragmentManager.beginTransaction().apply {
      setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
      replace(R.id.flDashboard, fragment)
      // While paused, the transaction is built but never committed, so calling this between
      // onPause and onResume shows nothing.
      if (isResumed) {
        commit()
      }
    }
  }

  /** Selects the bottom-navigation item [menuId] (DiscussionFragment's topic and "saya" buttons). */
  fun navigateToMenu(menuId: Int) {
    findViewById<BottomNavigationView>(R.id.bnveDashboard).selectedItemId = menuId
  }

  /** The home header's calendar (HomeTopFragment): the home's calendar section, whose "Lihat semua" opens KalenderActivity. */
  fun showCalendaryFragment() = showFragment(HomeKalenderFragment())

  /** The feed list's verification dialog (FeedListFragment): starts the SMS verification. */
  fun onPhoneVerificationClicked() = VerifikasiActivity.start(this, "smsAp")

  /**
   * Property initializers run when the activity is constructed, before onCreate, so this listener
   * already exists when onCreate attaches it even though it is declared later.
   */
  private val bottomNavListener = ActivityResultHandler(this, 1)

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // onActivityResult runs before onResume, while isResumed is still false from onPause. Setting
    // it here lets the feed transaction commit.
    if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
      data?.let {
        if (it.getBooleanExtra("gotofeed", false)) {
          isResumed = true
          FeedFragment.Factory.newInstance(true).also { showFragment(it) }
          findViewById<BottomNavigationView>(R.id.bnveDashboard).menu.findItem(R.id.itemFeed).isChecked = true
        }
      }
    }

    // For request 142, a cancelled result shows the user_cancelled string as a long toast and logs
    // it.
    if (requestCode == 142 && resultCode == RESULT_CANCELED) {
      val snackbar = getString(R.string.user_cancelled)
      Toast.makeText(this, snackbar, Toast.LENGTH_LONG).show()
      AppLogger.debug(snackbar)
    }
    if (requestCode == 111) {
      // Any result other than OK for request 111 removes the install-state listener, so no further
      // install updates are handled.
      if (resultCode != RESULT_OK) {
        AppLogger.debug("Update flow failed! Result code: %s", resultCode)
        appUpdateManager.unregisterListener(appUpdateListener)
      }
    }
  }

  override fun onBackPressed() {
    if (backPressedOnce) {
      super.onBackPressed() // Panggil super onBackPressed untuk benar-benar keluar
      return
    }
    backPressedOnce = true
    displayInfo("Tekan Sekali Lagi Untuk Keluar")

    // The reset runs on the main looper after 2000 ms, whatever the user does in the meantime.
    Handler(Looper.getMainLooper()).postDelayed({
      backPressedOnce = false
    }, 2000) // Reset dalam 2 detik
  }

  override fun onPause() {
    super.onPause()
    isResumed = false
  }

  override fun onDestroy() {
    // onCreate can throw before these lateinit fields are assigned, so each one is checked before
    // it is used.
    if (::appUpdateManager.isInitialized && ::appUpdateListener.isInitialized) {
      appUpdateManager.unregisterListener(appUpdateListener)
    }
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    isResumed = true
    // Update info is queried again on every resume. completeUpdate is called only when the
    // reported install status is 11.
    appUpdateManager.appUpdateInfo
      .addOnSuccessListener(ResultScrollHandler({ appUpdateInfo: AppUpdateInfo ->
        if (appUpdateInfo.installStatus() == 11) {
          appUpdateManager.completeUpdate()
        }
      }, 0))
  }

  companion object Launcher {
    /**
     * CLEAR_TOP removes activities above an existing DashboardActivity, and SINGLE_TOP reuses that
     * instance if it is on top. The calling activity is then finished.
     */
    fun start(context: NetworkAwareActivity) {
      val intent = Intent(context, DashboardActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      context.startActivity(intent)
      context.finish()
    }
  }
}
