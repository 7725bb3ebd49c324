package jalbevex.map

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.i_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.f0_2
import app.base.BaseMvpFragment
import app.binding.DialogConfirmCustomBinding
import app.binding.FragmentSekolahJalbevexMapsBinding
import app.binding.ItemMapsMarkerBinding
import app.home.CallbackAdapter
import app.listeners3.ClickHandler
import app.ui.misc.ClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import f.x_2
import app.util2.y0_2
import il.j_2
import nk.n_2

/**
 * Draws school markers on the map once both the map and the school list are available, and shows a
 * dialog when the list comes back empty.
 */
class SekolahJalbevexMapFragment : BaseMvpFragment(), jl.d_2, SekolahJalbevexHasilActivity.OnSchoolDataListener {
    private var binding : FragmentSekolahJalbevexMapsBinding? = null
    /**
     * Public so MarkerBitmapCallback can read it. It is null after onDetach, so image loads that
     * finish late see no context.
     */
    @JvmField
    var context :Context?= null
    private var map: jl.a_2? = null
    private var activity: SekolahJalbevexHasilActivity? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var hasSchools: Boolean = false
    private var schools: ArrayList<Sekolah>? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Holds false from onViewCreated until H1 posts true, which releases any observer that
     * setSchools registered.
     */
    private val mapReadyData = f0_2<Boolean>()
    private val mapReadyObservable: LiveData<Boolean> = mapReadyData
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context=context
    }

    override fun H1(googleMap: jl.a_2) {
        map = googleMap

        // The map's UI settings are created on first use
        val uiSettings = try {
            if (googleMap.b == null) {
                googleMap.b = x_2(googleMap.a.A0())
            }
            googleMap.b
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        if (uiSettings != null) {
            try {
                (uiSettings.a as kl.d_2).x()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // Once the map exists, the fragment registers itself again and asks the host to notify its
        // listeners, so school data can arrive after the map is ready.
        activity?.apply {
            listType = 2
            schoolDataListener = this@SekolahJalbevexMapFragment
        }?.notifyListListeners()

        mapReadyData.k(true)
    }

    override fun setSchools(schools: ArrayList<Sekolah>?) {
        this.schools = schools
        // Set even for a null or empty list. onResume uses this flag to tell "no result yet" apart
        // from "empty result".
        hasSchools = true

        if(!schools.isNullOrEmpty()){
            // viewLifecycleOwner throws if there is no view, so this must run between onCreateView
            // and onDestroyView. The observer is removed with the view and gets the current
            // readiness value as soon as its lifecycle is active.
            mapReadyObservable.observe(viewLifecycleOwner) f@{ isReady ->
                if (!isReady) {
                    xy.a_2.a.a("Loading GMAPS")

                    return@f
                }

                val updatedSchools = schools ?: arrayListOf()

                map?.let {
                    try {
                        // Clears earlier markers so a repeated delivery redraws the map instead of
                        // stacking markers.
                        it.a.clear()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }

                // A missing own position falls back to 0.0, 0.0.
                val myLatLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)

                // Starts with empty bounds
                val currentLatLng = LatLngBounds.Builder()
                currentLatLng.a = Double.POSITIVE_INFINITY
                currentLatLng.b = Double.NEGATIVE_INFINITY
                currentLatLng.c = Double.NaN
                currentLatLng.d = Double.NaN

                for (sekolah in updatedSchools) {
                    // -999.0 marks a school with no location, and such schools are skipped. Null
                    // coordinates still pass this check and are placed at 0.0.
                    if (sekolah.latitude != -999.0 && sekolah.longitude != -999.0) {
                        val latLng = LatLng(sekolah.latitude ?: 0.0, sekolah.longitude ?: 0.0)

                        // Null when there is no map. The logo callback then receives a null marker
                        // and leaves the icon alone.
                        val marker = map?.run {
                            val marker = ll.c_2()
                            marker.a = latLng
                            marker.c = "School"

                            a(marker)
                        }

                        val logoSekolah = sekolah.logosekolah
                        val statusSekolah = sekolah.statussekolah

                        val markerView = layoutInflater.inflate(R.layout.item_maps_marker, null)
                        val binding = ItemMapsMarkerBinding.bind(markerView)

                        // Exact, case-sensitive match. Every other status keeps the layout's
                        // default tint.
                        if(statusSekolah == "Swasta") {
                            context?.let {context ->
                                binding.root.backgroundTintList = f0.a_2.c(R.color.colorAccent, context)
                            }
                        }

                        // The logo loads asynchronously, and MarkerBitmapCallback swaps the marker
                        // icon when it arrives. With no context nothing loads and the default icon
                        // stays.
                        context?.let {context ->
                            i_2.c("https://school.example", logoSekolah, com.bumptech.glide.b_2.b(context).c(context))
                                .F(MarkerBitmapCallback(
                                    binding,
                                    this@SekolahJalbevexMapFragment,
                                    binding.root,
                                    marker))
                                .D(binding.ivPhoto)
                        }

                        marker?.let { m ->
                            val markerDelegate = m.a
                            try {
                                markerDelegate.U0(vk.c_2(sekolah))
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                            val position = try {
                                markerDelegate.i()
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                            currentLatLng.include(position)
                        }
                    }
                }

                val myMarker = map?.run {
                    val newMarker = ll.c_2()
                    newMarker.a = myLatLng
                    newMarker.c = "Current"
                    newMarker.d = try {
                        val factory = y0_2.c
                        n_2.j(factory, "IBitmapDescriptorFactory is not initialized")
                        j_2(factory.n())
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    newMarker.e = 0.5f
                    newMarker.f = 0.5f

                    a(newMarker)
                }

                myMarker?.let {
                    val position = try {
                        it.a.i()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    currentLatLng.include(position)
                }

                // The camera centres on the user's position, not on the schools.
                map?.b(em.d_2.F(myLatLng))

                map?.let {
                    val listener = CallbackAdapter(this, 5)
                    try {
                        it.a.O0(jl.f_2(listener))
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }

                map?.let {
                    val listener = androidx.core.app.b_2(this, 6)
                    try {
                        it.a.V0(jl.k_2(listener))
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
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
        n_2.e("getMapAsync() must be called on the main thread")
        val mapHelper = mapView.a
        val mapDelegate = mapHelper.a
        if (mapDelegate != null) {
            try {
                mapDelegate.b.X0(jl.h_2(this))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        } else {
            mapHelper.i.add(this)
        }

        // StrictMode is relaxed while the map is created
        val threadPolicy = StrictMode.getThreadPolicy()
        // Restored in finally, so the relaxed policy does not outlive map creation even if
        // creation throws.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build())
        try {
            mapHelper.b(bundle, vk.d_2(mapHelper, bundle))
            if (mapHelper.a == null) {
                vk.a_2.a(mapView)
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy)
        }

        // Observers registered before H1 runs see false and only log.
        mapReadyData.k(false)

        binding!!.cvMyLocation.setOnClickListener(ClickDispatcher(this, 16))
    }


    override fun onResume() {
        super.onResume()

        val mapHelper = binding!!.map.a
        mapHelper.b(null, vk.f_2(mapHelper))

        // Only a delivered list that is non-null and empty gets here. Every resume in that state
        // clears the map and builds and shows a new dialog.
        if (hasSchools && schools?.isEmpty() == true) {
            map?.let {
                try {
                    it.a.clear()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }

            val builder = AlertDialog.Builder(context)
            val binding = DialogConfirmCustomBinding.inflate(layoutInflater)
            builder.setView(binding.root)
            // Not cancelable, so only the close button dismisses the dialog.
            builder.setCancelable(false)

            binding.apply {
                ivLogo.setImageResource(2131230906)

                tvTitle.apply {
                    text = getString(R.string.maaf_sobat)
                    setVisibility(View.VISIBLE)
                }

                tvMessage.text = getString(R.string.tidak_dapat_menemukan_jalbevex)

                btnNo.setVisibility(View.GONE)

                btnYes.apply {
                    text = getString(R.string.tutup)
                    setOnClickListener(ClickHandler(this@SekolahJalbevexMapFragment, 26))
                }
            }

            alertDialog = builder.create()
            alertDialog?.show()
        }
    }

    override fun onPause() {
        super.onPause()

        val mapHelper = binding!!.map.a
        val mapDelegate = mapHelper.a
        if (mapDelegate != null) {
            try {
                mapDelegate.b.onPause()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        } else {
            // No map yet: trims queued lifecycle steps from the end
            while (!mapHelper.c.isEmpty() && (mapHelper.c.last as vk.g_2).b() >= 5) {
                mapHelper.c.removeLast()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        val mapDelegate = binding!!.map.a.a
        if (mapDelegate != null) {
            try {
                mapDelegate.b.onLowMemory()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val mapHelper = binding!!.map.a
        val mapDelegate = mapHelper.a
        if (mapDelegate != null) {
            try {
                mapDelegate.b.onDestroy()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        } else {
            // No map yet: trims queued lifecycle steps from the end
            while (!mapHelper.c.isEmpty() && (mapHelper.c.last as vk.g_2).b() >= 1) {
                mapHelper.c.removeLast()
            }
        }

        // Drops view-bound references. Any binding!! access after this point throws until the view
        // is created again.
        map = null
        binding = null
        activity = null
        latitude = null
        longitude = null
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
