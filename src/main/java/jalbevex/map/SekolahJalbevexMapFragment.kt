/*
 * Shows the schools from the host results activity as map markers, next to a marker for the user's
 * position. onViewCreated registers the fragment as the activity's school data listener, copies
 * the coordinates and starts creating the map. onMapReady stores the map, asks the activity to
 * notify its listeners, and sets a LiveData flag to true. setSchools observes that flag, so
 * markers are placed only once the map exists. Each school's marker later gets a logo icon through
 * MarkerBitmapCallback. onResume shows a dialog when an empty list has arrived, and the lifecycle
 * methods forward to the MapView.
 */
package jalbevex.map

import app.listeners3.ClickHandler
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseMvpFragment
import app.binding.DialogConfirmCustomBinding
import app.binding.FragmentSekolahJalbevexMapsBinding
import app.binding.ItemMapsMarkerBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import timber.log.Timber
import app.ui.misc.ClickDispatcher

class SekolahJalbevexMapFragment : BaseMvpFragment(), OnMapReadyCallback, SekolahJalbevexHasilActivity.OnSchoolDataListener {
    @JvmField
    var binding : FragmentSekolahJalbevexMapsBinding? = null
    /**
     * Set in onAttach and cleared in onDetach. MarkerBitmapCallback reads it to convert sizes.
     */
    @JvmField
    var mapContext :Context?= null
    var map: GoogleMap? = null
    private var activity: SekolahJalbevexHasilActivity? = null
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Becomes true on any setSchools call, even with null. onResume needs it, so a list that has
     * not arrived yet is never treated as empty; a null list never shows the dialog.
     */
    private var hasSchools: Boolean = false
    private var schools: ArrayList<Sekolah>? = null
    var alertDialog: AlertDialog? = null
    /**
     * False from onViewCreated until onMapReady sets it to true. LiveData replays the current
     * value to a new observer, so setSchools draws markers whether it arrives before or after the
     * map.
     */
    private val mapReadyData = MutableLiveData<Boolean>()
    private val mapReadyObservable: LiveData<Boolean> = mapReadyData
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mapContext=context
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // The map's UI settings are created on first use (the zoom controls are shown)
        googleMap.uiSettings.isZoomControlsEnabled = true

        // Sets listType to 2 and registers this fragment again before notifying, so the
        // notification happens only after the map exists.
        activity?.apply {
            listType = 2
            schoolDataListener = this@SekolahJalbevexMapFragment
        }?.notifyListListeners()

