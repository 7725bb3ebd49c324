/*
 * onCreate reads the test type from the intent and wires the send button. kirim checks the text,
 * puts a callback on the shared API client, shows a progress dialog and calls send. Subclasses
 * override send to pick the endpoint, while the blank check, the callback and closing on success
 * stay here. titleRes and thanksRes are open, so a subclass changes only the texts.
 */
package com.allevio.mobile.siswa.ui.mivebex.pelbelio

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject
import remote.api.ApiCaller

/**
 * The student's testimonial (pelbelio) of a Minat Pintar test ("jenis_tes", e.g. "DISC"; opened by
 * SharePelbelioClickListener): written here and sent with addPelbelioMb. [MinatFeedbackActivity] is
 * the same form for feedback.
 */
open class MinatPelbelioActivity : NetworkAwareActivity() {
    /**
     * Null when the "jenis_tes" extra is missing; it is passed to the API as it stands.
     */
    var jenisTes: String? = null
    open val titleRes = R.string.tulis_pelbelio
    open val thanksRes = R.string.terima_kasih_pelbelio

    /** Sends the text; the API client's callback gets the answer. */
    open fun send(api: ApiCaller, userId: Long, text: String) =
        api.addPelbelioMb(ApiConstants.GROUP_ID, userId, text, jenisTes, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minat_pelbelio)
        enableToolbarBackButton()
        jenisTes = intent.getStringExtra("jenis_tes")
        setToolbarTitle(getString(titleRes))
        findViewById<TextView>(R.id.bKirim).setOnClickListener { kirim() }
    }

    fun kirim() {
        val pesan = findViewById<EditText>(R.id.etPesan)
        // isBlank rejects both empty and whitespace-only text, e.g. "   ", and marks the field
        // instead of sending.
        if (pesan.text.isBlank()) {
            pesan.error = getString(R.string.wajib_diisi)
            return
        }
        val client = ServiceLocator.apiClient()
        // Installed before send so the reply reaches this callback. The screen closes only on
        // success, so the typed text is still there after a failure.
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                dismissProgressDialog()
                displaySuccess(getString(thanksRes))
                finish()
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "send: ")
                dismissProgressDialog()
                displayFailure(e.message)
            }
        }
        showProgressDialog()
        // The sender is identified by getUserId, and the text is sent exactly as typed, without
        // trimming.
        send(ApiCaller(client), UserPreferenceManager(this).getUserId(), pesan.text.toString())
    }
}
