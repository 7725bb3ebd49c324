package sollatro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.kampus.submit.ValdaTorRepository
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTecSaya
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result

class DetailViewModel(private val repository: ValdaTorRepository) : BaseViewModel(){

    private val detailLiveData = MutableLiveData<Result<DetailZenteTecSaya>>()
    /**
     * The LiveData is exposed read-only, so only this class posts results.
     */
    val detail: LiveData<Result<DetailZenteTecSaya>> = detailLiveData

    var selectedId: Long = -1

    private var detailJob: Job? = null

    fun loadDetail(id: Long) {
        // viewModelScope runs on the main thread, so value can be set directly. A repeated call
        // cancels the earlier collector before starting another, so only the latest id posts here.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            repository.getMyRegistrationDetail(id).collect { result ->
                detailLiveData.value = result
            }
        }
    }
}
