package com.allevio.mobile.siswa.ui.dratero.filterkampus

import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.api.ApiRequests
import app.binding.DialogFilterKampusBinding
import app.di.ServiceLocator
import app.util3.filterSelected
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.data.model.Provinsi
import com.allevio.mobile.siswa.data.model.UniversityStatus
import com.allevio.mobile.siswa.data.model.UniversityType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import filter.FilterItem
import filter.KampusFilterState
import org.json.JSONObject
import timber.log.Timber
import velvevex.VelveVexFragment
import java.lang.reflect.Type

/**
 * The campus filter of a major's campus list (velvevex.VelveVexFragment, which is the listener).
 * initialize loads the filter lists (`get-university-filter`) and hands each to the listener, the
 * majors last, which starts the list's first search. open shows the lists of the listener's filter
 * state as check boxes; Terapkan hands them back, puts the picked ones in the fragment's searchFilter
 * and hands the majors again, which searches anew.
 */
class FilterKampusDialog(val listener: Listener) {

    /** The choices the dialog hands back, one call per filter group. */
    interface Listener {
        fun onProvinsiFiltered(provinsiArray: List<FilterItem>)
        fun onPolitekniksFiltered(politekniks: List<FilterItem>)
        fun onUniversityTypesFiltered(universityTypes: List<FilterItem>)
        fun onUniversityStatusesFiltered(universityStatuses: List<FilterItem>)
        fun onJurusanSelected(majors: List<FilterItem>)
    }

    var dialog: BottomSheetDialog? = null
    var binding: DialogFilterKampusBinding? = null
    var filter: KampusFilterState? = null

    fun initialize() {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                Timber.d("getUniversityFilter: %s", result)
                val json = result as JSONObject
                listener.onProvinsiFiltered(items(json, "provinsi", object : TypeToken<ArrayList<Provinsi>>() {}.type))
                listener.onPolitekniksFiltered(items(json, "politeknik", object : TypeToken<ArrayList<CustomFilter>>() {}.type))
                listener.onUniversityTypesFiltered(items(json, "universityType", object : TypeToken<ArrayList<UniversityType>>() {}.type))
                listener.onUniversityStatusesFiltered(items(json, "universityStatus", object : TypeToken<ArrayList<UniversityStatus>>() {}.type))
                listener.onJurusanSelected(items(json, "jurusan", object : TypeToken<ArrayList<Jurusan>>() {}.type))
            }

            override fun onFailure(exception: Exception) {
                Timber.e(exception, "getUniversityFilter: ")
                (listener as VelveVexFragment).displayFailure("Terjadi kesalahan\nSilahkan coba lagi")
            }
        }
        try {
            ApiRequests(apiClient).getUniversityFilter(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            (listener as VelveVexFragment).displayFailure("Terjadi kesalahan\nSilahkan coba lagi")
        }
    }

    /** An absent list is an empty one. */
    fun items(json: JSONObject, key: String, type: Type): List<FilterItem> =
        json.optJSONArray(key)?.let { Gson().fromJson<ArrayList<FilterItem>>(it.toString(), type) } ?: arrayListOf()

    /** The majors are not shown: the list's own major (departmentId) is handed back as it is. */
    fun open(filter: KampusFilterState, departmentId: String) {
        this.filter = filter
        val context = (listener as Fragment).requireContext()
        val binding = DialogFilterKampusBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        binding.btnTerapkan.setOnClickListener {
            listener.onProvinsiFiltered(filter.provinsis.orEmpty())
            listener.onPolitekniksFiltered(filter.politekniks.orEmpty())
            listener.onUniversityTypesFiltered(filter.universityTypes.orEmpty())
            listener.onUniversityStatusesFiltered(filter.universityStatuses.orEmpty())
            // The fragment searches with its searchFilter: it takes the picked items, shown as
            // chips, and its majors (onJurusanSelected adds them to selectedMajors).
            val fragment = listener as VelveVexFragment
            fragment.searchFilter?.provinsis = filter.provinsis.orEmpty().filterSelected()
            fragment.searchFilter?.politekniks = filter.politekniks.orEmpty().filterSelected()
            fragment.searchFilter?.universityTypes = filter.universityTypes.orEmpty().filterSelected()
            fragment.searchFilter?.universityStatuses = filter.universityStatuses.orEmpty().filterSelected()
            fragment.searchFilter?.let { fragment.showSelectedFilters(it) }
            listener.onJurusanSelected(filter.jurusans.orEmpty())
            dialog.dismiss()
        }
        this.binding = binding
        this.dialog = dialog
        updateFilter()
        dialog.show()
    }

    /** Shows the filter state's groups again, each item a check box over its selection. */
    fun updateFilter() {
        val binding = binding ?: return
        val filter = filter ?: return
        binding.llFilterKampus.removeAllViews()
        addGroup(binding, R.string.kampus_filter_provinsi, filter.provinsis.orEmpty(), false)
        addGroup(binding, R.string.kampus_filter_politeknik, filter.politekniks.orEmpty(), true)
        addGroup(binding, R.string.kampus_filter_tipe, filter.universityTypes.orEmpty(), false)
        addGroup(binding, R.string.kampus_filter_status, filter.universityStatuses.orEmpty(), false)
    }

    /** A politeknik change is handed to the listener at once. */
    fun addGroup(binding: DialogFilterKampusBinding, title: Int, items: List<FilterItem>, politeknik: Boolean) {
        if (items.isEmpty()) return
        val context = binding.root.context
        binding.llFilterKampus.addView(TextView(context).apply { setText(title) })
        for (item in items) {
            val checkBox = CheckBox(context)
            checkBox.text = item.nama
            checkBox.isChecked = item.isSelected
            checkBox.setOnCheckedChangeListener { _, checked ->
                item.isSelected = checked
                if (politeknik) listener.onPolitekniksFiltered(items)
            }
            binding.llFilterKampus.addView(checkBox)
        }
    }
}
