/*
 * Holds the answers of a multi-step campus registration form as plain mutable fields that the
 * form's steps read and write. Option data for steps 2 and 3 comes from ValdaTorRepository. Each
 * load collects a flow in viewModelScope and posts every emission to a private MutableLiveData.
 * That LiveData is exposed read-only, so observers receive each Result in turn.
 */
package app.zentetec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.kampus.submit.ValdaTorRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec2
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import result.Result
import java.util.Date

class FormZenteTecViewModel(val repository: ValdaTorRepository) :
    BaseViewModel() {

    /**
     * Holds whatever repository.getRemoteSource returns, fetched once when the ViewModel is
     * constructed.
     */
    val preferences = repository.getRemoteSource()

    var nama: String = ""
    var alamat: String = ""

    var provinsiOptions: List<String> = emptyList()
    var kotaOptions: List<String> = emptyList()
    var email: String = ""
    var telepon: String = ""
    // The personal data step's phone number, sent as nomorHP by the submission.
    var website: String = ""
    // The personal data step's address, sent as alamatLengkap by the submission.
    var fakultas: String = ""
    var kodePos: String = ""
    var kewarganegaraan: String = ""
    var keterangan: String = ""
    var lastUpdated: Date = Date()
    var isLoading = true
    var jenjang: String = ""
    var jurusan: String = ""
    var prodi: String = ""
    var id = -1L

    // The campus and intake year chosen in the first step.
    var univPendaftarId = 0L
    var univPendaftarName: String? = null
    var tahunPenerimaan: String = ""


    private val step2Result = MutableLiveData<Result<FormZenteTec2>>()

    val step2Data: LiveData<Result<FormZenteTec2>> = step2Result

    var kampusOptions: List<String> = emptyList()
    var prodiOptions: List<String> = emptyList()


    /**
     * Returns false for the initial empty list, and true once provinsiOptions holds at least one
     * entry.
     */
    fun hasProvinsiOptions() = provinsiOptions.isNotEmpty()

    fun hasKotaOptions() = kotaOptions.isNotEmpty()

    var tahunLulus: Int = 0
    var nisn: String = ""
    var nilaiRata: String = ""

    // The last-education step's answers (LastEducationFormFragment's next, app.listeners3.ClickHandler 17).
    var namaSekolah: String = ""
    var jenisSekolah: String = ""
    var jurusanSekolah: String = ""
    var provinsiSekolah: String = ""
    var kotaSekolah: String = ""
    var alamatSekolah: String = ""

    fun updateLokasi(provinsi: String, kota: String) {
        provinsiSekolah = provinsi
        kotaSekolah = kota
    }

    /**
     * Each call launches a new collection, so two calls run two collectors that post to the same
     * LiveData. The returned Job lets a caller cancel it, and it is cancelled anyway when the
     * ViewModel is cleared.
     */
    fun loadDataStep2(
        provinsi: String
    ): Job {
        return viewModelScope.launch {
            // postValue hands the value to the main thread; if several values arrive before it
            // runs, only the last is delivered.
            repository.getRegistrationFormStep2(provinsi).collect { step2Result.postValue(it) }

        }

    }


    /**
     * Starts at -1, outside any list's index range.
     */
    var selectedIndex: Int = -1

    var kampusNama: String = ""
    var kampusKode: String = ""
    var kampusAlamat: String = ""


    private val step3Result = MutableLiveData<Result<FormZenteTec3>>()
    val step3Data: LiveData<Result<FormZenteTec3>> = step3Result


    fun loadDataStep3(
        tipe: String, provinsi: String
    ): Job {
        return viewModelScope.launch {
            // Same pattern as step 2, keyed by tipe and province, feeding step3Result.
            repository.getRegistrationFormStep3(tipe, provinsi)
                .collect { step3Result.postValue(it)
                }

        }

    }


    var errorMessage: String = ""

    // The personal data step's (BiodataDiriFragment) province choice, as a position in provinsiOptions.
    var selectedProvinsi: Int? = null
}
