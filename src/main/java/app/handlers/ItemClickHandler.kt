package app.handlers

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import event.EventAdapter

/**
 * A when(kind) click listener that no file of the first commit holds, written from its one call
 * site: 12 an event row of event.EventAdapter, which opens the event's detail with the extras
 * EventDetailActivity reads (as the adapter's full event rows do).
 */
class ItemClickHandler(private val kind: Int, private val owner: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            12 -> {
                val adapter = owner as EventAdapter
                val event = payload as Event
                val intent = Intent(adapter.context, EventDetailActivity::class.java)
                intent.putExtra("EVENT_ID", event.eventInstitusiId)
                intent.putExtra("INSTITUSI_ID", event.institusiId)
                adapter.context.startActivity(intent)
            }
        }
    }
}
