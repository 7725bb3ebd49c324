/*
 * Turns test results into ranked lists for the fragment. buildKemampuan pairs eight
 * multiple-intelligence entries with their titles and icons, and buildQuanoLor does the same for
 * three VAK entries. Each keeps only the entries flagged istrue, sorts them by score with the
 * highest first, and then calls syncResults, which may request the student's minat status. All
 * service wrappers share one ApiClient from ServiceLocator, and its callback field is set just
 * before each request, so a reply goes to the callback set by the most recent request.
 */
package app.home

import app.api.ApiClient
import app.api.ApiRequests
import app.api.service.ApiService
import config.ApiConstants
import app.di.ServiceLocator
import app.kemampuan.KemampuanApi
import logging.AppLogger
import app.remote.api2.RemoteServiceClient
import app.ui.PreferenceProvider
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.HasilTes
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence
import com.allevio.mobile.siswa.data.model.preference.SiswaPreference
import java.util.Collections
import remote.api.ApiCaller

class MinatBakatPresenter2(
    val fragment: MinatBakatFragment?,
    userManager: UserPreferenceManager,
    dataProvider: PreferenceProvider,
    studentPrefs: SiswaPreference,
    cachePrefs: ProgressivePreferences
) {

    private val userManager: UserPreferenceManager
    private val dataProvider: PreferenceProvider
    private val studentPrefs: SiswaPreference
    private val cachePrefs: ProgressivePreferences

    val apiClient: ApiClient
    private val kemampuanService: KemampuanApi
    private val vakService: ApiCaller
    private val vaserService: ApiService
    private val hasilTesService: ApiRequests
    private val mindService: ApiCaller
    private val serviceHasilTes: RemoteServiceClient

    private var results: ArrayList<HasilTes> = ArrayList()
    private var vaserResult: ArrayList<HasilTes> = ArrayList()
    var kemampuanResults: ArrayList<HasilTes> = ArrayList()
    var gayaResults: ArrayList<HasilTes> = ArrayList()
    /**
     * Gates syncResults: a request is sent only when this value is a multiple of 4.
     */
    var counter = 0

    // The names the fragment and the result callbacks use for the presenter's parts.
    val initialResults get() = results
    val cachedResults get() = vaserResult
    val session get() = userManager
    val userSession get() = userManager
    val preference get() = studentPrefs
    val callbackProvider get() = dataProvider
    val progressivePreferences get() = cachePrefs
    val konselorRepository get() = cachePrefs
    val repository get() = apiClient
    val api get() = serviceHasilTes
    val gayaApi get() = vakService
    val kepribadianApi get() = mindService
    val intelligenceApi get() = vaserService
    val tesApi get() = hasilTesService

    init {
        this.userManager = userManager
        this.dataProvider = dataProvider
        this.studentPrefs = studentPrefs
        this.cachePrefs = cachePrefs
        this.apiClient = ServiceLocator.getApiClient()
        this.kemampuanService = KemampuanApi(apiClient)
        this.vakService = ApiCaller(apiClient)
        this.vaserService = ApiService(apiClient)
        this.hasilTesService = ApiRequests(apiClient)
        this.mindService = ApiCaller(apiClient)
        this.serviceHasilTes = RemoteServiceClient(apiClient)
    }

    fun buildKemampuan(miArr: ArrayList<MultipleIntelligence>) {
        AppLogger.writer.debug("build kemampuan")
        kemampuanResults.clear()
        val hasilTesArr = ArrayList<HasilTes>()

        try {
            // Null when the fragment or its activity is missing; no entry is then built, and the
            // list stays empty.
            val stringArray = fragment?.getActivity()?.getResources()?.getStringArray(R.array.mi_judul)
            val drawableArr = intArrayOf(
                R.drawable.ic_mi_intrapersonal, R.drawable.ic_mi_linguistik, R.drawable.ic_mi_interpersonal, R.drawable.ic_mi_musikal,
                R.drawable.ic_mi_visual, R.drawable.ic_mi_logika, R.drawable.ic_mi_kinestetik, R.drawable.ic_mi_naturalistik
            )
            // miArr needs at least eight entries and the title array at least eight items;
            // otherwise indexing throws, and the catch below leaves kemampuanResults empty.
            val valueArr = longArrayOf(
                miArr[0].persentase.toLong(), miArr[1].persentase.toLong(), miArr[2].persentase.toLong(),
                miArr[3].persentase.toLong(), miArr[4].persentase.toLong(), miArr[5].persentase.toLong(),
                miArr[6].persentase.toLong(), miArr[7].persentase.toLong()
            )

            // Index i links title i, icon i, score i and the istrue flag of miArr[i], so the four
            // sources must be in the same order.
            for (i in 0..7) {
                var hasilTes: HasilTes? = null

                if (stringArray != null && stringArray[i] != null) {
                    hasilTes = HasilTes(stringArray[i], drawableArr[i], valueArr[i])
                }

                if (miArr[i].istrue && hasilTes != null) {
                    hasilTesArr.add(hasilTes)
                }
            }

            sortDescending(hasilTesArr)

            // The list reference is replaced, not refilled, so a caller still holding the old list
            // sees it cleared.
            kemampuanResults = hasilTesArr
            syncResults()

            for (tes in hasilTesArr) {
                AppLogger.writer.debug("${tes.name} : ${tes.score}")
            }
        } catch (ex: Exception) {
            AppLogger.writer.report(ex)
        }
    }

    /**
     * listVAK needs at least 3 entries, or the value lookup throws and gayaResults stays cleared.
     * Each of the first three entries can be added.
     */
    fun buildQuanoLor(hasilVAK: HasilVAK) {
        AppLogger.writer.debug("build gaya")
        gayaResults.clear()

        val hasilTesArr = ArrayList<HasilTes>()

        try {
            val stringArray = fragment?.getActivity()?.getResources()?.getStringArray(R.array.vak_judul)
            val drawableArr = intArrayOf(
                R.drawable.ic_gaya_visual, R.drawable.ic_gaya_auditori, R.drawable.ic_gaya_kinestetik
            )
            val valueArr = longArrayOf(
                hasilVAK.listVAK[0].persentase.toLong(),
                hasilVAK.listVAK[1].persentase.toLong(),
                hasilVAK.listVAK[2].persentase.toLong()
            )

            // Uses the same index pairing as buildKemampuan: title, icon, score and flag i all
            // belong to the same style.
            for (i in 0..2) {
                var hasilTes: HasilTes? = null

                if (stringArray != null && stringArray[i] != null) {
                    hasilTes = HasilTes(stringArray[i], drawableArr[i], valueArr[i])
                }

                if (hasilVAK.listVAK[i].istrue && hasilTes != null) {
                    hasilTesArr.add(hasilTes)
                }
            }

            sortDescending(hasilTesArr)

            // As with kemampuanResults, a new list replaces the cleared one.
            gayaResults = hasilTesArr
            syncResults()

            for (tes in hasilTesArr) {
                AppLogger.writer.debug("${tes.name} : ${tes.score}")
            }
        } catch (ex: Exception) {
            AppLogger.writer.report(ex)
        }
    }

    fun syncResults() {
        // With counter at 0 or 8 the request is sent; with counter at 5 it is skipped.
        if (counter % 4 == 0) {
            val callback = MinatStatusCallback(this)
            // A new MinatStatusCallback is set on the shared client before each request, so the
            // reply reaches this presenter.
            apiClient.callback = callback

            try {
                // If the user id is not numeric, toLong throws; the exception is caught and
                // printed, and no request is sent.
                kemampuanService.requestMinatStatus(ApiConstants.appCode, userManager.getUserId().toLong())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Sorts by ascending score and then reverses, so tied entries end up in reverse insertion
         * order: scores 30a, 50, 30b become 50, 30b, 30a.
         */
        fun sortDescending(arr: ArrayList<HasilTes>) {
            Collections.sort(arr) { t1, t2 -> t1.score.compareTo(t2.score) }
            Collections.reverse(arr)
        }
    }
}
