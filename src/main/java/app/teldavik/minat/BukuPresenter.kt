/*
 * Builds one BukuSmt for the view by chaining API requests over a single shared ApiClient. Each
 * step puts its handler into client.callback and then sends its request, and each handler starts
 * the next step on both success and failure, so the steps must run in order and one at a time.
 * Every step after the first writes into bukuSmt, which BukuSmtCallback fills, and so dereferences
 * it with !!. The chain ends in StatusCallback or loadQuanoLor, which dismiss the progress dialog
 * and pass bukuSmt to showBukuSmt; if the first request fails, an error is shown instead.
 */
package app.teldavik.minat

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import callback.ApiCallback
import callback.JsonCallback
import app.api.service.ApiService
import app.base.MvpView
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import app.status.StatusApi
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanIpaIps
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import remote.api.ApiCaller

/**
 * Presenter for the buku semester feature. Handles loading and aggregating data
 * across multiple API calls for the buku pages.
 */
class BukuPresenter(context: Context, val view: BukuView) {

    /**
     * Screen that receives the assembled book; the progress-dialog and failure methods the
     * callbacks call come from MvpView.
     */
    interface BukuView : MvpView {
        fun showBukuSmt(bukuSmt: BukuSmt?)
    }

    /**
     * Null until BukuSmtCallback parses the book response; every later handler dereferences it
     * with !!, so they must run after that step.
     */
    var bukuSmt: BukuSmt? = null
    /**
     * One client backs all the API wrappers below, and whichever handler sits in client.callback
     * receives the next response, so each step must set it before sending its request.
     */
    val client: ApiClient = ServiceLocator.provideApiClient()
    val bukuSmtApi: ApiService = ApiService(client)
    val userPreferences: UserPreferenceManager = UserPreferenceManager(context)
    val statusApi: StatusApi = StatusApi(client)
    /**
     * solderenApi, styleApi and rekomendasiApi are separate ApiCaller instances, but they share
     * client and therefore its one callback slot.
     */
    val solderenApi: ApiCaller = ApiCaller(client)
    val styleApi: ApiCaller = ApiCaller(client)
    val rekomendasiApi: ApiCaller = ApiCaller(client)
    val kemampuanApi: ApiService = ApiService(client)
    val quanoLorApi: ApiRequests = ApiRequests(client)

    /**
     * Starts the chain: book, status, style, solderen, rekomendasi, kemampuan, gaya belajar. The
     * progress dialog shown here is dismissed by whichever step ends the chain.
     */
    fun loadBukuSmt() {
        // Set before the request so that the book response reaches BukuSmtCallback, which
        // continues the chain.
        client.callback = BukuSmtCallback(this)
        try {
            view.showProgressDialog()
            bukuSmtApi.fetchSemesterBookData(ApiConstants.authToken, userPreferences.userId.toLong())
        } catch (e: Exception) {
            AppLogger.e(e)
            view.dismissProgressDialog()
            view.showBukuSmt(bukuSmt)
        }
    }

