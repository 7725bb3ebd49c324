/*
 * Handles a click for many different screens in one View.OnClickListener, picking the behavior
 * from an integer action code. Each branch casts the untyped target and payload to the pair it
 * expects, then opens an activity with extras, opens a link outside the app, passes an item to an
 * adapter callback, toggles a section, closes a dialog and its activity, or submits a chatbot
 * rating. The code and the two objects must match when the listener is built; a mismatch only
 * fails on the tap, as a ClassCastException. Codes outside 0 to 15 go to the subscription check.
 */
package app.gardevan.chat

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.allevio.mobile.siswa.data.model.Reward
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.allevio.mobile.siswa.data.model.VideoGuru
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.searchall.SearchAllBelajar
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.ChannelLihatSemuaAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.ReplyAdapter
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatPresenter
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.RatingCallback
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetailActivity
import com.allevio.mobile.siswa.ui.kelompok.sesi.KalenderSesiActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes.MiniquizTesActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.pembayaran.reward.detail.DetailRewardActivity
import com.google.android.material.snackbar.Snackbar

import com.allevio.mobile.siswa.ui.dratero.PelnoLiaAdapter
import app.clicks2.InfoUmumFragment
import counseling.SesiAdapter
import app.searchall.SearchAllBelajarAdapter
import app.subscription.SubscriptionChecker
import app.base.NetworkAwareActivity as BaseActivity
import app.base.MvpView
import app.binding.DialogYesNoRatingAsterbotBinding
import binding.SnackbarMessageBinding
import app.analytics.AnalyticsTracker
import app.chatbot.listeners.ChatbotInsetsListener
import app.chatbot.listeners.ChatbotSnackbarCallback
import app.sesi.KalenderSesiAdapter
import reward2.RewardAdapter
import androidx.core.view.ViewCompat

/**
 * action picks the branch in onClick. target is usually the owner (adapter, activity, fragment,
 * dialog or binding) and payload the row data or holder, but codes 4, 10 and 11 carry the activity
 * in payload instead.
 */