        mapReadyData.value = true
    }

    override fun setSchools(schools: ArrayList<Sekolah>?) {
        this.schools = schools
        hasSchools = true

        // A null or empty list registers no observer; onResume handles the empty case.
        if(!schools.isNullOrEmpty()){
            mapReadyObservable.observe(viewLifecycleOwner) f@{ isReady ->
                if (!isReady) {
                    Timber.d("Loading GMAPS")

                    return@f
                }

                val updatedSchools = schools ?: arrayListOf()

                // Removes all earlier markers, including the current-position one, so each
                // delivery redraws the whole set.
                map?.clear()

                // A missing coordinate falls back to 0.0; for example, a null latitude with
                // longitude 106.8 gives (0.0, 106.8).
                val myLatLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)

                // Starts with empty bounds
                val currentLatLng = LatLngBounds.Builder()

                for (sekolah in updatedSchools) {
                    // A school with either coordinate equal to -999.0 gets no marker. A null
                    // coordinate passes this check and is placed at 0.0.
                    if (sekolah.latitude != -999.0 && sekolah.longitude != -999.0) {
                        val latLng = LatLng(sekolah.latitude ?: 0.0, sekolah.longitude ?: 0.0)

                        val marker = map?.run {
                            addMarker(MarkerOptions().position(latLng).title("School"))
                        }

                        val logoSekolah = sekolah.logosekolah
                        val statusSekolah = sekolah.statussekolah

                        // Each school gets its own parentless view and binding, so the callback
                        // can measure and draw it on its own.
                        val markerView = layoutInflater.inflate(R.layout.item_maps_marker, null)
                        val binding = ItemMapsMarkerBinding.bind(markerView)

                        if(statusSekolah == "Swasta") {
                            mapContext?.let {context ->
                                binding.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorAccent)
                            }
                        }

                        // The logo path is appended to a fixed base URL. Until the load succeeds,
                        // the marker shows the default pin.
                        mapContext?.let {context ->
                            Glide.with(context).load("https://school.example" + logoSekolah)
                                .listener(MarkerBitmapCallback(
                                    binding,
                                    this@SekolahJalbevexMapFragment,
                                    binding.root,
                                    marker))
                                .into(binding.ivPhoto)
                        }

                        marker?.let { m ->
                            m.tag = sekolah
                            currentLatLng.include(m.position)
                        }
                    }
                }

                val myMarker = map?.run {
                    addMarker(MarkerOptions().position(myLatLng).title("Current")
                        .icon(BitmapDescriptorFactory.defaultMarker()).anchor(0.5f, 0.5f))
                }

                myMarker?.let {
                    currentLatLng.include(it.position)
                }

                // Centres the camera on the user's position without changing the zoom.
                map?.moveCamera(CameraUpdateFactory.newLatLng(myLatLng))

                // The map's two listeners, app.home.CallbackAdapter 5 and the fragment's listener 6
                // (a school marker's tap opens its detail, app.clicks.ClickDispatcher 20), stay out:
                // the built CallbackAdapter has no map listener nor a branch for this fragment (another
                // version's), and listener 6 is the minifier bag androidx.core.app.b_2's.
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sekolah_jalbevex_maps, viewGroup, false)
        binding = FragmentSekolahJalbevexMapsBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Precondition: the host must be SekolahJalbevexHasilActivity, otherwise this throws
        // ClassCastException.
        val activity = requireActivity() as SekolahJalbevexHasilActivity
        this.activity = activity
        activity.schoolDataListener = this
        latitude = activity.latitude
        longitude = activity.longitude

        // Hands this callback to the map now, or queues it until the map exists
        val mapView = binding!!.map
        mapView.getMapAsync(this)

        // StrictMode is relaxed while the map is created
        val threadPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build())
        try {
            mapView.onCreate(bundle)
        } finally {
            // Restoring the policy in finally keeps the thread from staying permissive if onCreate
            // throws.
            StrictMode.setThreadPolicy(threadPolicy)
        }

        // Resets the flag for this view, so the observers wait for onMapReady.
        mapReadyData.value = false

        binding!!.cvMyLocation.setOnClickListener(ClickDispatcher(this, 16))
    }


    override fun onResume() {
        super.onResume()

        binding!!.map.onResume()

        // Runs on every resume while the list that arrived is empty and non-null.
        if (hasSchools && schools?.isEmpty() == true) {
            map?.clear()

            val builder = AlertDialog.Builder(mapContext)
            val binding = DialogConfirmCustomBinding.inflate(layoutInflater)
            builder.setView(binding.rootView)
            // With cancelable set to false, back presses and outside taps leave the dialog open.
            builder.setCancelable(false)

            binding.apply {
                ivLogo.setImageResource(R.drawable.img_maaf_jalbevex)

                (tvTitle as TextView).apply {
                    text = getString(R.string.maaf_sobat)
                    setVisibility(View.VISIBLE)
                }

                tvMessage.text = getString(R.string.tidak_dapat_menemukan_jalbevex)

                btnNo.setVisibility(View.GONE)

                (btnYes as TextView).apply {
                    text = getString(R.string.tutup)
                    setOnClickListener(ClickHandler(this@SekolahJalbevexMapFragment, 26))
                }
            }

            // Any dialog from an earlier resume is dismissed before the reference is replaced, so
            // at most one is shown.
            alertDialog?.dismiss()
            alertDialog = builder.create()
            alertDialog?.show()
        }
    }

    override fun onPause() {
        super.onPause()

        binding!!.map.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        binding!!.map.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Frees the map before the references are cleared. binding stays null from here until
        // onCreateView runs again.
        binding!!.map.onDestroy()

        alertDialog?.dismiss()
        alertDialog = null

        map = null
        binding = null
        activity = null
        latitude = null
        longitude = null
    }

    override fun onDetach() {
        super.onDetach()
        // From here on, setSchools starts no logo loads, and pending callbacks leave their icons
        // unchanged.
        mapContext = null
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
