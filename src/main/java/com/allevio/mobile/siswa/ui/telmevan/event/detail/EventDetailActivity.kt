/*
 * Reads the event and institution ids from the launching intent, asks the Liferay service for that
 * event's detail through the shared API client, and fills the screen when the JSON object comes
 * back. The callback is installed on the client before the request is sent, because the client
 * reports through whatever callback it holds. On success the object is mapped to an Event and
 * handed to showEvent; on failure the error is logged and its message shown. The register,
 * overview and share clicks are attached only inside showEvent, so until the detail arrives those
 * views have no listener.
 */
package com.allevio.mobile.siswa.ui.telmevan.event.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject
import app.certificate.ClickDispatcher2

/**
 * Kursus: one event ("EVENT_ID", "INSTITUSI_ID") from /seltedor.eventinstitusi/get-detail-event.
 * Its register button (app.callbacks2.ClickHandler 10, with the event) and overview (app.certificate.ClickDispatcher2
 * 12, opened in full) and share icon (clicks.ClickHandler 10: the event's link with its ids) are wired.
 */
class EventDetailActivity : NetworkAwareActivity() {

    /**
     * Both ids fall back to 0 when the intent lacks the extra.
     */
    var eventId = 0L
    var institusiId = 0L
    /** The event's link, shared by the share button. */
    var source: String? = null
    /**
     * Stays null until showEvent runs with a parsed event.
     */
    var event: Event? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_event)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        eventId = intent.getLongExtra("EVENT_ID", 0L)
        institusiId = intent.getLongExtra("INSTITUSI_ID", 0L)
        val client = ServiceLocator.apiClient()
        // Must be set before loadEventDetail is called, since the response is delivered to this
        // callback.
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The result is cast to JSONObject and re-serialised to a string, so Gson can map
                // it onto Event.
                showEvent(Gson().fromJson((result as JSONObject).toString(), Event::class.java))
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                displayFailure(exception.message)
            }
        }
        // An exception while sending is only logged, and no failure message is shown in that case.
        try {
            LiferayApiService(client).loadEventDetail(ApiConstants.token, eventId)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    fun showEvent(data: Event) {
        event = data
        source = data.link
        findViewById<TextView>(R.id.tvNama).text = data.nama
        findViewById<TextView>(R.id.tvInstitusi).text = data.namaInstitusi
        findViewById<TextView>(R.id.tvBentuk).text = data.bentukEvent
        // A price of 0 shows the free label; any other value, such as 50000, is formatted by
        // RupiahFormatter.
        findViewById<TextView>(R.id.tvHarga).text =
            if (data.harga == 0) getString(R.string.seltedor_gratis) else app.core2.RupiahFormatter.formatRupiah(data.harga)
        findViewById<TextView>(R.id.tvOverview).text = data.overview
        findViewById<android.view.View>(R.id.bDaftar).setOnClickListener(app.callbacks2.ClickHandler(10, this, data))
        findViewById<TextView>(R.id.tvOverview).setOnClickListener(ClickDispatcher2(12, this, data))
        findViewById<View>(R.id.ivShare).setOnClickListener(clicks.ClickHandler(this, 10))
    }
}
