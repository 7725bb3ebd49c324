/*
 * Runs one of four click actions chosen by caseId, casting the untyped slots p1 to p3 to the types
 * each branch expects, so callers must pass them in that order. The branches show the
 * required-documents text, upvote a discussion comment, confirm a report dialog through a
 * discussion adapter, and subscribe to a related school. Any caseId other than 0 to 2 is treated
 * as the school subscription.
 */
package app.click2

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import app.binding.ItemSollatixBinding
import app.binding.ReportDialogBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import app.listeners4.DiscussionAdapter
import kotlin.jvm.internal.Ref
import app.adapter.RelatedSekolahAdapter

class ReportClickListener(
    private val p1: Any,
    private val p2: Any,
    private val p3: Any,
    private val caseId: Int
) : View.OnClickListener {

    /**
     * Puts the activity in p3 and the second ref in p2, with caseId fixed at 0, matching the casts
     * in branch 0.
     */
    constructor(
        p1: Ref.ObjectRef<String>,
        mContext: SollatixDetailActivity,
        p2: Ref.ObjectRef<String>
    ) : this(p1, p2, mContext, 0)

    override fun onClick(v: View?) {
        when (caseId) {

            0 -> {
                val judulExpand = p1 as Ref.ObjectRef<String>
                val mContext = p3 as SollatixDetailActivity
                val text = p2 as Ref.ObjectRef<String>

                // A null dokumenyangdisiapkan falls back to the tidak_ada_data string. Both refs
                // are updated before showDetail, so the caller holding them sees the shown title
                // and text.
                judulExpand.element =
                    mContext.sollatix.dokumenyangdisiapkan ?: mContext.getString(R.string.tidak_ada_data)
                text.element = "Dokumen"
                mContext.showDetail(
                    "Dokumen",
                    judulExpand.element
                )
            }

            1 -> {
                val activity = p1 as SollatixDiscussionActivity
                val komen = p2 as Comment
                val binding = p3 as ItemSollatixBinding

                // The callback is set before the request so that UpVoteCallback gets the response
                // along with this item's binding. A failure thrown while issuing the call is only
                // printed.
                activity.apiHandler.callback = SollatixDiscussionActivity.UpVoteCallback(binding, activity)
                try {
                    activity.api.upVoteDiscussion(
                        activity.userPreferenceManager.getUserId(),
                        activity.discussionId,
                        komen.discussionentryid,
                        activity.discussionType
                    )
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }

            2 -> {
                val dialogBinding = p1 as ReportDialogBinding
                val alertDialog = p2 as AlertDialog
                val adapter = p3 as DiscussionAdapter

                // A value of -1 means no reason is selected, so the dialog stays open and a toast
                // is shown. Otherwise the dialog is cancelled and the adapter shows its success
                // dialog.
                if (dialogBinding.rgReport.checkedRadioButtonId != -1) {
                    alertDialog.cancel()
                    adapter.showReportSuccessDialog()
                } else {
                    Toast.makeText(
                        adapter.context,
                        "Pilih alasan laporan",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            else -> {
                // Subscribing only goes one way: the icons switch to subscribed and the flag
                // becomes true. Nothing here sets it back, so every click calls onSubscribe again
                // with sekolahpintarid.
                val holder = p1 as RelatedSekolahAdapter.SekolahViewHolder
                val item = p2 as Sekolah
                val sekolahAdapter = p3 as RelatedSekolahAdapter

                holder.binding.ivSubscribe.visibility = View.GONE
                holder.binding.ivSubscribed.visibility = View.VISIBLE
                item.subscription = true
                sekolahAdapter.listener.onSubscribe(item.sekolahpintarid)
            }
        }
    }
}
