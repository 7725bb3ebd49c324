/*
 * Handles taps for several unrelated screens through one View.OnClickListener, reading its three
 * Any properties differently for each action code. Action 0 submits a quiz option, 1 opens the
 * screen for a discussion item's referenced type, 2 confirms a report dialog, 3 confirms a dialog
 * on SolderenHasilActivity, and any other value unsubscribes a school row. Each branch casts
 * target, source and owner to the types it expects. A mismatched combination is therefore not
 * caught when the handler is built and only fails with ClassCastException on the first tap.
 */
package app.gardevan.quiz

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.binding.InfoToastBinding as ApGuruBinding
import app.binding.ReportDialogBinding
import app.community.DiscussionAdapter
import config.ApiConstants
import app.adapter.RelatedSekolahAdapter as SekolahAdapter
import compat.ContextCompatHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Diskusi
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import com.allevio.mobile.siswa.ui.discussion.detail.DiskusiDetailActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import com.allevio.mobile.siswa.ui.dratero.diskusikampus.DiskusiKampusActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenResultCallback
import org.json.JSONObject

// Shared click listener; action selects which screen's click is handled
class ClickHandler(
    val target: Any,
    val source: Any,
    val owner: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * Takes the button first and the dialog second, then swaps them so branch 3 finds the dialog
     * in target and the button in source.
     */
    constructor(source: Button, target: android.app.Dialog, owner: SolderenHasilActivity) :
            this(target, source, owner, 3)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = target as QuizFragment
                val button = source as Button
                val option = owner as JSONObject
                // Only the first tap on any option counts. The flag is set after the try block; a
                // failed submission returns before it, so the quiz stays open.
                if (!fragment.answered) {
                    // On API 23 and up the tint recolours the existing background drawable; older
                    // versions replace the background with a flat yellow-orange colour.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        button.backgroundTintList = ContextCompatHelper.getColorStateList(R.color.yellow_orange, fragment.binding!!.root.context)
                    } else {
                        button.setBackgroundColor(fragment.resources.getColor(R.color.yellow_orange))
                    }
                    button.setTextColor(fragment.resources.getColor(R.color.pure_white))
                    try {
                        val activity = fragment.activity as WatchVideoActivity?
                        val presenter = fragment.presenter
                        // kontenId comes from the fragment's args JSON and pilihanId from the
                        // tapped option's JSON; a missing key throws JSONException into the outer
                        // catch, and the fragment is then still marked answered.
                        val kontenId = fragment.args.getLong("aplivekontenId")
                        val pilihanId = option.getLong("pilihanId")
                        // The callback is put on the presenter's ApiClient before
                        // submitGardevanAnswer runs; ApiRequests was built around this same client
                        // in QuizPresenter.
                        presenter.dataRepo.callback = AnswerCallback(presenter)
                        // Sends the user id from preferences as a Long, the content id, the chosen
                        // option id and the fixed type SOAL.
                        try {
                            // On failure the user is told and the fragment is not marked answered.
                            presenter.dataStore.submitGardevanAnswer(ApiConstants.API_KEY, presenter.client.getUserId().toLong(), kontenId, pilihanId, "SOAL")
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            Toast.makeText(button.context, "Gagal mengirim jawaban", Toast.LENGTH_SHORT).show()
                            return
                        }
                        if (activity != null) {
                            option.getLong("pilihanId")
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    fragment.answered = true
                }
            }
            1 -> {
                val item = target as Diskusi
                val holder = source as DiscussionAdapter.DiscussionViewHolder
                val adapter = owner as DiscussionAdapter
                val binding = holder.binding
                
                // The match is exact and case-sensitive; any unlisted or null type falls to the
                // else branch and opens the discussion detail.
                when (item.getReferencedtype()) {
                    "BERITAUNIV" -> {
                        val context = binding.rootLayout.context
                        KomentarActivity.start(context, item.getReferencedid().toLong())
                    }
                    "UNIV" -> {
                        val context = binding.rootLayout.context
                        val referencedid: Long? = item.getReferencedid()
                        val intent = Intent(context, DiskusiKampusActivity::class.java)
                        intent.putExtra("university_key", referencedid)
                        intent.putExtra("university_name", "")
                        context.startActivity(intent)
                    }
                    "FACULTYDEPARTMENT" -> {
                        val context = binding.rootLayout.context
                        // The campus branch passes the id as a Long, while the faculty screen gets
                        // it as text, e.g. id 42 is sent as "42".
                        val referencedid = java.lang.String.valueOf(item.getReferencedid())
                        val intent = Intent(context, BelriNoActivity::class.java)
                        intent.putExtra("jurusan_key", referencedid)
                        intent.putExtra("isDiskusi", true)
                        context.startActivity(intent)
                    }
                    "APGURU" -> {
                        // Shows a long toast with the hanya_dapat_dibuka_di_ap_guru text in a
                        // custom view instead of opening any screen.
                        val apGuru = ApGuruBinding.inflate(LayoutInflater.from(holder.itemView.context))
                        apGuru.text.text = holder.itemView.context.getText(R.string.hanya_dapat_dibuka_di_ap_guru)
                        val toast = Toast(adapter.context)
                        toast.duration = Toast.LENGTH_LONG
                        toast.view = apGuru.root
                        toast.show()
                    }
                    "SOLLATIX" -> {
                        val context = binding.rootLayout.context
                        val referencedname = item.getReferencedname()
                        val referenceId = item.getReferencedid().toLong()
                        val lokasiId = item.getReferencedid().toLong()
                        val intent = Intent(context, SollatixDiscussionActivity::class.java)
                        intent.putExtra("title", referencedname)
                        intent.putExtra("referenceId", referenceId)
                        intent.putExtra("referenceType", "SOLLATIX")
                        intent.putExtra("lokasi", "SOLLATIX")
                        intent.putExtra("lokasiId", lokasiId)
                        intent.putExtra("lokasiIndex", 0)
                        // NEW_TASK lets the start succeed even when the view's context is not an
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                    else -> {
                        val context = binding.rootLayout.context
                        val intent = Intent(context, DiskusiDetailActivity::class.java)
                        // The whole Diskusi is passed as an extra, so it goes through one of
                        // Intent's Serializable or Parcelable putExtra overloads.
                        intent.putExtra("diskusiData", item)
                        context.startActivity(intent)
                    }
                }
            }
            2 -> {
                val dialogBinding = target as ReportDialogBinding
                val dialog = source as AlertDialog
                val activity = owner as DetailDiskusiKampusActivity
                // RadioGroup reports -1 when no reason is checked; the dialog then stays open and
                // a toast asks for a reason.
                if (dialogBinding.rgReport.checkedRadioButtonId != -1) {
                    // The choice dialog is cancelled before showReportDialog is called on the
                    // activity.
                    dialog.cancel()
                    activity.showReportDialog()
                } else {
                    Toast.makeText(activity, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val button = source as Button
                val dialog = target as Dialog
                val activity = owner as SolderenHasilActivity
                // Disabling the button first means a second tap cannot start another request.
                button.isEnabled = false
                dialog.dismiss()
                
                val presenter = activity.presenter
                val callback = SolderenResultCallback(presenter)
                // As in branch 0, the callback is set on the client before the request is made.
                presenter.apiClient.callback = callback
                try {
                    // The user id is sent in its string form; an exception here is only printed.
                    presenter.apiRequests.getEmailForLogin(presenter.preferences.getUserId().toString())
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            else -> {
                val holder = target as SekolahAdapter.SekolahViewHolder
                val sekolah = source as Sekolah
                val adapter = owner as SekolahAdapter
                val binding = holder.binding
                // Swaps the icons to offer subscribing again and clears the local flag before the
                // adapter's listener hears the sekolahpintarid, so the row changes even before the
                // listener acts.
                binding.ivSubscribe.visibility = View.VISIBLE
                binding.ivUnsubscribe.visibility = View.GONE
                sekolah.subscription = false
                adapter.listener.onUnsubscribe(sekolah.sekolahpintarid)
            }
        }
    }
}
