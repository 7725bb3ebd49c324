/*
 * Loads the bookable session times of a counselor, and creates a counseling transaction once the
 * user is verified, reporting back through the View interface. Each request first assigns its own
 * ResponseCallback to the shared SessionManager instance, and only then calls the service. A later
 * fetchJadwal or createTransaction call replaces that callback. checkVerification is the entry
 * point for booking: it reads the verified flag from ProgressivePreferences, then either creates
 * the transaction or sends the user to the verification form. siswaId comes from SharedPreferences
 * once, in init, and is used for every transaction.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling

import android.content.Context
import com.allevio.mobile.siswa.data.model.JamSesi
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.google.gson.Gson
import app.valmevel.ValmevelService
import om.SessionManager
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import app.base.MvpView as BaseView
import logging.AppLogger
import app.ui.ProgressivePreferences as ProgressivePreferenceManager
import callback.ResponseCallback
import app.transaction.TransactionService as TransaksiService
import app.siswa.SiswaService
import minatbakat.MinatBakatService
import org.apache.commons.text.StringEscapeUtils
import java.util.TimeZone

class PilihJadwalDallabexPresenter(context: Context, private val view: View) {
    /**
     * Besides these methods, the presenter calls the progress dialog and failure methods inherited
     * from the base view.
     */
    interface View: BaseView {
        fun startActivity(context: Context, cls: Class<*>)
        fun onJadwalFetched(jamSesis: List<JamSesi>)
        fun onTransaksiCreated(sesi: Sesi)
        fun gotoVerificationForm()
    }

    private val session = SessionManager.getInstance()
    private val bimbinganuserService = ValmevelService(session)
    private val transaksiService = TransaksiService(session)
    private val siswaService = SiswaService(session)
    private val minatbakatService = MinatBakatService(session)

    private val progressivePreferenceManager = ProgressivePreferenceManager(context)

    private val siswaId: Long
    private val userId: Long

    /**
     * The progress dialog shown by checkVerification is dismissed on every path here: success,
     * failure, or an exception thrown by the service call.
     */
    private fun createTransaction(
        valmevelUserId: Long,
        mulai: Long,
        selesai: Long,
        daldelio: String,
        spesialisasiId: Long,
        typeId: Long
    ) {
        AppLogger.d("createTransaction mulai: %s, selesai: %s", mulai, selesai)
        AppLogger.d(
            "createTransaction valmevelUserId: %s, spesialisasiId: %s, typeId: %s",
            valmevelUserId,
            spesialisasiId,
            typeId
        )

        session.responseCallback = object : ResponseCallback {
            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.e(exception, "createTransaksi")
            }

            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                AppLogger.d("createTransaksi: %s", result)
                try {
                    val statusMessage = result.getString("statusMessage")
                    // Only a statusMessage of exactly "SUCCESS" counts. Then the whole response
                    // object, not a nested field, is mapped by Gson onto Sesi.
                    if (statusMessage == "SUCCESS") {
                        val gson = Gson()
                        val sesi = gson.fromJson(result.toString(), Sesi::class.java)
                        view.onTransaksiCreated(sesi)
                    } else {
                        // A non-success response must carry actionMessage. If it does not,
                        // getString throws JSONException and that message is shown.
                        val actionMessage = result.getString("actionMessage")
                        view.displayFailure(actionMessage)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                }
            }
        }

        // escapeJava turns control characters and quotes into Java escape sequences, so a note
        // with a line break is sent as a backslash followed by n.
        try {
            // daldelio is sent through StringEncoder.encode. siswaId is the value read from
            // preferences in init.
            transaksiService.addCounselingTransaction(
                siswaId,
                valmevelUserId,
                mulai,
                selesai,
                StringEscapeUtils.escapeJava(daldelio),
                spesialisasiId,
                typeId
            )
        } catch (e: Exception) {
            e.printStackTrace()
            view.dismissProgressDialog()
            view.displayFailure(e.message)
        }
    }

    fun checkVerification(
        valmevelUserId: Long,
        mulai: Long,
        selesai: Long,
        daldelio: String,
        spesialisasiId: Long,
        typeId: Long
    ) {
        // The dialog is shown before the verification check; it is dismissed in the
        // transaction callbacks, or before going to the verification form.
        view.showProgressDialog()
        // On the verified path the dialog stays up; only the transaction callbacks or the catch
        // block dismiss it.
        if (progressivePreferenceManager.isVerified()) {
            createTransaction(
                valmevelUserId,
                mulai,
                selesai,
                daldelio,
                spesialisasiId,
                typeId
            )
        } else {
            view.dismissProgressDialog()
            view.gotoVerificationForm()
        }
    }

    /**
     * No progress dialog is shown for this request. The result reaches the view only through
     * onJadwalFetched or displayFailure.
     */
    fun fetchJadwal(id: Long, mulai: Long, selesai: Long) {
        session.responseCallback = object : ResponseCallback {
            override fun onFailure(exception: Exception) {
                view.displayFailure(exception.message)
                AppLogger.e(exception, "fetchJadwal: ")
            }

            override fun onSuccess(result: JSONObject) {
                AppLogger.d("fetchJadwal: %s", result)
                try {
                    // A TypeToken gives Gson the element type JamSesi, which a plain List class
                    // would not carry, so it can build JamSesi objects.
                    val jamSesis = Gson().fromJson<List<JamSesi>> (
                        result.getJSONArray("jadwal").toString(),
                        TypeToken.getParameterized(List::class.java, JamSesi::class.java)
                            .type
                    )
                    view.onJadwalFetched(jamSesis)
                } catch (e: JSONException) {
                    view.displayFailure(e.message)
                    AppLogger.e(e, "fetchJadwal: ")
                }
            }
        }

        try {
            // The device default time zone ID, such as "Asia/Jakarta", is sent with the time range
            // so the server can interpret mulai and selesai.
            bimbinganuserService.getJadwal(ApiConstants.GROUP_ID, id, mulai, selesai, TimeZone.getDefault().id)
        } catch (e: Exception) {
            view.displayFailure(e.message)
            e.printStackTrace()
        }
    }

    /**
     * This runs after the service fields declared above are set. A missing key reads as 0, so a
     * user with no saved siswaId creates transactions with siswaId 0.
     */
    init {
        val sharedPreferences = context.getSharedPreferences(
            "userPreferences",
            Context.MODE_PRIVATE
        )
        this.siswaId = sharedPreferences.getLong("siswaId", 0)
        this.userId = sharedPreferences.getLong("userId", 0)
    }
}
