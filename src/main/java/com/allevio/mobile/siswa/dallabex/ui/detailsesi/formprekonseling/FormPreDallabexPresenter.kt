/*
 * Sends a pre-session student form to the server, loads a saved one back, and reports results to a
 * View. Every public method follows the same two steps. First it puts a fresh ResponseCallback on
 * the shared session object. Then it calls the form service that was built on that same session.
 * Success handlers log the JSON reply and turn it into a View call, while failure handlers only
 * log. updateForm needs a form that already carries formPreDallabexId, and fetchPreDallabexData
 * can supply one through the View.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.formprekonseling

import android.content.Context
import app.base.MvpView as BaseView
import callback.ResponseCallback
import com.allevio.mobile.siswa.data.model.FormPreDallabex
import com.google.gson.Gson
import logging.AppLogger
import om.SessionManager
import app.api.ApiClient as Session
import org.json.JSONObject
import app.dallabex.form.FormPreDallabexApi as FormPreKonselingService

class FormPreDallabexPresenter(var context: Context, var view: View) {

    /**
     * The session comes from SessionManager once per presenter. Each method below overwrites the
     * callback slot on it, so only the handler set by the latest call stays on the session.
     */
    private val session: Session = SessionManager.getSession()
    private val formprekonselingService = FormPreKonselingService(session)
    /**
     * Read once, at construction, from the userPreferences file. If no userId is stored it is 0,
     * and that 0 is sent as the user id in add and update requests.
     */
    private val userId =
        context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)

    fun addForm(konselingid: Long, formPreDallabex: FormPreDallabex) {
        // The handler is installed before the service call so that it is already on the session
        // when the request is made.
        session.callback = object : ResponseCallback {
            override fun onFailure(e: Exception) {
                AppLogger.error(e, "addForm: ")
            }
            override fun onSuccess(response: JSONObject) {
                AppLogger.info("addForm: %s", response)
                // Only a reply carrying formPreDallabexId counts as submitted. Any other body is
                // logged and the view gets no callback.
                if (response.has("formPreDallabexId")) {
                    view.onFormPreDallabexSubmitted()
                }
            }
        }
        // Only exceptions thrown synchronously by the service call land here. They are printed,
        // and this code invokes neither the View nor the callback's onFailure.
        try {
            // Form fields are passed by position, so this order must match the parameter order of
            // addFormPreDallabex.
            formprekonselingService.addFormPreDallabex(
                userId,
                konselingid,
                formPreDallabex.namaLengkap,
                formPreDallabex.tempatLahir,
                formPreDallabex.tanggalLahir,
                formPreDallabex.anakKe,
                formPreDallabex.anakDari,
                formPreDallabex.alamatTinggal,
                formPreDallabex.hobby,
                formPreDallabex.warnaDisukai,
                formPreDallabex.prestasi,
                formPreDallabex.namaAyah,
                formPreDallabex.pendidikanAkhirAyah,
                formPreDallabex.pekerjaanAyah,
                formPreDallabex.ayahAnakKe,
                formPreDallabex.ayahAnakDari,
                formPreDallabex.namaIbu,
                formPreDallabex.pendidikanAkhirIbu,
                formPreDallabex.pekerjaanIbu,
                formPreDallabex.ibuAnakKe,
                formPreDallabex.ibuAnakDari

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchPreDallabexData(dallabexId: Long) {
        session.callback = object : ResponseCallback {
            override fun onFailure(e: Exception) {
                AppLogger.error(e, "fetchPreDallabexData: ")
            }

            override fun onSuccess(response: JSONObject) {
                AppLogger.info("fetchPreDallabexData: %s", response)
                // Gson maps the whole reply body onto FormPreDallabex by field name. Keys it does
                // not recognise are ignored, and fields absent from the reply are not set from it.
                val formPreDallabex =
                    Gson().fromJson(response.toString(), FormPreDallabex::class.java) as FormPreDallabex
                view.onPreDallabexDataFetched(formPreDallabex)
            }
        }
        try {
            // The id given to this method is sent as the transaction id of the lookup.
            formprekonselingService.getFormPreDallabexByTransaksiId(dallabexId)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as addForm, but the form's own formPreDallabexId is sent last. The form therefore
     * has to carry the id from an earlier fetch.
     */
    fun updateForm(dallabexId: Long, formPreDallabex: FormPreDallabex) {
        session.callback = object : ResponseCallback {
            override fun onFailure(e: Exception) {
                AppLogger.error(e, "updateForm: ")
            }

            override fun onSuccess(response: JSONObject) {
                AppLogger.info("updateForm: %s", response)
                if (response.has("formPreDallabexId")) {
                    view.onFormPreDallabexSubmitted()
                }
            }
        }
        try {
            formprekonselingService.updateFormPreDallabex(
                userId,
                dallabexId,
                formPreDallabex.namaLengkap,
                formPreDallabex.tempatLahir,
                formPreDallabex.tanggalLahir,
                formPreDallabex.anakKe,
                formPreDallabex.anakDari,
                formPreDallabex.alamatTinggal,
                formPreDallabex.hobby,
                formPreDallabex.warnaDisukai,
                formPreDallabex.prestasi,
                formPreDallabex.namaAyah,
                formPreDallabex.pendidikanAkhirAyah,
                formPreDallabex.pekerjaanAyah,
                formPreDallabex.ayahAnakKe,
                formPreDallabex.ayahAnakDari,
                formPreDallabex.namaIbu,
                formPreDallabex.pendidikanAkhirIbu,
                formPreDallabex.pekerjaanIbu,
                formPreDallabex.ibuAnakKe,
                formPreDallabex.ibuAnakDari,
                formPreDallabex.formPreDallabexId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Contract for the hosting screen. onFormPreDallabexSubmitted follows a successful add or
     * update, and onPreDallabexDataFetched delivers a parsed form. This presenter never calls
     * startActivity.
     */
    interface View : BaseView {
        fun onFormPreDallabexSubmitted()
        fun onPreDallabexDataFetched(formPreDallabex: FormPreDallabex)
        fun startActivity(context: Context, targetActivity: Class<*>)

    }
}