class ActionClickListener(
    val action: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The casts still run, so a wrong target or payload throws here even though the
                // tap has no other effect.
                target as ChatAdapter
                payload as ChatAdapter.ChatViewHolder
                // The chat adapter has no item click callback and no screen gives its rows one, so a
                // tap on a message does nothing.
            }
            1 -> {
                val adapter = target as ChannelLihatSemuaAdapter
                val data = payload as VideoGuru
                val context = adapter.context
                val channelGuruId: Long? = data.getChannelGuruId()
                val intent = Intent(context, DetailChannelActivity::class.java)
                intent.putExtra("channel_id", channelGuruId)
                context.startActivity(intent)
            }
            2 -> {
                val activity = target as SollatixActivity
                val data = payload as QuasaFen
                // The !! throws when urlclick is null, and it runs before the try, so that error
                // is not caught below.
                val url = data.urlclick!!
                val finalUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) "http://$url" else url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    activity.displayFailure(e.message)
                }
            }
            3 -> {
                val adapter = target as ReplyAdapter
                val holder = payload as ReplyAdapter.ReplyViewHolder
                // The position is read at tap time, so the reply passed on is the one at that row
                // now, not at bind time; the !! needs itemClickListener set first.
                adapter.itemClickListener!!.onReplyItemClick(adapter.replies[holder.bindingAdapterPosition])
            }
            4 -> {
                val binding = target as DialogYesNoRatingAsterbotBinding
                val activity = payload as ChatbotChatActivity
                val ratingBar = binding.ratingBar
                // toInt truncates, so a rating of 0.5 counts as 0 and is refused the same as no
                // rating.
                if (ratingBar.rating.toInt() == 0) {
                    // The snackbar text is left empty and its background is set to transparent, so
                    // only the custom message view added below is visible.
                    val sb = Snackbar.make(binding.rootLayout, "", Snackbar.LENGTH_LONG)
                    val sbView = sb.view
                    sbView.setBackgroundColor(Color.TRANSPARENT)
                    sbView.setOnTouchListener(ChatbotSnackbarCallback(activity, sb))
                    ViewCompat.setOnApplyWindowInsetsListener(
                        activity.findViewById<View>(android.R.id.content).rootView,
                        ChatbotInsetsListener(activity, sbView),
                    )
                    val snackbarBinding = SnackbarMessageBinding.inflate(activity.layoutInflater)
                    snackbarBinding.messageText.text = "Harap beri ratingnya terlebih dahulu"
                    (sbView as Snackbar.SnackbarLayout).addView(snackbarBinding.rootLayout, 0)
                    sb.show()
                } else {
                    // The dialog is closed before the request starts, so it stays closed even if
                    // the call below throws.
                    activity.dialog.dismiss()
                    val presenter: ChatbotChatPresenter = activity.presenter
                    val conversationId = activity.conversationId
                    val rating = ratingBar.rating.toInt()
                    val feedback = (binding.feedbackInput as AppCompatEditText).text.toString()
                    val view: MvpView = presenter.view
                    view.showProgressDialog()
                    // The callback is assigned on the presenter's apiClient before the request so
                    // that the response goes to a RatingCallback for this presenter.
                    presenter.apiClient.callback = RatingCallback(presenter)
                    try {
                        presenter.chatbotService.reviewPercakapan(rating, feedback, conversationId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Only an exception thrown during the call itself closes the progress
                        // dialog here.
                        view.dismissProgressDialog()
                    }
                }
            }
            5 -> {
                val adapter = target as SearchAllBelajarAdapter
                val data = payload as SearchAllBelajar
                // The analytics event is sent before navigation under the label "Learning".
                AnalyticsTracker.getInstance(adapter.application).trackGlobalSearchDetail("Learning")
                val mapel = MapelProgress()
                mapel.setMapelid(data.getMapelid())
                mapel.setIcon(data.getIconmateri())
                mapel.setNamamapel(data.getMapel())
                // The count goes through its text form, so 12 becomes 12L, and text that is not a
                // whole number throws NumberFormatException.
                mapel.setJumlahmateri(data.getJumlahmodul().toString().toLong())
                val context = adapter.context
                val intent = Intent(context, ListMateriActivity::class.java)
                intent.putExtra("grade", data.getKelas())
                intent.putExtra("mapel", mapel)
                intent.putExtra("kelas_id", data.getKelasid().toLong())
                context.startActivity(intent)
            }
            6 -> {
                val adapter = target as PelnoLiaAdapter
                val holder = payload as PelnoLiaAdapter.BeritaViewHolder
                // Only the item's beritaid is passed on, taken from the row at its current
                // position.
                adapter.beritaClickListener.onBeritaClick(adapter.items[holder.bindingAdapterPosition].beritaid)
            }
            7 -> {
                val fragment = target as InfoUmumFragment
                val data = payload as QuasaFen
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the cast is needed to reach displayFailure.
                val activity = fragment.requireActivity() as BaseActivity
                val url = data.urlclick!!
                val finalUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) "http://$url" else url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    activity.displayFailure(e.message)
                }
            }
            8 -> {
                val context = target as KelompokDetail2Activity
                val data = payload as Kelompok
                val intent = Intent(context, KelompokDetailActivity::class.java)
                intent.putExtra("kelompokId", data)
                // The NEW_TASK flag is added even though the start goes through an activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            9 -> {
                val adapter = target as KalenderSesiAdapter
                val data = payload as KalenderSesi
                val pertemuanId = data.getPertemuanKelasId()
                KalenderSesiActivity.start(adapter.context, pertemuanId)
            }
            10 -> {
                val dialog = target as Dialog
                val context = payload as MiniquizTesActivity
                // The dialog is closed before finish so its window is not left attached when the
                // activity goes away.
                dialog.dismiss()
                context.finish()
            }
            11 -> {
                val dialog = target as Dialog
                val context = payload as QuanoLorTesActivity
                dialog.dismiss()
                // The result has to be set before finish for the launching screen to receive
                // RESULT_OK.
                context.setResult(Activity.RESULT_OK)
                context.finish()
            }
            12 -> {
                val activity = target as KepribadianHasilActivity
                val data = payload as QuasaFen
                val url = data.urlclick!!
                val finalUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) "http://$url" else url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    activity.displayFailure(e.message)
                }
            }
            13 -> {
                val container = target as LinearLayout
                val arrowIcon = payload as ImageView
                // Only GONE expands the section; VISIBLE and also INVISIBLE collapse it, and the
                // arrow icon flips to match.
                if (container.visibility == View.GONE) {
                    container.visibility = View.VISIBLE
                    arrowIcon.setImageResource(R.drawable.akar_arrow_drop_up)
                } else {
                    container.visibility = View.GONE
                    arrowIcon.setImageResource(R.drawable.akar_arrow_drop_down)
                }
            }
            14 -> {
                val adapter = target as SesiAdapter
                val data = payload as Sesi
                // Only the session's transaksiId is passed to onTerimaCallback.
                adapter.rescheduleCallback.onTerimaCallback(data.transaksiId)
            }
            15 -> {
                val adapter = target as RewardAdapter
                val data = payload as Reward
                val context = adapter.context
                val intent = Intent(context, DetailRewardActivity::class.java)
                intent.putExtra("myreward", data)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The !! throws when the adapter's context has not been set.
                context!!.startActivity(intent)
            }
            else -> {
                // This branch takes every other code, negatives and values above 15 included.
                val subscriptionListener = target as SubscriptionChecker
                val data = payload as SubsTransaksi
                subscriptionListener.checkSubscription(data.getPaketId().toLong())
            }
        }
    }
}