    /**
     * Final step: stores the VAK result, and both of its handlers end the chain by dismissing the
     * dialog and showing bukuSmt.
     */
    fun loadQuanoLor() {
        client.callback = object : ApiCallback() {
            override fun onSuccess(t: Any?) {
                val payload = t as JSONObject
                AppLogger.d("loadQuanoLor: %s", payload.toString())
                try {
                    // Short-circuit: an empty payload skips the "hasil" lookup and clears
                    // hasilVAK, while a missing "hasil" key throws JSONException and leaves
                    // hasilVAK as it was. When "hasil" has content, the whole payload, not just
                    // "hasil", is parsed into HasilVAK.
                    if (payload.toString() != "{}" && payload.getJSONObject("hasil").toString() != "{}") {
                        val hasilVak = Gson().fromJson(payload.toString(), HasilVAK::class.java) as HasilVAK?
                        bukuSmt!!.dataTeldaVik.dataMinat.hasilVAK = hasilVak
                    } else {
                        bukuSmt!!.dataTeldaVik.dataMinat.hasilVAK = null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs after the catch, so a JSON error still shows the book.
                view.dismissProgressDialog()
                view.showBukuSmt(bukuSmt)
            }

            override fun onFailure(e: Exception) {
                e.printStackTrace()
                view.dismissProgressDialog()
                view.showBukuSmt(bukuSmt)
            }
        }
        try {
            quanoLorApi.getVakHasil(ApiConstants.authToken, userPreferences.userId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs both "hasil" and "listMI". A missing key throws JSONException and neither list is set.
     * Success or failure, it moves on to loadQuanoLor.
     */
    fun loadKemampuan() {
        client.callback = object : ApiCallback() {
            override fun onSuccess(response: Any?) {
                val json = response as JSONObject
                AppLogger.d("loadKemampuan: %s", json.toString())
                try {
                    val hasilArray = Gson()
                        .fromJson<ArrayList<BukuSmt.HasilKemampuan>>(
                            json.getJSONArray("hasil").toString(),
                            HasilKemampuanListTypeToken().type
                        )
                    val miArray = Gson()
                        .fromJson<ArrayList<MultipleIntelligence>>(
                            json.getJSONArray("listMI").toString(),
                            MultipleIntelligenceListTypeToken().type
                        )
                    if (hasilArray != null && miArray != null) {
                        for (k in hasilArray.indices) {
                            hasilArray[k].miName
                        }
                        // Both lists must be non-empty: 3 results with an empty listMI leave both
                        // fields unset.
                        if (hasilArray.size > 0 && miArray.size > 0) {
                            bukuSmt!!.dataTeldaVik.dataMinat.kemampuanArray = hasilArray
                            bukuSmt!!.dataTeldaVik.dataMinat.multipleIntelligenceArray = miArray
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                loadQuanoLor()
            }

            override fun onFailure(e: Exception) {
                e.printStackTrace()
                loadQuanoLor()
            }
        }
        try {
            kemampuanApi.fetchUserResults(ApiConstants.authToken, userPreferences.userId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches by siswaId with no auth token, and uses JsonCallback because the response is an
     * array. It continues to loadRekomendasi either way.
     */
    fun loadSolderen() {
        client.callback = object : JsonCallback() {
            override fun onSuccess(response: Any?) {
                val jsonArray = response as JSONArray
                AppLogger.d("loadSolderen: %s", jsonArray.toString())
                try {
                    // Only the first element is read. An empty array clears minatBakatPenj, while
                    // an element whose poin7 is null or empty leaves it unchanged.
                    if (jsonArray.toString() != "[]" && jsonArray.length() != 0) {
                        val minatBakat = Gson()
                            .fromJson(jsonArray.getJSONObject(0).toString(), MinatBakat::class.java) as MinatBakat?
                        if (minatBakat != null && minatBakat.poin7 != null && minatBakat.poin7 != "") {
                            bukuSmt!!.dataTeldaVik.dataMinat.minatBakatPenj = minatBakat
                        }
                    } else {
                        bukuSmt!!.dataTeldaVik.dataMinat.minatBakatPenj = null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                loadRekomendasi()
            }

            override fun onFailure(e: Exception) {
                e.printStackTrace()
                loadRekomendasi()
            }
        }
        try {
            solderenApi.getMinatBakatSiswasBySiswaPersentage(userPreferences.siswaId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the role and the major suggestions, then moves on to loadKemampuan after success or
     * failure.
     */
    fun loadRekomendasi() {
        client.callback = object : ApiCallback() {
            override fun onSuccess(t: Any?) {
                val json = t as JSONObject
                AppLogger.d("loadRekomendasi: %s", json.toString())
                try {
                    // A missing or empty "role" array, or any missing list key below, throws
                    // JSONException before anything is stored.
                    val role = json.getJSONArray("role").getJSONObject(0).getString("role")
                    val saranIpaIpsArray = Gson()
                        .fromJson<ArrayList<SaranJurusanIpaIps>>(
                            json.getJSONArray("saranJurusanIpaIps").toString(),
                            SaranJurusanIpaIpsListTypeToken().type
                        )
                    val saranKampusArray = Gson()
                        .fromJson<ArrayList<SaranJurusanKampus>>(
                            json.getJSONArray("saranJurusanKampus").toString(),
                            SaranJurusanKampusListTypeToken().type
                        )
                    val saranSmkArray = Gson()
                        .fromJson<ArrayList<BukuSmt.SaranJurusanSmk>>(
                            json.getJSONArray("saranJurusanSmk").toString(),
                            SaranJurusanSmkListTypeToken().type
                        )
                    // role is stored once all three lists parse, even if all of them are empty.
                    // Each list is stored only when it is non-empty, so an empty one is left unset
                    // here.
                    if (saranIpaIpsArray != null && saranKampusArray != null && saranSmkArray != null) {
                        bukuSmt!!.dataTeldaVik.dataMinat.role = role
                        if (saranIpaIpsArray.size > 0) {
                            bukuSmt!!.dataTeldaVik.dataMinat.saranIpaIpsArray = saranIpaIpsArray
                            // Any non-empty list clears isnullSolderen, so it stays true only
                            // when all three are empty.
                            bukuSmt!!.dataTeldaVik.isnullSolderen = false
                        }
                        if (saranSmkArray.size > 0) {
                            bukuSmt!!.dataTeldaVik.dataMinat.saranSmkArray = saranSmkArray
                            bukuSmt!!.dataTeldaVik.isnullSolderen = false
                        }
                        if (saranKampusArray.size > 0) {
                            bukuSmt!!.dataTeldaVik.dataMinat.saranKampusArray = saranKampusArray
                            bukuSmt!!.dataTeldaVik.isnullSolderen = false
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                loadKemampuan()
            }

            override fun onFailure(e: Exception) {
                e.printStackTrace()
                loadKemampuan()
            }
        }
        try {
            rekomendasiApi.getSaranJurusanBySiswa2(ApiConstants.authToken, userPreferences.siswaId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
