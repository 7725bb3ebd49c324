/*
 * A base activity that watches connectivity and keeps a bottom sheet on screen while no usable
 * network exists, and that also offers shared screen helpers: a loading dialog, snackbar-hosted
 * messages, toolbar setup, a notification-permission flow and a rotation animation. onCreate
 * builds the sheet and then registers the network callback; onResume, the callback's onAvailable
 * and onLost, and the sheet's own buttons then show or cancel it. The sheet field is created
 * before registration, and the callback, onResume and the buttons dereference it with !!, so they
 * depend on onCreate having run first. The callback is registered in onCreate and unregistered in
 * onDestroy, and the message helpers share one snackbar that each new message replaces.
 */
package app.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.core2.NetworkUtil
import app.scroll.SwipeTouchListener
import app.binding.ConnectionErrorBinding
import app.binding.InfoToastBinding
import app.binding.LoadingIndicatorBinding
import logging.AppLogger
import app.ui.EdgeToEdgeHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList

open class NetworkAwareActivity : AppCompatActivity(), MvpView {

    /**
     * The single progress dialog; showProgressDialog dismisses the previous one before assigning a
     * new one, so only one is on screen.
     */
    private var loadingDialog: AlertDialog? = null
    /**
     * Set by showNotificationPirmissionDialog, cancelled by its buttons or by
     * onAllowNotificationClick, and dismissed in onDestroy.
     */
    private var notifDialog: AlertDialog? = null
    private var connectManager: ConnectivityManager? = null
    private var bsdConnectionError: BottomSheetDialog? = null
    /**
     * The latest message snackbar; initSnackBar dismisses it and replaces it, so a new message
     * replaces the shown one instead of queueing behind it.
     */
    private var mSnackbar: Snackbar? = null

