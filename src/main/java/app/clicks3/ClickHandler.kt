/*
 * A single click listener whose kind selects one of six behaviours: toggling a channel
 * subscription, choosing a module to download, filling and showing a scholarship info dialog,
 * down-voting a comment, checking a report reason, or opening a university item with a
 * shared-element transition. Each branch casts the three untyped constructor arguments to the
 * types it expects. If an argument does not match its kind, the click throws ClassCastException.
 */
package app.clicks3

import android.app.ActivityOptions
import android.app.AlertDialog
import android.util.Pair
import android.view.View
import android.widget.Toast
import app.api.ApiRequests
import app.base.ModuleInstallActivity
import app.binding.ChannelDetailBinding
import app.binding.CommentItemBinding
import app.binding.ReportDialogBinding
import app.binding.ShimmerSkeletonBinding
import app.diskusi.KampusDiscussionAdapter
import app.zentetec.dashboard.ZenteTecAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ChannelGuru
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import komentar.VoteDownCallback
import kotlin.jvm.internal.Ref

/**
 * What target, extra and owner hold depends on kind: in kind 3 target is the activity, while in
 * kind 4 it is a dialog binding.
 */
class ClickHandler(
    val target: Any,
    val extra: Any,
    val owner: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0 to 4 goes to the else branch, the university item click.
        when (kind) {
            0 -> {
                val channelGuru = target as ChannelGuru
                val binding = extra as ChannelDetailBinding
                val activity = owner as DetailChannelActivity
                // The model and the views are updated before the request is sent. For example, 10
                // followers while unsubscribed becomes 11, with the subscribe button hidden and
                // the subscribed layout shown.
                channelGuru.isSubscribe = !channelGuru.isSubscribe
                if (channelGuru.isSubscribe) {
                    channelGuru.jumlahSubscribe = channelGuru.jumlahSubscribe.toInt() + 1
                    binding.btnSubscribe.visibility = View.GONE
                    binding.layoutSubscribed.visibility = View.VISIBLE
                } else {
                    channelGuru.jumlahSubscribe = channelGuru.jumlahSubscribe.toInt() - 1
                    binding.btnSubscribe.visibility = View.VISIBLE
                    binding.layoutSubscribed.visibility = View.GONE
                }
                // The label is built from the count after the change, so it always matches the
                // toggled state.
                binding.tvSubscriberCount.text = "${channelGuru.jumlahSubscribe} pengikut"
                val presenter = activity.presenter
                val channelGuruId = channelGuru.channelGuruId.toLong()
                // The callback is set on the presenter's shared listener before the request, so
                // the response goes to JsonResultCallback. That callback only logs, so nothing
                // here reverts the toggle.
                presenter.responseListener.callback = JsonResultCallback()
                // An exception thrown synchronously while sending is printed and dropped, and the
                // toggled UI stays as set.
                try {
                    presenter.apiRequests.subscribeChannel(channelGuruId, presenter.userPreferenceManager.userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val dialog = target as AlertDialog
                val module = extra as String
                val activity = owner as ModuleInstallActivity
                // The dialog closes before any comparison, so a module string matching neither
                // name only dismisses it.
                dialog.dismiss()
                if (module == activity.komunitasModuleName) {
                    activity.requestDownload(activity.komunitasModuleName)
                } else if (module == activity.dallabexModuleName) {
                    activity.requestDownload(activity.dallabexModuleName)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val desc = target as Ref.ObjectRef<String>
                val activity = extra as SollatixDetailActivity
                @Suppress("UNCHECKED_CAST")
                val title = owner as Ref.ObjectRef<String>
                // The value is written through the shared Ref holders, so a caller holding the
                // same refs sees it after the click. A null field falls back to the string
                // resource.
                desc.element = activity.sollatix.beasiswayangdiberikan
                    ?: activity.getString(R.string.tidak_ada_data)
                title.element = "Sollatix"
                activity.showInfoDialog(title.element, desc.element)
            }
            3 -> {
                val activity = target as KomentarActivity
                val comment = extra as Comment
                val child = owner as CommentItemBinding
                val responseListener = activity.responseListener
                // The callback is attached before the new ApiRequests is built around the
                // listener. The activity's apiRequests is then replaced, so VoteDownCallback
                // receives the result for this row's binding.
                responseListener.callback = VoteDownCallback(child, activity)
                val apiRequests = ApiRequests(responseListener)
                activity.apiRequests = apiRequests
                try {
                    val userId = activity.userPreferenceManager.userId
                    apiRequests.downVoteDiscussion(userId, activity.discussionId, comment.discussionentryid, activity.sourceType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val dialogBinding = target as ReportDialogBinding
                val dialog = extra as AlertDialog
                val adapter = owner as KampusDiscussionAdapter
                // A RadioGroup reports -1 when no button is checked. In that case a toast is shown
                // and the report dialog stays open.
                if (dialogBinding.rgReport.checkedRadioButtonId != -1) {
                    dialog.cancel()
                    adapter.showReportDialog()
                } else {
                    Toast.makeText(adapter.context, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val adapter = target as ZenteTecAdapter
                val item = extra as ListZenteTec
                val binding = owner as ShimmerSkeletonBinding
                // A null universityId throws NullPointerException here, while a null name becomes
                // an empty string.
                val universityId = item.universityId!!.toLong()
                val universityName = item.universityName ?: ""
                val logoView: View = binding.fotoProfiiItemlZenteTec
                val nameView: View = binding.namaItemZenteTec
                // Each view is paired with its own transitionName, which the scene transition uses
                // to match the shared views in the opened screen.
                val pairs = arrayOf(
                    Pair.create(logoView, logoView.transitionName),
                    Pair.create(nameView, nameView.transitionName)
                )
                val options = ActivityOptions.makeSceneTransitionAnimation(adapter.activity, *pairs)
                adapter.onItemClick(universityId, universityName, options)
            }
        }
    }
}
