/*
 * Collects the student's class and school through four spinners filled by
 * RegisterSekolahPresenter. Each list the presenter loads is stored here (provinsiList, kotaList,
 * sekolahList) and shown after a placeholder, so spinner position p matches list index p - 1.
 * Picking a province loads its cities, and picking a city loads its schools. Class and school
 * picks go to RegisterSchoolSelectionListener.
 */
package com.allevio.mobile.siswa.ui.register.registersekolah

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.base.NetworkAwareActivity
import app.listener2.RegisterSchoolSelectionListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.databinding.ActivityRegisterSekolahBinding
import org.json.JSONObject

/**
 * The student's class and school (missing screen, plainest form): four spinners, each with a
 * placeholder at position 0; picking a province loads its cities, and a city its schools.
 */
class RegisterSekolahActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityRegisterSekolahBinding
    lateinit var presenter: RegisterSekolahPresenter
    var isFormEnabled = false
    var itemSelected = false
    var selectionChanged = false
    var provinsiList: List<JSONObject> = emptyList()
    var kotaList: List<JSONObject> = emptyList()
    var sekolahList: List<JSONObject> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterSekolahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = RegisterSekolahPresenter(this)
        binding.spKelas.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.kelas_register))
        binding.spKelas.onItemSelectedListener = RegisterSchoolSelectionListener(this)
        // Example: picking position 3 loads the cities of provinsiList[2], while the placeholder
        // at 0 loads nothing.
        binding.spProvinsi.onItemSelectedListener = onPicked { presenter.loadKota(provinsiList[it].getLong("provinsiid")) }
        binding.spKota.onItemSelectedListener = onPicked { presenter.loadSekolah(kotaList[it].getLong("kotaid")) }
        binding.spSekolah.onItemSelectedListener = RegisterSchoolSelectionListener(this)
        binding.btnSimpan.setOnClickListener(app.clicks2.ClickActionListener(this, 21))
        presenter.loadProvinsi()
    }

    /** Fills [spinner] with the placeholder and the [key] names of [list]. */
    fun fill(spinner: Spinner, placeholder: String, list: List<JSONObject>, key: String) {
        // isFormEnabled turns true on the first list shown, even one with no entries beyond the
        // placeholder.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, listOf(placeholder) + list.map { it.optString(key) })
        isFormEnabled = true
    }

    /**
     * Builds a listener that turns a spinner position into a list index for load, by skipping the
     * placeholder and shifting the position down by one.
     */
    private fun onPicked(load: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Set on every selection, the placeholder included.
            selectionChanged = true
            if (position > 0) load(position - 1)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
