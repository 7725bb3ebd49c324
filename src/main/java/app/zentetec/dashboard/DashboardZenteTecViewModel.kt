/*
 * Loads campus registration lists from the repository into LiveData, either the full list or a
 * search using the fields held in activeFilter. Each load cancels the base-class job before it
 * launches a new one, so only the newest flow writes to result. Emissions are set with setValue
 * inside viewModelScope. The isSearching and hasFeaturedFilter flags are updated at the start of
 * each load.
 */
package app.zentetec.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.kampus.submit.ValdaTorRepository
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import kampus.filter.FilterZenteTecManager
import kotlinx.coroutines.launch
import result.Result

class DashboardZenteTecViewModel(private val repository: ValdaTorRepository) : BaseViewModel(){
    val repoName : String = repository.name
    private val mutableResult : MutableLiveData<Result<List<ListZenteTec>>> = MutableLiveData<Result<List<ListZenteTec>>>()
    val result : MutableLiveData<Result<List<ListZenteTec>>> = mutableResult
    val cachedItems = arrayListOf<ListZenteTec>()
    var isSearching : Boolean = false
    var hasFeaturedFilter = false
    var lastFilter = FilterZenteTecManager()
    val activeFilter = FilterZenteTecManager()

    fun getVelveVexPendaftar(filter: Boolean? = null, forceRefresh: Boolean = false) {
        // Cancelling first stops an older flow from overwriting the result of this newer request.
        job?.cancel()
        job = viewModelScope.launch {
            isSearching = false
            if(filter == null) hasFeaturedFilter = false
            // A null filter clears hasFeaturedFilter and is sent to the repository as false.
            repository.listCampusRegistrations(filter ?: false,forceRefresh).collect { result ->
                mutableResult.setValue(result)
            }
        }
        job?.start()
    }

    fun getVelveVexPendaftarBySearchAndFilter(query : String,filter: Boolean? = null, forceRefresh: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            if(query.length >= 3) isSearching = true
            if(filter == null) hasFeaturedFilter = false
            // Queries shorter than three characters are sent as an empty string, so "ab" is
            // searched as "" while the activeFilter fields still apply.
            repository.searchCampusRegistrations(if (query.length < 3) "" else query,
                activeFilter.univType,
                activeFilter.accreditation,activeFilter.department,
                activeFilter.provinsi, filter ?: false ,forceRefresh
            )
                .collect { result ->
                    mutableResult.setValue(result)
                }

        }
        job?.start()
    }
}
