/*
 * Collects the user's address. It loads the Provinsi list into a spinner, fetches the Kota list
 * for each Provinsi picked, and sends the Provinsi id, Kota id, kecamatan text and address text to
 * updateProfileAlamat once all four fields are filled. On start it asks for fine location and
 * reads the last known location. If an address request is pending, it hands that location to
 * FetchAddressService, whose reply through AddressResultReceiver fills the fields and searches for
 * the matching Provinsi and Kota by name. Every request goes through the presenter's one shared
 * client, so each call first sets client.callback to the handler for that reply.
 */
package com.allevio.mobile.siswa.ui.progressive.alamat

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.base.NetworkAwareActivity
import app.binding.ProgressiveAlamatBinding
import app.core2.setupTransparentStatusBar
import app.ui.ProgressivePreferences

import address.FetchAddressService

import clicks.ClickHandler

import views.ViewFinder

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.data.model.Kota
import com.allevio.mobile.siswa.data.model.Provinsi
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import config.ApiConstants

import logging.AppLogger

class ProgressiveAlamatActivity : NetworkAwareActivity(), AlamatPresenter.AlamatView {

    /**
     * Set to null in onDestroy. Every AlamatView method and the address receiver check it first,
     * so late network or geocoder replies do nothing once the screen is gone.
     */
    var binding: ProgressiveAlamatBinding? = null

    lateinit var progressivePreferenceManager: ProgressivePreferences
    lateinit var presenter: AlamatPresenter

    /**
     * Sent to updateProfileAlamat. It is set by a Provinsi spinner pick or a name-search match,
     * and stays 0 until one happens; a picked item with a null id also gives 0.
     */
    var provinsiId: Long = 0
    /**
     * Works like provinsiId for the Kota. A new Provinsi pick reloads the Kota spinner but keeps
     * this value until the Kota spinner reports a selection or a city search matches.
     */
    var kotaId: Long = 0

    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    var currentLocation: Location? = null
    /**
     * Restored from saved state. requestLocation starts the geocode service only while it is true,
     * and the receiver sets it back to false after a reply.
     */
    var isAddressRequestPending = false

    /**
     * Indexed by spinner position, so it must stay in the same order as the names given to the
     * adapter in showProvinsiList. Elements are cast to Provinsi on selection.
     */
    private var provinsiList = ArrayList<Any>()
    /**
     * Indexed by Kota spinner position in the same way; elements are cast to Kota.
     */
    private var kotaList = ArrayList<Any>()

    /**
     * These are filled from the geocoder result bundle. Only the address is kept across a
     * configuration change, through onSaveInstanceState.
     */
    private var currentLocationAddress: String? = ""
    private var currentLocationState: String? = ""
    private var currentLocationCity: String? = ""
    private var currentLocationKecamatan: String? = ""

    /**
     * It is built on the main looper, so onReceiveResult runs on the UI thread and can update
     * views directly.
     */
    private lateinit var mResultReceiver: AddressResultReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent. The root is cast to ConstraintLayout below, so the layout's
        // root must be one.
        val view = layoutInflater.inflate(R.layout.activity_progressive_alamat, null, false)

        // Looks up a required child of the inflated layout, failing with the view's resource name
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findChildViewById(id, view) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        val btnLokasiSaatIni = requireChild<LinearLayout>(R.id.btnLokasiSaatIni)
        val btnSimpan = requireChild<AppCompatButton>(R.id.btnSimpan)
        // cvProvinsi and ivBack are looked up only so that a layout missing them fails here. Their
        // results are neither kept nor passed to the binding.
        requireChild<CardView>(R.id.cvProvinsi)
        val edtAlamat = requireChild<FilledFormEditText>(R.id.edtAlamat)
        val edtKecamatan = requireChild<FilledFormEditText>(R.id.edtKecamatan)
        val edtKota = requireChild<FilledFormEditText>(R.id.edtKota)
        val edtProvinsi = requireChild<FilledFormEditText>(R.id.edtProvinsi)
        requireChild<ImageView>(R.id.ivBack)
        val ivClose = requireChild<TextView>(R.id.ivClose)
        val spKota = requireChild<Spinner>(R.id.spKota)
        val spProvinsi = requireChild<Spinner>(R.id.spProvinsi)
        val tvInfoAlamat = requireChild<TextView>(R.id.tvInfoAlamat)
        val tvInfoKecamatan = requireChild<TextView>(R.id.tvInfoKecamatan)
        val tvInfoKota = requireChild<TextView>(R.id.tvInfoKota)
        val tvInfoProvinsi = requireChild<TextView>(R.id.tvInfoProvinsi)
        val tvToolbarTitle = requireChild<TextView>(R.id.tvToolbarTitle)

