/*
 * Runs one of four click actions chosen by kind, casting target, extra and payload to the types
 * that kind expects. Kind 0 opens the exam-subject report for a subject group, and 1 toggles
 * following a teacher's channel and sends the change. Kind 2 passes a chatbot message's like tap
 * to the adapter's listener, and any other kind confirms a report dialog. The three objects are
 * untyped, so a mismatched combination fails with ClassCastException only when the view is tapped.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.allevio.mobile.siswa.data.model.VideoGuru
import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.allevio.mobile.siswa.data.model.rapor.DetailRaporIRT
import com.allevio.mobile.siswa.ui.account.rapor.tes.mataujian.RaporMataUjianActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotMessageAdapter
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.LikeRefreshAction
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity

import app.binding.ReportDialogBinding
import app.binding.ActivityLihatVideoBinding
import app.callbacks2.JsonResultCallback

// Shared click listener; kind selects which action runs.
class ActionClickListener(
    val target: Any,
    val extra: Any,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as RaporTryoutActivity
                val kelompokMapel = extra as DetailRaporIRT.Kelompokmapel
                val raporIRT = payload as DetailRaporIRT
                val intent = Intent(activity, RaporMataUjianActivity::class.java)
                // Both the subject group and the whole report go in as extras, together with a
                // true flag, each under a fixed key.
                intent.putExtra("asoih", kelompokMapel)
                intent.putExtra("89sdfh9", raporIRT)
                intent.putExtra("kjhas", true)
                activity.startActivity(intent)
            }
            1 -> {
                val videoGuru = target as VideoGuru
                val videoItemBinding = extra as ActivityLihatVideoBinding
                val lihatVideoActivity = payload as LihatVideoActivity

                // The follow state and count change locally before the request is sent. For
                // example, 10 followers while not followed becomes followed with 11, and the label
                // reads "11 pengikut".
                videoGuru.isSubscribe = !videoGuru.isSubscribe
                val isSubscribed = videoGuru.isSubscribe
                val tvFollow = videoItemBinding.tvFollow
                val tvUnfollow = videoItemBinding.tvUnfollow
                // When followed, tvFollow is shown and tvUnfollow hidden; unfollowing reverses
                // both.
                if (isSubscribed) {
                    videoGuru.jumlahSubscribe++
                    tvUnfollow.visibility = View.GONE
                    tvFollow.visibility = View.VISIBLE
                } else {
                    videoGuru.jumlahSubscribe--
                    tvUnfollow.visibility = View.VISIBLE
                    tvFollow.visibility = View.GONE
                }
                val jumlahSubscribe = "${videoGuru.jumlahSubscribe} pengikut"
                videoItemBinding.tvPengikut.text = jumlahSubscribe

                val viewModel = lihatVideoActivity.presenter
                val channelGuruId = videoGuru.channelGuruId.toLong()
                // A fresh JsonResultCallback replaces whatever the holder held before
                // subscribeChannel is called.
                viewModel.callbackHolder.callback = JsonResultCallback()
                // An exception here is only printed, and the local toggle and count set above are
                // kept as they are.
                try {
                    viewModel.repository.subscribeChannel(channelGuruId, viewModel.session.getUserId().toLong())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            2 -> {
                val adapter = target as ChatbotMessageAdapter
                val holder = extra as ChatbotMessageAdapter.MessageViewHolder
                val message = payload as Message
                // bindingAdapterPosition is read at click time and may be RecyclerView.NO_POSITION
                // if the item was removed.
                // The like icon's tap: ChatActionListener's onUnlikeClicked is the one that sets statusLike 1.
                adapter.listener.onUnlikeClicked(holder.bindingAdapterPosition, LikeRefreshAction(holder, message))
            }
            else -> {
                val binding = target as ReportDialogBinding
                val dialog = extra as AlertDialog
                val komentarActivity = payload as KomentarActivity
                // RadioGroup reports -1 when no reason is checked; in that case only a toast is
                // shown and the dialog stays open.
                if (binding.rgReport.checkedRadioButtonId != -1) {
                    dialog.cancel()
                    komentarActivity.submitReport()
                } else {
                    Toast.makeText(komentarActivity, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
