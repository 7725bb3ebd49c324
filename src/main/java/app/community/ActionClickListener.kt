/*
 * Handles a click in one of two ways chosen by mode. In mode 0 it closes the dialog passed as
 * target and opens a non-cancelable information dialog naming the user, built in the
 * DiscussionAdapter's context. In any other mode it records an analytics event about the tapped
 * ZenteTec item and its university, then opens DetailZenteTecActivity for that item. The fields
 * are set once in the constructor and read, with casts, only when a click arrives.
 */
package app.community

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.analytics.AnalyticsTracker
import app.binding.InfoDialogBinding
import app.clicks4.ClickDispatcher2
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ZenteTec
import com.allevio.mobile.siswa.ui.dratero.detailpendaftarankampus.DetailZenteTecActivity
import com.allevio.mobile.siswa.ui.dratero.zentetec.ZenteTecActivity
import kampus.pendaftaran.ZenteTecAdapter

/**
 * The meaning of target, payload and extra depends on mode. Mode 0 expects an AlertDialog, a
 * DiscussionAdapter and a username String. Any other mode expects a ZenteTecActivity, a
 * nullable ZenteTec and a ZenteTecAdapter. Wrong types throw ClassCastException.
 */
class ActionClickListener : View.OnClickListener {
    val target: Any?
    val payload: Any?
    val mode: Int
    val extra: Any?

    constructor(
        target: Any?,
        payload: Any?,
        extra: Any?,
        mode: Int,
    ) {
        this.mode = mode
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val dialog = this.target as AlertDialog
                val presenter = this.payload as DiscussionAdapter
                val username = extra as String
                // The first dialog is cancelled before the second is built, so the two are not
                // shown together.
                dialog.cancel()
                val context = presenter.context
                val builder = AlertDialog.Builder(context)
                val infoBinding = InfoDialogBinding.inflateInfo(LayoutInflater.from(context))
                builder.setView(infoBinding.root as View)
                val informationDialog = builder.create()
                (infoBinding.messageView as TextView).text = context.resources.getString(R.string.anda_telah_memblokir_nama, username, username)
                (infoBinding.actionButton as AppCompatButton).setOnClickListener(ClickDispatcher2(informationDialog, 20))
                // With cancelable off, back presses and outside taps do not dismiss this dialog.
                informationDialog.setCancelable(false)
                informationDialog.show()
            }
            else -> {
                val activity = this.target as ZenteTecActivity
                val item = this.payload as ZenteTec?
                val adapter = extra as ZenteTecAdapter

                // A null item still logs the event, with empty strings for the registration id and
                // name.
                AnalyticsTracker.getInstance(activity.application).trackEventWithPayload(
                    "university registration", hashMapOf<String, Any>(
                        "university id" to activity.universityId,
                        "university name" to activity.universityName,
                        "registration id" to ( item?.jalurpendaftaranid ?: "") ,
                        "name" to (item?.namajalurpendaftaran ?: ""),
                    )
                )

                // A null item opens the detail screen with jalur_key set to "0".
                val jalurId = item?.jalurpendaftaranid ?: "0"
                val context = adapter.context
                val intent = Intent(context, DetailZenteTecActivity::class.java)
                intent.putExtra("jalur_key", jalurId)
                context.startActivity(intent)
            }
        }
    }
}
