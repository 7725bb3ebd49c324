/*
 * A single View.OnClickListener class serves several screens. Each instance keeps three untyped
 * values and an action code, and onClick casts those values back to the types that the chosen
 * branch needs. The branches are: a module deep-link dialog, a schedule info dialog, a discussion
 * downvote toggle, a list item click, a study-programme registration submit, and, for any other
 * code, a tryout detail screen. If the values do not match the action, onClick throws a
 * ClassCastException.
 */
package app.base

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.binding.FragmentPendaftaranPilihanStudiBinding
import app.campus.PaymentStateHandler
import app.campus.ProdiSelectionFragment
import app.diskusi.KampusDiscussionAdapter
import app.zentetec.FormZenteTecViewModel
import tryout.TesVerticalAdapter
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.dratero.kegiatankampus.KegiatanKampusAdapter
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import kotlin.jvm.internal.Ref
import timber.log.Timber

// The action picks the click handler; the meaning of the three captured values depends on it
class ClickActionListener(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val action: Int
) : View.OnClickListener {

    /**
     * This constructor builds the tryout listener with action 5. It passes the phase string as
     * argument and the test as extra, which is the order the else branch reads them in.
     */
    constructor(adapter: TesVerticalAdapter, tes: Tes, pasePengerjaan: String) :
            this(adapter, pasePengerjaan, tes, 5)

    /**
     * The suppression is needed because action 1 casts to Ref.ObjectRef<String>, and that type
     * argument cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val dialog = target as AlertDialog?
                val moduleName = argument as String
                val activity = extra as ModuleInstallActivity
                // The dialog may be null. In that case the dismiss is skipped, but the deep link
                // is still chosen below.
                dialog?.dismiss()
                // Only the activity's two module names open a link. Any other name closes the
                // dialog and does nothing more.
                when (moduleName) {
                    activity.komunitasModuleName -> {
                        activity.openModuleDeepLink(activity.komunitasModuleName)
                    }
                    activity.dallabexModuleName -> {
                        activity.openModuleDeepLink(activity.dallabexModuleName)
                    }
                }
            }
            1 -> {
                // The Ref.ObjectRef values are shared holders, so the description and title
                // written here can be seen by any code that holds the same references.
                val desc = target as Ref.ObjectRef<String>
                val activity = argument as SollatixDetailActivity
                val title = extra as Ref.ObjectRef<String>

                val sollatix = activity.sollatix
                // When the schedule is null, the no-data string resource is used in its place.
                desc.element = sollatix.jadwaldantahapseleksi ?: activity.getString(R.string.tidak_ada_data)
                title.element = "Jadwal"
                activity.showInfoDialog("Jadwal", desc.element)
            }
            2 -> {
                val holder = target as KampusDiscussionAdapter.DiscussionViewHolder
                val adapter = argument as KampusDiscussionAdapter
                val discussion = extra as DiscussionKampus

                val senaraiBinding = holder.binding
                // A tag of "off" means not downvoted. A click on an active downvote withdraws it.
                run {
                    // The tag is read before it changes below, so the animation plays only when a
                    // downvote is being added.
                    if (senaraiBinding.downvoteIcon.tag == "off") (senaraiBinding.voteAnimation as LottieAnimationView).playAnimation()

                    val postId = discussion.discussionentryid
                    // The adapter's event listener is told about the downvote before the icons and
                    // count change, whichever way the toggle goes.
                    adapter.eventListener.onDiscussionAction(postId, "DOWNVOTE")

                    val voteDownIcon = senaraiBinding.downvoteIcon
                    val voteUpIcon = senaraiBinding.upvoteIcon
                    val voteCount = senaraiBinding.voteCount

                    val context = adapter.context

                    // The count is parsed from the text view itself, so its text must be an
                    // integer. Adding a downvote subtracts 1, or subtracts 2 when an upvote was
                    // on, because that upvote is dropped too: 5 with an upvote becomes 3. Removing
                    // the downvote adds 1, or adds 2 if the up icon's tag is not "off".
                    if (voteDownIcon.tag == "off") {
                        if (voteUpIcon.tag == "off") {
                            voteCount.text = (voteCount.text.toString().toInt() - 1).toString()
                        } else {
                            voteCount.text = (voteCount.text.toString().toInt() - 2).toString()
                        }
                        voteDownIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_discussion_downvote))
                        voteDownIcon.tag = "on"
                        voteUpIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_discussion_upvote_disabled))
                        voteUpIcon.tag = "off"
                    } else {
                        if (voteUpIcon.tag == "off") {
                            voteCount.text = (voteCount.text.toString().toInt() + 1).toString()
                        } else {
                            voteCount.text = (voteCount.text.toString().toInt() + 2).toString()
                        }
                        voteDownIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_discussion_downvote_disabled))
                        voteDownIcon.tag = "off"
                    }

                    // The colour follows the sign of the new count, with separate colours for
                    // positive, negative and zero.
                    if (voteCount.text.toString().toInt() > 0) {
                        voteCount.setTextColor(context!!.resources.getColor(R.color.dark_mint))
                    } else if (voteCount.text.toString().toInt() < 0) {
                        voteCount.setTextColor(context!!.resources.getColor(R.color.red_velvet))
                    } else {
                        voteCount.setTextColor(context!!.resources.getColor(R.color.dark_grey))
                    }
                }
                Timber.d("clicked")
            }
            3 -> {
                val adapter = target as KegiatanKampusAdapter
                val view = argument as View
                val holder = extra as KegiatanKampusAdapter.KegiatanKampusViewHolder

                // The listener is asserted before the position check, so a missing listener throws
                // even for a holder whose position is stale.
                val listener = adapter.listener!!
                val position = holder.adapterPosition
                // A negative adapterPosition means the holder has no bound item, for example
                // NO_POSITION (-1), so the click is dropped.
                if (position < 0) return
                listener.onItemClick(adapter.items[position])
            }
            4 -> {
                val viewModel = target as FormZenteTecViewModel
                val binding = argument as FragmentPendaftaranPilihanStudiBinding
                val fragment = extra as ProdiSelectionFragment
                val spinner = binding.prodiSpinner as AppCompatSpinner
                // If the spinner's selected item is null, it is stored as an empty string.
                val prodi = spinner.getItemAtPosition(spinner.selectedItemPosition) as String? ?: ""
                // The value is stored on the view model first, because the registration call below
                // reads every field, prodi included, from the view model.
                viewModel.prodi = prodi

                // The registration result is turned into LiveData and observed with the fragment's
                // view lifecycle, so PaymentStateHandler gets states only while that view exists.
                Timber.i("Step4:\nprodi: $prodi")

                (
                    viewModel.repository.submitRegistration(
                        viewModel.univPendaftarId,
                        viewModel.tahunPenerimaan,
                        viewModel.telepon,
                        viewModel.website,
                        viewModel.kodePos,
                        viewModel.kewarganegaraan,
                        viewModel.lastUpdated,
                        viewModel.isLoading,
                        viewModel.jenjang,
                        viewModel.jurusan,
                        viewModel.fakultas,
                        viewModel.namaSekolah,
                        viewModel.jenisSekolah,
                        viewModel.jurusanSekolah,
                        viewModel.tahunLulus,
                        viewModel.provinsiSekolah,
                        viewModel.kotaSekolah,
                        viewModel.alamatSekolah,
                        viewModel.prodi
                    ).asLiveData()
                ).observe(fragment.viewLifecycleOwner, Observer(PaymentStateHandler(fragment, viewModel)))
            }
            else -> {
                // This branch is reached for action 5 from the secondary constructor and for any
                // code above 4. Here argument is the phase string and extra is the test.
                val adapter = target as TesVerticalAdapter
                val tes = extra as Tes
                val pasePengerjaan = argument as String

                Timber.d("start: %s - end: %s", tes.waktumulaikelujian, tes.waktuselesaikelujian)
                Timber.d("pengerjaan: %s", pasePengerjaan)

                // The phase is only logged. The detail screen receives just the test and the
                // adapter's context.
                DetailTryoutActivity.start(adapter.context, tes)
            }
        }
    }
}
