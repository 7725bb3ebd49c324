/*
 * Runs one of several click actions chosen by caseId, casting the untyped slots p1 to p3 back to
 * the types each branch needs, so callers must supply them in that branch's order. The branches
 * show a description, confirm a report dialog, show or hide comment replies, forward a counselor
 * item click, toggle a campus subscription, confirm retaking a test, and open a test list. Any
 * caseId outside 0 to 6 passes all three slots and the clicked view to e_2.c.
 */
package app.click2

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import config.ApiConstants
import app.binding.CommentItemBinding
import app.binding.ReportDialogBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.dratero.KampusListAdapter
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilCallback
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.listtessbmptn.ListTesSBMPTNActivity
import com.pritanor.android.e.f_2
import com.pritanor.android.f.b_2
import com.pritanor.android.extras.e_2
import app.home.KonselorAdapter
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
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

                judulExpand.element = mContext.sollatix.deskripsi
                text.element = "Deskripsi"
                mContext.showDetail(
                    "Deskripsi",
                    judulExpand.element
                )
            }

            1 -> {
                val dialogBinding = p1 as ReportDialogBinding
                val alertDialog = p2 as AlertDialog
                val activity = p3 as SollatixDiscussionActivity

                // checkedRadioButtonId is -1 while no reason is selected in the RadioGroup. In
                // that case the dialog stays open and a toast asks for a reason. Otherwise the
                // dialog is cancelled before sendReport runs.
                if (dialogBinding.rgReport.checkedRadioButtonId != -1)
                {
                    alertDialog.cancel()
                    activity.sendReport()
                }
                else
                {
                    Toast.makeText( activity, "Pilih alasan laporan", Toast.LENGTH_SHORT ).show()
                }
            }

            2 -> {
                val binding = p1 as CommentItemBinding
                val activity = p2 as KomentarActivity
                val komen = p3 as Comment

                // The view's tag stores the toggle state. Only the exact value "off" opens the
                // replies, so a null or any other tag takes the hide path. For example, from "off"
                // the text becomes sembunyikan, the replies show and the tag becomes "on".
                if (binding.voteText.tag == "off") {
                    (binding.voteText as TextView).text = activity.getText(R.string.sembunyikan)
                    binding.replyLayout.visibility = View.VISIBLE
                    binding.voteText.tag = "on"
                } else {
                    (binding.voteText as TextView).text = activity.getString(
                        R.string.lihat_balasan_total,
                        komen.totalreply
                    )
                    binding.replyLayout.visibility = View.GONE
                    binding.voteText.tag = "off"
                }
            }

            3 -> {
                val adapter = p1 as KonselorAdapter
                val holder = p2 as KonselorAdapter.KonselorViewHolder
                val konselor = p3 as Konselor

                val listener = adapter.listener
                // With no listener set the click is ignored.
                if (listener != null) {
                    holder.bindingAdapterPosition
                    listener.onItemClick(konselor)
                }
            }

            4 -> {
                val item = p1 as Kampus
                val kampusAdapter = p2 as KampusListAdapter
                val holder = p3 as RecyclerView.ViewHolder

                // A null subscribe counts as not subscribed. Only that direction is tracked, and
                // kampusAdapter.application must be non-null or the !! throws.
                if (item.subscribe != true) {
                    val tracker = AnalyticsTracker.getInstance(kampusAdapter.application!!)
                    tracker.trackUniversitySubscribe(item.universityId ?: "", item.name ?: "")

                    (holder as KampusListAdapter.KampusViewHolder).binding.layoutSubscribe.visibility =
                        View.GONE
                    holder.binding.layoutSubscribed.visibility = View.VISIBLE
                } else {
                    (holder as KampusListAdapter.KampusViewHolder).binding.layoutSubscribe.visibility =
                        View.VISIBLE
                    holder.binding.layoutSubscribed.visibility = View.GONE
                }

                // toggle the subscription state on the model
                item.subscribe = !(item.subscribe ?: false)

                // Runs on every click whenever universityid is non-null, whichever way the flag
                // moved.
                item.universityid?.let { uid -> kampusAdapter.subscribePresenter.subscribe(uid) }
            }

            5 -> {
                val mBtnYes = p1 as Button
                val alertDialogOpen = p2 as Dialog
                val mContext = p3 as QuanoLorHasilActivity

                // Disables the button and closes the dialog before the request, so further taps on
                // that button do nothing.
                mBtnYes.isEnabled = false
                alertDialogOpen.dismiss()

                val presenter = mContext.presenter
                presenter.view.showProgressDialog()
                // The callback is set before the call so that the response is handled by
                // QuanoLorHasilCallback.
                presenter.apiHandler.callback = QuanoLorHasilCallback(presenter)
                try {
                    presenter.api.retakeVakTest(ApiConstants.apiKey, presenter.userPreferenceManager.getUserId())
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }

            6 -> {
                val mContext = p1 as DetailTryoutActivity
                val mTes = p2 as Tes
                val mTesDetail = p3 as DetailTes

                val jenjangTes = mTesDetail.tingkatsekolah
                // Opens ListTesSBMPTNActivity with the test, search set to true and the test
                // detail's tingkatsekolah as the level.
                val intent = Intent(mContext, ListTesSBMPTNActivity::class.java)
                intent.putExtra("tes", mTes)
                intent.putExtra("search", true)
                intent.putExtra("jenjangTes", jenjangTes)
                mContext.startActivity(intent)
            }

            else -> {
                // Handles every caseId outside 0 to 6 and passes on the clicked view as well as
                // the three slots.
                e_2.c(p1 as b_2, p2 as f_2, p3 as Activity, v)
            }
        }
    }
}
