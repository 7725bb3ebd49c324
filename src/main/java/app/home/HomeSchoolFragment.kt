/*
 * Shows a card with a list of Sekolah and, on the first location use, gathers the device location
 * first. onViewCreated binds the list and, when the location prefs report a first time, builds a
 * high-accuracy LocationRequest. It then starts a location-settings check whose completion goes to
 * MultiCallback. The settings dialog's result returns through locationPermissionLauncher, which
 * starts updates delivered to LocationUpdateCallback. checkLocationPermission either starts those
 * updates or asks for permission. resetLocationPreferences clears the stored location, writes
 * -999.0 coordinates, turns the first-time flag off and loads schools through the presenter.
 */
package app.home

import app.clicks4.TaggedClickListener
import app.feed.MultiCallback
import com.google.android.gms.tasks.Task
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.WorkSource
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.DialogYesNoBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import app.ui.LocationPrefs
import app.ui.UserPreferenceManager
import views.ViewFinder as ViewBindingUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.android.gms.location.LocationRequest

class HomeSchoolFragment : BaseMvpFragment() {
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var adapter: SekolahAdapter
    val schools = ArrayList<Sekolah>()
    lateinit var presenter: NearbySchoolPresenter
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: DialogYesNoBinding? = null

    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Built only in onViewCreated's first-time branch, and requestLocationUpdates reads it, so
     * that branch must have run before updates are requested.
     */
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationUpdateCallback
    lateinit var locationPreferenceManager: LocationPrefs

    // Result of the location settings resolution dialog
    val locationPermissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Runs for any result code, so updates are requested again whether the settings dialog
            // was accepted or declined.
            requestLocationUpdates()
        }

    fun requestLocationUpdates() {
        // The progress dialog is shown before the permission check, so it appears even when no
        // updates are requested.
        showProgressDialog()
        // Either fine or coarse permission is required here. Without one of them no updates
        // are requested.
        if (activity?.let {
                // The fine check uses activity?.let, which yields null and so not granted when
                // detached. The coarse check uses requireActivity, which throws when detached.
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A new client and a new LocationUpdateCallback are created on each call.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity as Activity)
            locationCallback = LocationUpdateCallback(this)
            // Updates are delivered on the calling thread's Looper, and myLooper()!! throws on a
            // thread without one.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()!!
            )
        }
    }

    /**
     * Either permission alone is enough to continue here, and in requestLocationUpdates too.
     */
    fun checkLocationPermission() {
        // Fine is checked first, then coarse, and either one leads to requestLocationUpdates.
        if (activity?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates()  // Continue with location updates
        } else if (activity?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates()  // Continue with location updates
        } else {
            // Only fine permission is requested, with request code 99, and the answer goes to the
            // host activity's onRequestPermissionsResult, not back into this method. With no
            // activity attached, nothing is requested.
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    99
                )
            }
        }
    }

    fun resetLocationPreferences() {
        // The stored location is cleared, then both coordinates are written as -999.0 and
        // FIRST_TIME_LOCATION is set to false, and save persists these edits.
        locationPreferenceManager.clearLocation()
        locationPreferenceManager.setLatitude(-999.0)
        locationPreferenceManager.setLongitude(-999.0)
        locationPreferenceManager.editor.putBoolean("FIRST_TIME_LOCATION", false)
        locationPreferenceManager.save()
        dismissProgressDialog()
        // Loading runs after the dialog is dismissed, and presenter must already be assigned by
        // onViewCreated.
        presenter.loadSekolah()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_new_rekomendasi_sekolah, container, false)
        // Same pattern as the scholarship card: missingId names the first absent view in the
        // exception, and all four found views go into the binding.
        var missingId = R.id.rvSekolah
        val rvSekolah = ViewBindingUtils.findChildViewById(R.id.rvSekolah, view) as RecyclerView?
        if (rvSekolah != null) {
            missingId = R.id.tvShowAll
            val tvShowAll = ViewBindingUtils.findChildViewById(R.id.tvShowAll, view) as TextView?
            if (tvShowAll != null) {
                missingId = R.id.tvTitle1
                val tvTitle1 = ViewBindingUtils.findChildViewById(R.id.tvTitle1, view) as TextView?
                if (tvTitle1 != null) {
                    missingId = R.id.tvTitle2
                    val tvTitle2 = ViewBindingUtils.findChildViewById(R.id.tvTitle2, view) as TextView?
                    if (tvTitle2 != null) {
                        // The layout root must be a CardView, or this cast throws
                        // ClassCastException.
                        val root = view as CardView
                        binding = DialogYesNoBinding(root, rvSekolah, tvShowAll, tvTitle1, tvTitle2, 4)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // Membersihkan binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize Adapter
        adapter = SekolahAdapter(schools)
        (binding!!.btnNo as RecyclerView).adapter = adapter

        // The binding's btnNo is cast to RecyclerView and btnYes to TextView, and each cast throws
        // ClassCastException if the bound view has another type.
        adapter.listener = SekolahClickListener(this)

        userPreferenceManager = UserPreferenceManager(context)

        locationPreferenceManager = LocationPrefs(context)
        // The settings check runs only when the prefs report a first-time location.
        if (locationPreferenceManager.isFirstTimeLocation()) {
            val interval: Long = 0
            val min: Long = 0
            val accuracy = LocationRequest.PRIORITY_HIGH_ACCURACY
            val max = Math.max(0L, 0L)
            val source = WorkSource(null as WorkSource?)
            // High accuracy, with the interval, minimum update interval and maximum update delay
            // all set to 0 ms.
            locationRequest = LocationRequest.Builder(accuracy, interval)
                .setMinUpdateIntervalMillis(min)
                .setMaxUpdateDelayMillis(max)
                .build()
            val requests: MutableList<LocationRequest> = ArrayList()
            requests.add(this.locationRequest)
            val hostActivity = activity as Activity
            // The settings client checks whether device settings satisfy this single request; the
            // hostActivity cast throws if the fragment is not attached.
            val task = LocationServices.getSettingsClient(hostActivity)
                .checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(requests).build())
            // The Task is cast unchecked to Task<Any?> so that the listener, typed for Any?, can
            // be attached with type 0.
            @Suppress("UNCHECKED_CAST")
            (task as Task<Any?>).addOnCompleteListener(MultiCallback(this, 0))
        }
        // Initialize Presenter
        presenter = NearbySchoolPresenter(this, userPreferenceManager)

        // Handle "Show All" click
        (binding!!.btnYes as TextView).setOnClickListener(TaggedClickListener(this, 22))
    }
}
