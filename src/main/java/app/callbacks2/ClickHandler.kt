/*
 * Implements a single View.OnClickListener whose kind code picks one branch at click time. Each
 * branch casts target and payload to the types it expects, then starts a screen, updates views or
 * calls back into an adapter, presenter or helper. The creator must pair each kind with matching
 * target and payload types, because a mismatch makes the cast throw when the view is clicked.
 * Adapter branches look up the clicked item by the holder's bindingAdapterPosition at click time,
 * not by a position captured when the listener was built. Any kind outside 0 to 16 runs the
 * test-submission branch.
 */
package app.callbacks2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.community.DiscussionFragment
import app.home.AdsAdapter
import app.home.SaranJurusanAdapter
import app.sesi.KalenderSesiAdapter
import app.kalender3.KalenderDayFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Komunitas
import com.allevio.mobile.siswa.data.model.Reward
import com.allevio.mobile.siswa.data.model.SubsFitur
import com.allevio.mobile.siswa.data.model.VideoGuru
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.pembayaran.reward.detail.DetailRewardActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.detail.DetailVoucherZenteTecActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.subscription.paket.SubsPaketActivity
import com.allevio.mobile.siswa.ui.lorlalin.MapelAdapter
import com.allevio.mobile.siswa.ui.tespintar.daftar.DaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import community.KomunitasAdapter
import app.binding.CommentItemBinding as CommentRowHolder
import logging.AppLogger
import reward.list.RewardAdapter
import voucher2.VoucherResultHandler

