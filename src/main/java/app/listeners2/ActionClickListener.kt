/*
 * Handles clicks for several unrelated screens through a single View.OnClickListener. The
 * constructor takes three untyped slots, extra, owner and type, and kind decides which concrete
 * types they hold. Each branch casts them to those types, updates views, view models or dialogs,
 * and in some cases starts network calls or fragment navigation. A kind paired with the wrong slot
 * objects fails with ClassCastException only when the view is clicked.
 */
package app.listeners2

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.binding.FragmentPilihUnivBinding
import app.binding.InfoDialogBinding
import app.binding.ReportDialogBinding
import app.community.DiscussionAdapter
import app.discussion.DismissDialogListener
import app.campus.BiodataDiriFragment
import app.campus.PilihUnivFragment
import app.kampus.KampusAdapter
import app.quatabex.QuataBexAdapter
import result.Result
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranMapel as SekolahFavorit
import com.allevio.mobile.siswa.data.model.VideoGuru
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec1
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.ChannelLihatSemuaAdapter
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import timber.log.Timber

/**
 * Click listener shared by several screens; [kind] selects which screen's handling runs
 * and [extra], [owner] and [type] are the objects that handling works on.
 */
class ActionClickListener(val extra: Any?, val owner: Any?, val type: Any?, val kind: Int) : View.OnClickListener {

    /**
     * The casts to Ref.ObjectRef<String> and ArrayList<SekolahFavorit> are unchecked, and the
     * suppression covers them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val guru = extra as VideoGuru
                val holder = owner as ChannelLihatSemuaAdapter.ChannelViewHolder
                val adapter = type as ChannelLihatSemuaAdapter
                // Flips the local subscription state first, then adjusts the count by one. For
                // example, 12 followers become 13 on subscribe and "13 pengikut" is shown.
                guru.isSubscribe = !guru.isSubscribe
                val isSubscribe: Boolean = guru.isSubscribe
                if (isSubscribe) {
                    guru.jumlahSubscribe = guru.jumlahSubscribe + 1
                    // The two views swap visibility, so exactly one of them is shown after each
                    // click.
                    holder.subscribedView!!.visibility = View.GONE
                    holder.unsubscribedView!!.visibility = View.VISIBLE
                } else {
                    guru.jumlahSubscribe = guru.jumlahSubscribe - 1
                    holder.subscribedView!!.visibility = View.VISIBLE
                    holder.unsubscribedView!!.visibility = View.GONE
                }
                holder.jumlahView!!.text = "${guru.jumlahSubscribe} pengikut"
                val activity = adapter.context as LihatSemuaHasilCariActivity
                val channelGuruId: Number = guru.channelGuruId
                val longValue = channelGuruId.toLong()
                val presenter = activity.presenter
                // The callback is installed before subscribeGuru runs, so the response is only
                // logged. The toggle made above stays in place even if the call throws.
                presenter.requestHandler.callback = LoggingTaskCallback()
                try {
                    presenter.apiService.subscribeGuru(longValue, presenter.session.userId().toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Writing into the Ref holders changes the caller's captured variables, so later
                // reads of desc and title see the new values.
                val desc = extra as Ref.ObjectRef<String>
                val activity = owner as SollatixDetailActivity
                val title = type as Ref.ObjectRef<String>
                val sollatix = activity.sollatix
                // Falls back to the tidak_ada_data string when syaratpenerima is null.
                desc.element = sollatix.syaratpenerima ?: activity.getString(R.string.tidak_ada_data)
                title.element = "Syarat"
                activity.showSection("Syarat", desc.element)
            }
            2 -> {
                val binding = extra as ReportDialogBinding
                val reportDialog = owner as AlertDialog
                val adapter = type as DiscussionAdapter
                val selectedId = binding.rgReport.checkedRadioButtonId
                val context = adapter.context
                // RadioGroup returns -1 when no button is checked, so a report is accepted only
                // after a reason has been chosen.
                if (selectedId != -1) {
                    reportDialog.cancel()
                    AlertDialog.Builder(context).apply {
                        val infoDialog = InfoDialogBinding.inflateInfo(LayoutInflater.from(context))
                        setView(infoDialog.getRoot())
                        // create() runs after setView, so the built dialog already holds the
                        // inflated info layout.
                        val infoAlert = create()
                        (infoDialog.messageView as TextView).text = context.resources.getString(R.string.terimakasih_kami_menerima)
                        (infoDialog.actionButton as AppCompatButton).setOnClickListener(DismissDialogListener(infoAlert, 0))
                        // Because the dialog is not cancelable, back and outside touches do not
                        // close it; only its action button's listener can.
                        infoAlert.setCancelable(false)
                        infoAlert.show()
                    }
                } else {
                    Toast.makeText(context, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val binding = extra as ReportDialogBinding
                val reportDialog = owner as AlertDialog
                val adapter = type as KampusAdapter
                val selectedId = binding.rgReport.checkedRadioButtonId
                // Same selection check as kind 2, but the thank-you dialog is left to the adapter.
                if (selectedId != -1) {
                    reportDialog.cancel()
                    adapter.showThankYouDialog()
                } else {
                    Toast.makeText(adapter.context, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val activity = extra as SolderenHasilActivity
                val adapter = owner as QuataBexAdapter
                val saranMapel = type as ArrayList<SekolahFavorit>
                // Hides the suggestion panel and replaces the adapter's list; notifyDataSetChanged
                // redraws every row.
                activity.binding.saranMapelLayout.visibility = View.GONE
                adapter.items = saranMapel
                adapter.notifyDataSetChanged()
            }
            else -> {
                val fragment = extra as PilihUnivFragment
                val formZenteTecResult = owner as Result<*>
                val binding = type as FragmentPilihUnivBinding
                val viewModel = fragment.viewModel
                // This cast throws ClassCastException unless the result is a Result.Success.
                val success = formZenteTecResult as Result.Success<*>
                // Picks the university at the spinner's position; for example, position 2 takes
                // the third entry. A null list or null universityId yields 0. An index outside the
                // list throws instead of giving null.
                val id = (success.data as FormZenteTec1).kampusPendaftar
                    ?.get(binding.spinnerUniversitas.selectedItemPosition)?.universityId?.toLong() ?: 0L
                val tahunPenerimaan = (success.data as FormZenteTec1).tahunPenerimaan
                    ?.get(binding.spinnerTahun.selectedItemPosition) ?: ""
                // The selections are stored in the view model before navigating, where the next
                // form step can read them.
                viewModel.univPendaftarId = id
                viewModel.tahunPenerimaan = tahunPenerimaan
                Timber.i("Step1:\nid: $id, tahunPenerimaan: $tahunPenerimaan")
                // hostContext must be a FormZenteTecActivity. The next step,
                // BiodataDiriFragment, goes into fragmentPlaceholderFormZenteTec.
                val supportFragmentManager = (fragment.hostContext!! as FormZenteTecActivity).supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragmentPlaceholderFormZenteTec, BiodataDiriFragment())
                // Adding the transaction to the back stack lets Back return from
                // BiodataDiriFragment to this university selection step.
                transaction.addToBackStack(BiodataDiriFragment::class.java.name)
                transaction.commit()
            }
        }
    }

}
