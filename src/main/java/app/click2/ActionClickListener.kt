/*
 * Runs one of several click actions chosen by caseId, using three untyped slots p1 to p3 that each
 * branch casts back to concrete types. A caller must pass objects in exactly the order its branch
 * casts them; a mismatch is not caught at construction and throws ClassCastException only when the
 * view is clicked. The branches show a description, expand loan simulation rows one at a time,
 * upvote a comment, forward a counselor like, open a registration detail with a shared-element
 * transition, and open a test list. Any caseId other than 0 to 4 falls into the test list branch.
 */
package app.click2

import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.View
import app.binding.CommentItemBinding
import app.pelvenix.ZenteTecSayaAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.databinding.ItemZenteTecSayaBinding
import com.allevio.mobile.siswa.data.model.danapintar.HasilSimulasiPinjaman
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.listtessbmptn.ListTesSBMPTNActivity
import app.home.KonselorAdapter
import kotlin.jvm.internal.Ref
import komentar.VoteUpCallback
import app.loan.simulation.LoanSimulationAdapter

class ActionClickListener(
    private val p1: Any,
    private val p2: Any,
    private val p3: Any,
    private val caseId: Int
) : View.OnClickListener {

    /**
     * Puts the activity in p3 and the second ref in p2, with caseId fixed at 0, which is the slot
     * layout branch 0 casts to.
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

                // A null deskripsi falls back to the tidak_ada_data string, so showDetail never
                // gets null; writing through the refs lets the caller holding them see the new
                // values after the click.
                judulExpand.element = mContext.sollatix.deskripsi ?: mContext.getString(R.string.tidak_ada_data)
                text.element = "Deskripsi"
                mContext.showDetail(
                    "Deskripsi",
                    judulExpand.element
                )
            }

            1 -> {
                val adapter = p1 as LoanSimulationAdapter
                val simulationResult = p2 as HasilSimulasiPinjaman
                val holder = p3 as LoanSimulationAdapter.LoanViewHolder

                // Closes every other open item and rebinds its row with notifyItemChanged before
                // toggling the clicked one, so only one entry stays open. For example, with A open
                // and B closed, clicking B sets A closed, calls notifyItemChanged(0), then opens
                // B. The != check uses equals, so an item equal to simulationResult is left alone.
                for (i in adapter.items.indices) {
                    // close other opened entries to accordion behavior
                    if (simulationResult != adapter.items[i] && adapter.items[i].isOpen) {
                        adapter.items[i].isOpen = false
                        adapter.notifyItemChanged(i)
                    }
                }

                // The clicked row is animated through its holder instead of being rebound, so
                // expand and collapse run on the visible view.
                simulationResult.isOpen = !simulationResult.isOpen
                if (simulationResult.isOpen) {
                    holder.expand()
                } else {
                    holder.collapse()
                }
            }

            2 -> {
                val activity = p1 as KomentarActivity
                val komen = p2 as Comment
                val binding = p3 as CommentItemBinding

                // The callback is set before the request so that the response is handled by
                // VoteUpCallback with this row's binding. A failure thrown while issuing the call
                // is only printed.
                activity.apiHandler.callback = VoteUpCallback(binding, activity)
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

            3 -> {
                val adapter = p1 as KonselorAdapter
                val holder = p2 as KonselorAdapter.KonselorViewHolder
                val konselor = p3 as Konselor

                val listener = adapter.listener
                // With no listener the click does nothing; bindingAdapterPosition is read at click
                // time, so it follows any moves made since binding.
                if (listener != null) {
                    listener.onLikeClick(holder.bindingAdapterPosition, konselor)
                }
            }

            4 -> {
                val adapter = p1 as ZenteTecSayaAdapter
                val pendaftaranSaya = p2 as ListZenteTecSaya
                val binding = p3 as ItemZenteTecSayaBinding

                // A formPendaftaranId that is null or not numeric becomes 0, for example "42"
                // gives 42 and "4x" gives 0. A null universityName becomes "". Both shared views
                // are paired with their own transitionName for the scene transition.
                adapter.onItemClick.openDetail(
                    pendaftaranSaya.formPendaftaranId?.toLongOrNull() ?: 0L,
                    pendaftaranSaya.universityName ?: "",
                    ActivityOptions.makeSceneTransitionAnimation(
                        adapter.activity,
                        Pair.create<View, String>(
                            binding.firstSharedView,
                            binding.firstSharedView.transitionName
                        ),
                        Pair.create<View, String>(
                            binding.secondSharedView,
                            binding.secondSharedView.transitionName
                        )
                    )
                )
            }

            else -> {
                val mContext = p1 as DetailTryoutActivity
                val mTes = p2 as Tes
                val mTesDetail = p3 as DetailTes

                // Opens ListTesSBMPTNActivity with the test, search set to true and the school
                // level taken from the test detail.
                val jenjangTes = mTesDetail.tingkatsekolah
                val intent = Intent(mContext, ListTesSBMPTNActivity::class.java)
                intent.putExtra("tes", mTes)
                intent.putExtra("search", true)
                intent.putExtra("jenjangTes", jenjangTes)
                mContext.startActivity(intent)
            }
        }
    }
}