/** Shared click listener; [kind] selects which screen's handler runs on [target] and [payload]. */
class ClickHandler(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        // The else branch catches every value not listed, including negative kinds.
        when (kind) {
            0 -> {
                val activity = target as LihatVideoActivity
                val videoGuru = payload as VideoGuru
                val intent = Intent(activity, DetailChannelActivity::class.java)
                // The detail screen receives only the channel id, under the extra key channel_id.
                intent.putExtra("channel_id", videoGuru.channelGuruId)
                activity.startActivity(intent)
            }
            1 -> {
                val dialog = target as AlertDialog
                val host = payload as DiscussionFragment
                AppLogger.instance.debug("cancel")
                // The dialog is cancelled before the dashboard swaps to a new HomeFragment.
                dialog.cancel()
                host.dashboardActivity.apply {
                    showFragment(HomeFragment())
                    // Checking the home item keeps the bottom navigation's selected tab in step
                    // with the fragment just shown.
                    findViewById<BottomNavigationView>(R.id.bnveDashboard).menu.findItem(R.id.itemHome).isChecked = true
                }
            }
            2 -> {
                val act = target as KomentarActivity; val holder = payload as CommentRowHolder
                // The comment row's view is removed from the container first, then the activity is
                // asked to load comments again.
                act.binding.lyKomentar.removeView(holder.rootView)
                act.loadComments()
            }
            3 -> {
                val dialog = target as AlertDialog; val ctx = payload as FeedSearchActivity
                dialog.cancel()
                val intent = Intent(ctx, VerifikasiActivity::class.java)
                intent.putExtra("metode", "smsAp")
                // The same extra and NEW_TASK flag are used by the unverified path of kind 10.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(intent)
            }
            // The listener is asserted with !!, so it must be set before any click. The holder
            // must still be bound, because bindingAdapterPosition is -1 (NO_POSITION) otherwise,
            // which lies outside the list.
            4 -> { val adapter = target as AdsAdapter; val vh = payload as AdsAdapter.AdsViewHolder; adapter.listener!!.onAdsClick(adapter.ads[vh.bindingAdapterPosition]) }
            // Same lookup as kind 4, with the same rule that the holder must still be bound.
            5 -> { val adapter = target as SaranJurusanAdapter; val vh = payload as SaranJurusanAdapter.SaranJurusanViewHolder; adapter.onItemClick(adapter.items[vh.bindingAdapterPosition]) }
            6 -> (target as KalenderDayFragment).let {
                val agenda = payload as Agenda
                // requireContext throws if the fragment is not attached, so this branch needs an
                // attached fragment.
                val context = it.requireContext()
                val intent = Intent(context, KalenderDetailActivity::class.java)
                intent.putExtra("agendaId", agenda.agendaKalenderId)
                context.startActivity(intent)
            }
            7 -> (target as DetailDiskusiKampusActivity).let {
                val context = payload as Context
                // Upvote, or withdraw an upvote already on, then update the score, icons and score colour
                run {
                    // The vote call comes first. The shown code then changes the count and icons
                    // directly, without reading any result from the call.
                    it.presenter.votePost("UPVOTE", it.discReferenceId, it.discReferenceType, it.discKey)
                    // The icon tags "on" and "off" hold the vote state. From neutral (both off) a
                    // score of 3 becomes 4. With a downvote on, 3 becomes 5, because dropping the
                    // downvote adds 1 and the upvote adds 1 more.
                    if (it.binding.upvoteIcon.tag == "off") {
                        // voteCount's text must always hold a plain integer, since every step here
                        // parses it with toInt.
                        if (it.binding.downvoteIcon.tag == "off") it.binding.voteCount.text = (it.binding.voteCount.text.toString().toInt() + 1).toString()
                        else it.binding.voteCount.text = (it.binding.voteCount.text.toString().toInt() + 2).toString()
                        it.binding.upvoteIcon.setImageDrawable(ResourcesCompat.getDrawable(it.resources, R.drawable.ic_discussion_upvote, null))
                        it.binding.upvoteIcon.tag = "on"
                        it.binding.downvoteIcon.setImageDrawable(ResourcesCompat.getDrawable(it.resources, R.drawable.ic_discussion_downvote_disabled, null))
                        it.binding.downvoteIcon.tag = "off"
                    } else {
                        // Withdrawing an upvote with the downvote off drops the score by 1, for
                        // example 4 to 3. The minus-2 path covers both tags being on.
                        if (it.binding.downvoteIcon.tag == "off") it.binding.voteCount.text = (it.binding.voteCount.text.toString().toInt() - 1).toString()
                        else it.binding.voteCount.text = (it.binding.voteCount.text.toString().toInt() - 2).toString()
                        it.binding.upvoteIcon.setImageDrawable(ResourcesCompat.getDrawable(it.resources, R.drawable.ic_discussion_upvote_disabled, null))
                        it.binding.upvoteIcon.tag = "off"
                    }
                    // The score is parsed again after the update. Positive shows dark_mint,
                    // negative red_velvet, and zero dark_grey.
                    if (it.binding.voteCount.text.toString().toInt() > 0) it.binding.voteCount.setTextColor(context.resources.getColor(R.color.dark_mint))
                    else if (it.binding.voteCount.text.toString().toInt() < 0) it.binding.voteCount.setTextColor(context.resources.getColor(R.color.red_velvet))
                    else it.binding.voteCount.setTextColor(context.resources.getColor(R.color.dark_grey))
                }
                AppLogger.instance.info("clicked")
            }
            // Same bound-holder lookup as kind 4.
            8 -> { val adapter = target as KalenderSesiAdapter; val vh = payload as KalenderSesiAdapter.KalenderSesiViewHolder; adapter.onItemClickCallback.onSesiClick(adapter.items[vh.bindingAdapterPosition]) }
            9 -> (target as KomunitasAdapter.KomunitasViewHolder).let {
                val komunitas = payload as Komunitas
                // The community id is widened to Long before it is passed to the follow helper.
                it.ikutiHelper.ikuti(komunitas.komunitasId.toLong())
            }
            10 -> (target as EventDetailActivity).let { act ->
                val event = payload as Event
                // Reads the flag from the progressivePreferences file, where a missing key counts
                // as not verified.
                val isPhoneVerified = act.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
                    .getBoolean("isPhoneVerified", false)
                // Users who are not verified go to verification instead of payment. Payment opens
                // only when the flag is true.
                if (!isPhoneVerified) {
                    val intent = Intent(act, VerifikasiActivity::class.java)
                    intent.putExtra("metode", "smsAp")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    act.startActivity(intent)
                } else {
                    val pembayaranIntent = Intent(act, PembayaranKonfirmasiActivity::class.java)
                    // The payment screen gets the activity's eventId, the fixed type EVENT and the
                    // Event itself. putExtra accepts the Event only because it is Parcelable or
                    // Serializable.
                    pembayaranIntent.putExtra("dataId", act.eventId)
                    pembayaranIntent.putExtra("dataJenis", "EVENT")
                    pembayaranIntent.putExtra("dataSeltedor", event)
                    act.startActivity(pembayaranIntent)
                }
            }
            11 -> (target as RewardAdapter).let { adapter ->
                val reward = payload as Reward
                val context = adapter.context
                val intent = Intent(context, DetailRewardActivity::class.java)
                intent.putExtra("reward", reward)
                // NEW_TASK lets a context that is not an activity start the screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The adapter's context is nullable, and !! requires it to be set by click time.
                context!!.startActivity(intent)
            }
            12 -> (target as DetailVoucherZenteTecActivity).let { act ->
                val voucher = payload as VoucherPembayaran
                // A null voucher code is sent as an empty string. The result flow becomes LiveData
                // observed with the activity as lifecycle owner, so VoucherResultHandler receives
                // values only while the activity is at least started.
                val result = act.viewModel.repository.checkVoucher(
                        voucher.kodeVoucher ?: "",
                        act.formId, act.paymentMethod
                    ).asLiveData()
                result.observe(act, Observer(VoucherResultHandler(act)))
            }
            13 -> {
                // A null Sekolah or a null website returns early, and nothing opens.
                val website = (target as Sekolah?)?.website ?: return
                val activity = payload as SekolahDetailActivity
                // ACTION_VIEW with the parsed address lets the system choose the app. If no
                // installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(website)
                activity.startActivity(intent)
            }
            14 -> (target as SubsPaketActivity).let {
                val fitur = payload as SubsFitur
                // subscriptionChecker must be set before the click, and the package id is widened
                // to Long.
                it.subscriptionChecker!!.checkSubscription(fitur.paketId.toLong())
            }
            15 -> { val adapter = target as MapelAdapter; val vh = payload as MapelAdapter.MapelViewHolder; adapter.listener.onMapelClick(adapter.mapelList[vh.bindingAdapterPosition]) }
            // The DetailTes goes to the registration screen under the extra key h98sd.
            16 -> { val act = target as DetailTryoutActivity; val tes = payload as DetailTes; act.startActivity(Intent(act, DaftarTryoutActivity::class.java).putExtra("h98sd", tes)) }
            else -> {
                val activity = target as KerjaTesPintarActivity
                val btn = payload as Button
                // The button is disabled first so a second tap cannot submit again. The dialog is
                // then dismissed before the test is submitted.
                btn.isEnabled = false
                activity.dialog.dismiss()
                activity.submitTes()
            }
        }
    }
}
