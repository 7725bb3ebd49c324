/*
 * Routes clicks from several screens through one listener: the integer type picks a branch, and
 * that branch casts the three untyped fields back to its own types. The caller must pass the
 * objects in exactly the order that branch casts them, because a mismatch fails with
 * ClassCastException only when the click happens. Depending on the type, a click fills the
 * procedure text, sends a discussion downvote, confirms a report, toggles an upvote in place or
 * unsubscribes a school row.
 */
package app.click2

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import app.api.ApiRequests
import app.binding.ItemSollatixBinding
import app.binding.ReportDialogBinding
import app.diskusi.KampusDiscussionAdapter
import logging.AppLogger
import app.adapter.RelatedSekolahAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import kotlin.jvm.internal.Ref
import ui.komentar.KomentarAdapter

// Shared click listener; [type] selects which screen's handler runs.
class ClickHandler(
    private val holder: Any,
    private val item: Any,
    private val adapter: Any,
    private val type: Int
) : View.OnClickListener {

    /**
     * Builds the type-0 handler by putting the description holder in holder, the label holder in
     * item and the activity in adapter, which matches the casts in branch 0.
     */
    constructor(
        description: Ref.ObjectRef<String>,
        activity: SollatixDetailActivity,
        label: Ref.ObjectRef<String>
    ) : this(description, label, activity, 0)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val description = holder as Ref.ObjectRef<String>
                val activity = adapter as SollatixDetailActivity
                val label = item as Ref.ObjectRef<String>
                // A null prosedurpendaftaran falls back to the tidak_ada_data string, and both
                // holders are written before showDetailInfo so the caller keeps the text that was
                // shown.
                description.element = activity.sollatix.prosedurpendaftaran ?: activity.getString(R.string.tidak_ada_data)
                label.element = "Prosedur"
                activity.showDetailInfo("Prosedur", description.element)
            }
            1 -> {
                val activity = holder as SollatixDiscussionActivity
                val comment = item as Comment
                val binding = adapter as ItemSollatixBinding
                // The vote callback goes on the activity's shared requestHandler before a new
                // ApiRequests is built around it, so this downvote's response updates this row's
                // binding and replaces any earlier callback.
                activity.requestHandler.callback = SollatixDiscussionActivity.VoteCallback(binding, activity)
                activity.apiRequests = ApiRequests(activity.requestHandler)
                try {
                    activity.apiRequests?.downVoteDiscussion(
                        activity.userPreferenceManager.getUserId(),
                        activity.sollatixId,
                        comment.discussionentryid,
                        activity.token
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val binding = holder as ReportDialogBinding
                val dialog = item as AlertDialog
                val adapter = adapter as KomentarAdapter
                // A RadioGroup reports -1 when no button is checked, so the dialog only closes
                // after a reason is picked.
                if (binding.rgReport.checkedRadioButtonId != -1) {
                    dialog.cancel()
                    adapter.showThankYouDialog()
                } else {
                    Toast.makeText(adapter.context, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // In this branch the item field holds the adapter and the adapter field holds the
                // discussion, the reverse of their names.
                val holder = holder as KampusDiscussionAdapter.DiscussionViewHolder
                val discussion = adapter as DiscussionKampus
                val adapter = item as KampusDiscussionAdapter
                holder.binding.apply {
                    run {
                        // The "on" and "off" tags record each arrow's state, and the listener is
                        // told on every click, before the local count changes.
                        if (ivUpvote.tag == "off") animUpvote.playAnimation()
                        adapter.eventListener.onDiscussionAction(discussion.discussionentryid, "UPVOTE")

                        if (ivUpvote.tag == "off") {
                            // Turning the upvote on adds 2 when a downvote was active, since that
                            // vote is withdrawn too, so -1 becomes 1 and the down arrow resets to
                            // off.
                            if (ivDownvote.tag == "off") {
                                tvJumlahVote.text = (tvJumlahVote.text.toString().toInt() + 1).toString()
                            } else {
                                tvJumlahVote.text = (tvJumlahVote.text.toString().toInt() + 2).toString()
                            }

                            ivUpvote.setImageDrawable(adapter.context!!.resources.getDrawable(R.drawable.ic_arrow_up_green))
                            ivUpvote.tag = "on"
                            ivDownvote.setImageDrawable(adapter.context!!.resources.getDrawable(R.drawable.ic_arrow_down))
                            ivDownvote.tag = "off"
                        } else {
                            if (ivDownvote.tag == "off") {
                                tvJumlahVote.text = (tvJumlahVote.text.toString().toInt() - 1).toString()
                            } else {
                                tvJumlahVote.text = (tvJumlahVote.text.toString().toInt() - 2).toString()
                            }
                            ivUpvote.setImageDrawable(adapter.context!!.resources.getDrawable(R.drawable.ic_arrow_up))
                            ivUpvote.tag = "off"
                        }

                        // The count is parsed again so its colour follows the sign: positive is
                        // mint, negative is red and zero is grey.
                        if (tvJumlahVote.text.toString().toInt() > 0) {
                            tvJumlahVote.setTextColor(adapter.context!!.resources.getColor(R.color.dark_mint))
                        } else if (tvJumlahVote.text.toString().toInt() < 0) {
                            tvJumlahVote.setTextColor(adapter.context!!.resources.getColor(R.color.red_velvet))
                        } else {
                            tvJumlahVote.setTextColor(adapter.context!!.resources.getColor(R.color.dark_grey))
                        }
                    }
                }
                AppLogger.d("clicked")
            }
            else -> {
                // Every type other than 0 to 3 lands here: the icons swap, the subscription flag
                // is cleared locally and the listener gets the school id.
                val holder = holder as RelatedSekolahAdapter.SekolahViewHolder
                val sekolah = item as Sekolah
                val adapter = adapter as RelatedSekolahAdapter
                holder.binding.apply {
                    ivSubscribe.visibility = View.VISIBLE
                    ivUnsubscribe.visibility = View.GONE
                    sekolah.subscription = false
                    adapter.listener.onUnsubscribe(sekolah.sekolahpintarid)
                }
            }
        }
    }
}