    fun onAvailableFunction() {}
    open fun onAllRequestPermissionGranted() {}
    open fun onRequestPermissionDenied(deniedPermissions: List<String>) {}
    fun onLostFunction() {}

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires; a grant is silent and
     * only a denial shows a message.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                displayInfo("Notifikasi tidak akan dimunculkan")
            }
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        // Runs before onCreate, so edge-to-edge setup is in place before any content view exists.
        EdgeToEdgeHelper.setEdgeToEdge(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touches outside the sheet do not close it, so only its buttons or code can close it.
        bsdConnectionError = BottomSheetDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }

        val sheetView = ConnectionErrorBinding.inflate(layoutInflater).apply {
            sheetOk.setOnClickListener {
                // While still offline and alive, the sheet is shown again at once, so the OK
                // button cannot clear it without a connection.
                bsdConnectionError!!.dismiss()
                // Show the sheet again right away while still offline
                if (!NetworkUtil.isNetworkConnected(this@NetworkAwareActivity) && !isDestroyed && !isFinishing) {
                    bsdConnectionError!!.show()
                }
            }
            // Same re-check, but through showBsdConnectionError, which also skips an already
            // showing sheet and runs on the UI thread.
            CloseErrorSheet.setOnClickListener {
                bsdConnectionError!!.dismiss()
                if (!NetworkUtil.isNetworkConnected(this@NetworkAwareActivity)) {
                    showBsdConnectionError()
                }
            }
            // Opens system wireless settings and leaves the sheet up; when the user returns,
            // onResume cancels it if a connection exists.
            sheetRetry.setOnClickListener {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }

        bsdConnectionError?.setContentView(sheetView.root)

        connectManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Matches networks with internet capability on any one of the listed transports; adding
        // several transport types widens the match rather than requiring all of them.
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // On M and later, only networks that passed the system's connectivity validation
            // match, so an associated but unusable Wi-Fi does not count.
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        // Paired with the unregister in onDestroy so that the callback does not outlive the
        // activity.
        connectManager?.registerNetworkCallback(builder.build(), networkCallback)

        // The callback reports existing matching networks through onAvailable but never calls
        // onLost when none exist, so a start without a connection must be caught by this explicit
        // check.
        run {
            if (!NetworkUtil.isNetworkConnected(this)) {
                showBsdConnectionError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from the settings screen: a connected device cancels a showing sheet,
        // and an offline one shows it again.
        if (bsdConnectionError!!.isShowing && NetworkUtil.isNetworkConnected(this)) {
            bsdConnectionError!!.cancel()
        } else if (!NetworkUtil.isNetworkConnected(this)) {
            showBsdConnectionError()
        }
    }

    override fun onPause() {
        super.onPause()

        // Dialogs are closed while paused so no window stays attached; onResume re-shows the sheet
        // if still offline.
        loadingDialog?.dismiss()

        bsdConnectionError?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()

        loadingDialog?.dismiss()

        bsdConnectionError?.dismiss()

        notifDialog?.dismiss()

        connectManager?.unregisterNetworkCallback(networkCallback)
    }

    private val networkCallback: NetworkCallback = object : NetworkCallback() {
        // Tracks every matching network so that losing one of several does not show the sheet;
        // with Wi-Fi and cellular both up, losing Wi-Fi leaves one entry and no sheet, and losing
        // cellular then empties the set and shows it.
        private val availableNetworks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            if (bsdConnectionError!!.isShowing) {
                bsdConnectionError!!.cancel()
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            // The hook runs on every lost network, before the emptiness check, even if another
            // network remains.
            onLostFunction()
            if (availableNetworks.isEmpty()) {
                showBsdConnectionError()
            }
        }
    }

    override fun showProgressDialog() {
        // The no-argument form uses the string resource as its message.
        showProgressDialog(getString(R.string.loading_placeholder))
    }

    override fun showProgressDialog(messages: String?) {
        // Skipped for a dying activity; otherwise the old dialog is closed first and the new one
        // is not cancelable, so back presses do not close it and only dismissProgressDialog or
        // onPause does.
        if (!isDestroyed && !isFinishing) {
            dismissProgressDialog()

            val loadingViewBinding = LoadingIndicatorBinding.inflate(layoutInflater)

            (loadingViewBinding.config as TextView).text = messages

            val srlCircle: View = loadingViewBinding.root as View

            val alertDialogBuilder = AlertDialog.Builder(this)
            loadingDialog = alertDialogBuilder.run {
                setView(srlCircle)
                create()
            }.also { alertDialog ->
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }
    }

    override fun dismissProgressDialog() {
        if (loadingDialog != null) {
            // The field keeps its reference after dismissal; a later call simply dismisses an
            // already closed dialog.
            if (!isDestroyed && !isFinishing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * The custom layout is inserted at index 0 of the snackbar layout, ahead of the snackbar's own
     * empty text; with the transparent background from initSnackBar, only the custom view is
     * visible. displaySuccess and displayInfo work the same way with other layouts.
     */
    override fun displayFailure(message: String?) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_failure, null, false)
        val text = layout.findViewById<TextView>(R.id.tvToast)
        text.text = message

        initSnackBar()

        mSnackbar?.getView()?.let { snackbarView ->
            val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
            snackbarLayout.addView(layout as LinearLayout, 0)
        }

        mSnackbar?.show()
    }

    override fun displaySuccess(message: String?) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_success, null, false)
        val text = layout.findViewById<TextView>(R.id.tvToast)
        text.text = message

        initSnackBar()

        mSnackbar?.getView()?.let { snackbarView ->
            val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
            snackbarLayout.addView(layout as LinearLayout, 0)
        }

        mSnackbar?.show()
    }

    override fun displayInfo(message: String?) {
        val viewBinding = InfoToastBinding.inflate(layoutInflater).also {
            it.text.text = message
        }

        initSnackBar()

        mSnackbar?.getView()?.let { snackbarView ->
            val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
            snackbarLayout.addView(viewBinding.root as LinearLayout, 0)
        }

        mSnackbar?.show()
    }

    /**
     * Requires the current layout to contain ivBack; if findViewById finds nothing, setting the
     * listener throws.
     */
    fun enableToolbarBackButton() {
        val imgBack = findViewById<ImageView>(R.id.ivBack)
        imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * The close icon is made visible here, and tapping it finishes the activity instead of going
     * through back handling.
     */
    fun enableToolbarCloseButton() {
        val ivClose = findViewById<ImageView>(R.id.ivClose).apply {
            visibility = View.VISIBLE
        }
        ivClose.setOnClickListener { finish() }
    }

    fun setToolbarTitle(title: String?) {
        val tvTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        tvTitle.text = title
    }

    fun setToolbarExtra(extra: String?) {
        val tvExtra = findViewById<TextView>(R.id.tvToolbarExtra)
        // Only the exact empty string hides the view; null takes the else branch, which shows the
        // view with empty text.
        if (extra == "") {
            tvExtra.visibility = View.GONE
        } else {
            tvExtra.text = extra
            tvExtra.visibility = View.VISIBLE
        }
    }

    open fun startActivity(context: Context, targetClass: Class<*>) {
        val intent = Intent(context, targetClass)
        startActivity(intent)
    }

    fun askNotificationPermission() {
        // Only API 33 and later need this runtime permission; on earlier versions the method does
        // nothing. When the system asks for a rationale, it only logs and shows no dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                AppLogger.log("Notification Permitted")
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                AppLogger.log("Notification Ask Why!")
            } else {
                showNotificationPermissionDialog()
            }
        }
    }

    /**
     * The custom dialog comes before the system prompt: Skip only cancels it, and Allow cancels it
     * and launches requestPermissionLauncher, whose callback handles the result.
     */
    private fun showNotificationPermissionDialog() {
        val v = layoutInflater.inflate(R.layout.fragment_notification_permission, null, false)
        val btnAllow = v.findViewById<CustomButton>(R.id.btn_allow)
        val btnSkip = v.findViewById<CustomButton>(R.id.btn_skip)

        val window = v as LinearLayout
        val alertDialogBuilder = AlertDialog.Builder(this)
        notifDialog = alertDialogBuilder.run {
            setView(window)
            create()
        }.also { alertDialog ->
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        btnSkip.setOnClickListener {
            notifDialog!!.cancel()
        }

        btnAllow.setOnClickListener {
            notifDialog!!.cancel()
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Override onRequestPermissionsResult
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes, and an empty result as delivered when the request is interrupted,
        // are only passed to super.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            // Check if all permissions are granted
            val deniedPermissions: MutableList<String> = ArrayList()
            // permissions and grantResults are parallel arrays; for example, [CAMERA, LOCATION]
            // with [GRANTED, DENIED] yields [LOCATION], so onRequestPermissionDenied runs instead
            // of onAllRequestPermissionGranted.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i])
                }
            }
            if (deniedPermissions.isEmpty()) {
                onAllRequestPermissionGranted()
            } else {
                onRequestPermissionDenied(deniedPermissions)
            }
        }
    }

    fun turn(fromDegree: Int, toDegree: Int, view: View) {
        // Rotates about the view's center for 150 ms at constant speed; fillAfter keeps the end
        // angle, so turn(0, 180, v) followed by turn(180, 0, v) flips an arrow and then flips it
        // back.
        val rotate = RotateAnimation(fromDegree.toFloat(), toDegree.toFloat(),
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f)

        val interpolation = LinearInterpolator()

        rotate.run {
            setInterpolator(interpolation)
            duration = 150
            fillAfter = true
            isFillEnabled = true
        }

        view.startAnimation(rotate)
    }

    private fun showBsdConnectionError() {
        // onLost arrives on the connectivity callback thread, so showing is posted to the UI
        // thread; an already showing sheet or a dying activity is left alone.
        runOnUiThread {
            if (bsdConnectionError != null) {
                if (!bsdConnectionError!!.isShowing) {
                    if (!isDestroyed && !isFinishing) {
                        bsdConnectionError!!.show()
                    }
                }
            }
        }
    }

    private fun initSnackBar() {
        mSnackbar?.dismiss()

        // The snackbar text stays empty because callers add their own layout; the transparent
        // background, set next, hides the default bar, and a left or right swipe dismisses it.
        mSnackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
        mSnackbar?.apply {
            view.setBackgroundColor(Color.TRANSPARENT)

            view.setOnTouchListener(object : SwipeTouchListener(this@NetworkAwareActivity) {
                override fun onSwipeLeft() {
                    mSnackbar?.dismiss()
                }

                override fun onSwipeRight() {
                    mSnackbar?.dismiss()
                }
            })
        }

        // Each call sets the listener on the root view again, replacing the previous one; it pads
        // the newest snackbar view, so if the padding works out to 40 px and the navigation bar
        // bottom is 96 px, the bottom padding becomes 136 px.
        val rootView = findViewById<View>(android.R.id.content).rootView

        mSnackbar?.getView()?.let { snackView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                // Pad the snackbar by 20dp, plus the navigation bar height at the bottom
                val padding = 20.dpToPx(this)
                val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                snackView.setPadding(padding, padding, padding, navigationBarsInsets.bottom + padding)

                // Consume the insets so they are not passed down to descendant views
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    companion object {
        @JvmStatic
        val permissionRequestCode = 1

        /** The connection sheet's retry (app.clicks4.ViewClickDispatcher 10): the wireless settings. */
        @JvmStatic
        fun onRetryClick(activity: NetworkAwareActivity, v: View?) {
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }

        /** The same sheet's settings tap under the name app.clicks4.ClickHandler2 10 calls. */
        @JvmStatic
        fun onViewClicked(activity: NetworkAwareActivity, v: View?) = onRetryClick(activity, v)

        /** The same under the name app.clicks4.ClickDispatcher2 calls. */
        @JvmStatic
        fun onOpenWirelessSettingsClick(activity: NetworkAwareActivity, v: View?) = onRetryClick(activity, v)

        /** The notification sheet's allow (app.clicks4.TaggedClickListener 10): the system prompt. */
        @JvmStatic
        fun onAllowNotificationClick(activity: NetworkAwareActivity, v: View?) {
            // Repeats the Allow button's steps; the null-checked call lets this run even if no
            // notification dialog was ever created.
            activity.notifDialog?.cancel()
            activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
