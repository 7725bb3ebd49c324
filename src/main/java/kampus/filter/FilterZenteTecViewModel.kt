package kampus.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import app.base.BaseViewModel
import app.kampus.submit.ValdaTorRepository

import filter.FilterItem
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec

class FilterZenteTecViewModel(private val repository: ValdaTorRepository) : BaseViewModel() {

    /**
     * This is a separate empty instance that is never shared with filterState.
     */
    val defaultFilter: FilterZenteTecManager = FilterZenteTecManager()
    private var _filterState: FilterZenteTecManager = FilterZenteTecManager()
    /**
     * The setter swaps the whole state, while the selection handlers change its lists in place.
     */
    var filterState: FilterZenteTecManager
        get() { return _filterState }
        set(value) { _filterState = value }

    /** The items chosen of each type (the filter screen's chips), which its reset clears. */
    val filterManager: FilterZenteTecManager = FilterZenteTecManager()
    /** The name app.ui.callbacks.ResultScrollHandler uses for it. */
    val sortedFilterState get() = filterManager
    /** What the filter screen hands back: every option with its selected flag. */
    val selectedFilter get() = filterState

    private val _provinsi = MutableLiveData<List<FilterItem>>()
    val provinsiState: LiveData<List<FilterItem>> = _provinsi

    private val _jenis = MutableLiveData<List<FilterItem>>()
    val univTypeState: LiveData<List<FilterItem>> = _jenis

    private val _akreditasi = MutableLiveData<List<FilterItem>>()
    val accreditationState: LiveData<List<FilterItem>> = _akreditasi

    private val _department = MutableLiveData<List<FilterItem>>()
    val departmentState: LiveData<List<FilterItem>> = _department

    /** Loads the options of the four filter types. */
    fun loadFilterOptions() = repository.getFilterOptions().asLiveData()

    // Publishes the options of each filter type from the loaded data
    fun setFilterData(data: HashMap<FilterTypeZenteTec, List<FilterItem>>) {
        // A filter type missing from the map publishes null. Setting value directly requires the
        // main thread.
        _provinsi.value = data[FilterTypeZenteTec.PROVINSI]
        _jenis.value = data[FilterTypeZenteTec.UNIV_TYPE]
        _akreditasi.value = data[FilterTypeZenteTec.ACCREDITATION]
        _department.value = data[FilterTypeZenteTec.DEPARTMENT]
    }
}