        val root = view as ConstraintLayout
        // Built by hand from the views found above, in the order the constructor takes them.
        binding = ProgressiveAlamatBinding(
            root, btnLokasiSaatIni, btnSimpan, edtAlamat, edtKecamatan, edtKota, edtProvinsi,
            ivClose, spKota, spProvinsi, tvInfoAlamat, tvInfoKecamatan, tvInfoKota,
            tvInfoProvinsi, tvToolbarTitle
        )
        setContentView(root)
        setupTransparentStatusBar(binding!!.root)
        enableToolbarBackButton()

        progressivePreferenceManager = ProgressivePreferences(this)

        // The activity serves as both the context and the view. The first request asks for the
        // Provinsi list of ApiConstants.COUNTRY_ID, with ProvinsiListCallback set on the shared
        // client just before it is sent.
        presenter = AlamatPresenter(this, this)
        presenter.client.callback = ProvinsiListCallback(presenter)
        // If the request throws at once, the error is only printed and no Provinsi list is shown.
        try {
            presenter.provinsiRepository.getProvinsiList(ApiConstants.COUNTRY_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The label matches what onAlamatSaved will do. When the data-diri step is already done,
        // it shows simpan and saving ends the flow; otherwise it shows lanjut and saving opens
        // ProgressiveDataDiriActivity.
        if (progressivePreferenceManager.isDataDiriDone()) {
            binding!!.btnSimpan.text = resources.getString(R.string.simpan)
        } else {
            binding!!.btnSimpan.text = resources.getString(R.string.lanjut)
        }

        binding!!.btnLokasiSaatIni.setOnClickListener(ClickHandler(this, 23))

        // Same confirm-to-leave dialog as onBackPressed. Yes finishes the activity without saving;
        // no only closes the dialog.
        binding!!.ivClose.setOnClickListener {
            val dialog: Dialog
            dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_yes_no)
            val title = dialog.findViewById<TextView>(R.id.tv_title)
            val body = dialog.findViewById<TextView>(R.id.tv_body)
            val btnYes = dialog.findViewById<Button>(R.id.btn_yes)
            val btnNo = dialog.findViewById<Button>(R.id.btn_no)

            title.text = resources.getString(R.string.yakin_mau_keluar)
            body.text = resources.getString(R.string.lengkapi_data_supaya)
            btnYes.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            btnNo.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        binding!!.btnSimpan.setOnClickListener {
            // Each field is trimmed of every char up to and including a space, control chars too,
            // before the empty test. For example, "  \t" becomes "" and counts as empty. If any of
            // the four fields is empty, the tap does nothing and shows no message.
            if (!TextUtils.isEmpty(binding!!.edtProvinsi.text.toString().trim { it <= ' ' })
                && !TextUtils.isEmpty(binding!!.edtKota.text.toString().trim { it <= ' ' })
                && !TextUtils.isEmpty(binding!!.edtKecamatan.text.toString().trim { it <= ' ' })
                && !TextUtils.isEmpty(binding!!.edtAlamat.text.toString().trim { it <= ' ' })
            ) {
                // The save goes through kecamatanRepository with the stored user id and the
                // current ids. The typed Provinsi and Kota text is not sent, so unless a spinner
                // pick or name search has set the ids, 0 is sent.
                presenter.client.callback = UpdateAlamatCallback(presenter)
                try {
                    presenter.kecamatanRepository.updateProfileAlamat(
                        presenter.preferenceManager.getUserId().toLong(),
                        provinsiId,
                        kotaId,
                        binding!!.edtKecamatan.text.toString(),
                        binding!!.edtAlamat.text.toString()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding!!.spProvinsi.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Skipped while the list is still empty or no item view is given.
                if (provinsiList.size > 0 && view != null) {
                    // A Provinsi with a null id gives 0, and that 0 is still used to fetch the
                    // Kota list.
                    provinsiId = (provinsiList[position] as Provinsi).id?.toLong() ?: 0L
                    presenter.client.callback = KotaListCallback(presenter)
                    try {
                        // Reloads the Kota spinner through KotaListCallback, which is set on the
                        // shared client just before this call.
                        presenter.kotaRepository.getKotaList(provinsiId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding!!.spKota.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (kotaList.size > 0 && view != null) {
                    // Only records the id; a Kota pick triggers no request.
                    kotaId = (kotaList[position] as Kota).id?.toLong() ?: 0L
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        mResultReceiver = AddressResultReceiver(Handler(Looper.getMainLooper()))
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Restores the pending flag and the geocoded address after a configuration change. Keys
        // missing from the bundle leave both fields at their initial values.
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet().contains("address-request-pending")) {
                isAddressRequestPending =
                    savedInstanceState.getBoolean("address-request-pending")
            }
            if (savedInstanceState.keySet().contains("location-address")) {
                currentLocationAddress = savedInstanceState.getString("location-address")
            }
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; the user must tap yes in this
     * dialog to leave.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_yes_no)
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
        val tvBody: TextView = dialog.findViewById(R.id.tv_body)
        val btnYes: Button = dialog.findViewById(R.id.btn_yes)
        val btnNo: Button = dialog.findViewById(R.id.btn_no)

        tvTitle.text = resources.getString(R.string.yakin_mau_keluar)
        tvBody.text = resources.getString(R.string.lengkapi_data_supaya)
        btnYes.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * With binding cleared, late presenter and receiver callbacks return early instead of touching
     * destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Only the pending flag and the address text are saved. The ids, lists and the other geocoded
     * parts are not restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("address-request-pending", isAddressRequestPending)
        outState.putString("location-address", currentLocationAddress)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start. With permission held, returning to the screen reads the last
        // location again; without it, the permission request is made again.
        val permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        } else {
            // 34 is the request code that onRequestPermissionsResult matches to recognise the
            // answer to this request.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 34)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            34 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation()
                } else {
                    currentLocation = null
                }
            else -> {
                // do nothing
            }
        }
    }

    override fun onAlamatSaved() {
        if (binding == null) return

        // Marks the tempat-tinggal step done. beginEdit must come before editor is used and commit
        // after it; because of the safe call, nothing is written if editor is null.
        progressivePreferenceManager.beginEdit()
        progressivePreferenceManager.editor?.putBoolean("isTempatTinggalDone", true)
        progressivePreferenceManager.commit()

        // If the data-diri step is also done, a dialog that cannot be cancelled ends the flow with
        // RESULT_OK. Otherwise the flow moves on to ProgressiveDataDiriActivity and this screen
        // finishes without setting a result.
        if (progressivePreferenceManager.isDataDiriDone()) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_progressive_done)
            dialog.setCancelable(false)
            val buttonTerus: Button = dialog.findViewById(R.id.btnClose)
            buttonTerus.setOnClickListener {
                val returnIntent = Intent()
                setResult(Activity.RESULT_OK, returnIntent)
                dialog.dismiss()
                finish()
            }
            dialog.show()
        } else {
            startActivity(
                Intent(
                    this,
                    ProgressiveDataDiriActivity::class.java
                )
            )
            finish()
        }
    }

    override fun showKotaList(data: ArrayList<Any>, items: ArrayList<String>) {
        if (binding == null) return

        // Replaces the list read by the Kota spinner listener, so data and the adapter's items
        // must be in the same order.
        kotaList = data
        val adapter = ArrayAdapter(
            this, R.layout.item_spinner,
            items
        )
        binding!!.spKota.adapter = adapter
    }

    override fun showProvinsiList(data: ArrayList<Any>, items: ArrayList<String>) {
        if (binding == null) return

        // Replaces the list read by the Provinsi spinner listener, so data and the adapter's items
        // must be in the same order.
        provinsiList = data
        val adapter = ArrayAdapter(
            this, R.layout.item_spinner,
            items
        )
        binding!!.spProvinsi.adapter = adapter
    }

    override fun setProvinsiResult(found: Boolean, provinsi: Provinsi?) {
        if (binding == null) return

        if (found) {
            // On a match, the id comes from the name search and the geocoded text field stays
            // visible.
            provinsiId = provinsi?.id?.toLong()!!
        } else {
            Toast.makeText(
                this,
                "Provinsi tidak terdaftar di database, silahkan pilih secara manual",
                Toast.LENGTH_LONG
            ).show()

            // With no match, the text field is swapped for the spinner so the user picks by hand;
            // the spinner's listener then sets provinsiId.
            binding!!.edtProvinsi.visibility = View.GONE
            binding!!.spProvinsi.visibility = View.VISIBLE
        }
    }

    override fun setKotaResult(found: Boolean, kota: Kota?) {
        if (binding == null) return

        if (found) {
            // On a match, kotaId comes from the city name search.
            kotaId = kota?.id?.toLong()!!
        } else {
            Toast.makeText(
                this,
                "Kabupaten/Kota tidak terdaftar di database, silahkan pilih secara manual",
                Toast.LENGTH_LONG
            ).show()

            // With no match, the spinner replaces the text field so the user picks by hand; the
            // spinner's listener then sets kotaId.
            binding!!.edtKota.visibility = View.GONE
            binding!!.spKota.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the cached last location, not a fresh fix, with listeners tied to this activity.
     * Geocoding starts only if a location exists, a Geocoder is present and an address request is
     * pending; otherwise displayFailure is called with the reason.
     */
    fun requestLocation() {
        mFusedLocationClient.lastLocation
            .addOnSuccessListener(
                this
            ) { location ->
                currentLocation = location
                if (currentLocation == null) {
                    displayFailure("Location: NULL")
                } else if (!Geocoder.isPresent()) {
                    displayFailure("No geocoder available")
                } else if (isAddressRequestPending) {
                    startGeocodeService()
                }
            }
            .addOnFailureListener(this) {
                displayFailure(it.toString())
            }
    }

    /**
     * The receiver and location are passed as extras so FetchAddressService can reply to
     * AddressResultReceiver. requestLocation calls this only after checking that currentLocation
     * is not null.
     */
    fun startGeocodeService() {
        val intent = Intent(
            this,
            FetchAddressService::class.java
        )
        intent.putExtra("com.allevio.mobile.RECEIVER", mResultReceiver)
        intent.putExtra("com.allevio.mobile.LOCATION_DATA_EXTRA", currentLocation)
        startService(intent)
    }

    /**
     * An inner class, so it can write the activity's fields, binding and presenter callbacks.
     */
    inner class AddressResultReceiver(handler: Handler?) : ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            AppLogger.d("AddressResultReceiver: %s", resultData.toString())

            // The fields are stored before the binding check, so a reply after onDestroy still
            // updates them even though nothing is shown.
            currentLocationAddress = resultData.getString("com.allevio.mobile.RESULT_DATA_KEY")
            currentLocationState = resultData.getString("com.allevio.mobile.RESULT_DATA_STATE_KEY")
            currentLocationCity = resultData.getString("com.allevio.mobile.RESULT_DATA_CITY_KEY")
            currentLocationKecamatan = resultData.getString("com.allevio.mobile.RESULT_DATA_DISTRICT_KEY")

            if (binding == null) return

            binding!!.edtProvinsi.setText(currentLocationState)
            binding!!.edtKota.setText(currentLocationCity)
            binding!!.edtKecamatan.setText(currentLocationKecamatan)
            binding!!.edtAlamat.setText(currentLocationAddress)

            // Geocoded names appear as text with the spinners hidden. If the searches below find
            // no match, setProvinsiResult or setKotaResult shows the spinners again.
            binding!!.spProvinsi.visibility = View.GONE
            binding!!.spKota.visibility = View.GONE

            binding!!.edtProvinsi.visibility = View.VISIBLE
            binding!!.edtKota.visibility = View.VISIBLE

            // Each search sets the shared client's callback right before its request: Provinsi
            // first, then Kota.
            presenter.client.callback = ProvinsiSearchCallback(presenter)
            try {
                presenter.provinsiRepository.searchProvinsi(currentLocationState)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            presenter.client.callback = CityLookupCallback(presenter)
            try {
                presenter.kotaRepository.searchCitiesByName(currentLocationCity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reset the pending address request
            isAddressRequestPending = false
        }
    }

    companion object {

        const val NO_FLAGS = 0
    }
}
