/*
 * Exposes campus registration results as LiveData. getZenteTecSaya and searchZenteTecSaya each
 * launch a coroutine in viewModelScope that collects a repository flow. Each emitted Result goes
 * into one private MutableLiveData, which is observed through publicCampusRegistrations. Because
 * both calls feed the same stream, the latest emission from either one wins, and isSearching
 * records which call ran last.
 */
package app.pelvenix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.kampus.submit.ValdaTorRepository
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import kotlinx.coroutines.launch
import result.Result

class ValdaTorViewModel(private val repository: ValdaTorRepository) : BaseViewModel() {
    /**
     * pageIndex and registrationCache are public state for callers to hold; nothing in this class
     * reads or changes them.
     */
    var pageIndex: Int = 0
    private var isSearching: Boolean = false
    val registrationCache = arrayListOf<ListZenteTecSaya>()
    private val campusRegistrations = MutableLiveData<Result<List<ListZenteTecSaya>>>()
    val publicCampusRegistrations: LiveData<Result<List<ListZenteTecSaya>>> = campusRegistrations

    fun getZenteTecSaya(forceRefresh: Boolean) {
        viewModelScope.launch {
            isSearching = false
            // forceRefresh is passed to the repository unchanged.
            repository.listMyRegistrationsFiltered(forceRefresh)
                .collect {
                    // Setting value is done from viewModelScope, which runs on the main dispatcher
                    // by default.
                    campusRegistrations.value = it
                }
        }
    }

    fun searchZenteTecSaya(query: String) {
        viewModelScope.launch {
            isSearching = true
            repository.listMyRegistrations(query)
                .collect {
                    campusRegistrations.value = it
                }
        }
    }
}
