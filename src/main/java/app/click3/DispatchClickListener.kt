package app.click3

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.ReportDialogBinding
import adapter.FilterAdapter
import filter.FilterItem
import config.ApiConstants
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.remote.service.LiferayApiService
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.data.model.SubsFitur
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.ReplyAdapter
import com.allevio.mobile.siswa.ui.dratero.KampusAdapter
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilListener
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilListener
import com.allevio.mobile.siswa.ui.subscription.paket.PaketAdapter
import com.allevio.mobile.siswa.ui.subscription.paket.PaketAdapter.PaketViewHolder

/**
 * Click listener shared by several screens; [mode] picks the action and the other
 * arguments carry the values that action works on.
 */
class DispatchClickListener(private val target: Any?, private val source: Any?, private val owner: Any?, private val mode: Int) : View.OnClickListener {

    /**
     * Each mode expects its own types in target, source and owner; passing other types for a mode
     * throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val s = this.target as ReportDialogBinding
                val s2 = this.source as AlertDialog
                val s3 = this.owner as ReplyAdapter

                // -1 is the RadioGroup value for no selection, so the dialog closes only once a
                // report reason is chosen.
                if (s.rgReport.checkedRadioButtonId != -1) {
                    s2.cancel()
                    s3.showReportDialog()
                } else {
                    Toast.makeText(s3.context, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }

            }
            1 -> {
                val s = this.target as Kampus
                val s2 = this.source as KampusAdapter
                val s3 = this.owner as KampusAdapter.KampusViewHolder
                val check = s.subscribe == true
                val sibd = s3.binding
                // check holds the state before the toggle, so a null subscribe counts as not
                // followed and analytics is tracked only when following.
                if (!check) {
                    AnalyticsTracker.getInstance(s2.application!!).trackUniversitySubscribe(s.universityId
                            ?: "", s.name ?: "")
                    sibd.btnFollow.visibility = View.GONE
                    sibd.btnFollowed.visibility = View.VISIBLE
                } else {
                    sibd.btnFollow.visibility = View.VISIBLE
                    sibd.btnFollowed.visibility = View.GONE
                }
                // The flag flips after the buttons are swapped; a null flag becomes true.
                s.subscribe = !(s.subscribe ?: false)
                s2.followPresenter.subscribe(s.universityid)
                s2.view.onFollowKampus(s)
            }
            2 -> {
                val s4 = this.target as CariJurusanActivity
                val item = this.source as Jurusan?
                val holder = this.owner as RecyclerView.ViewHolder

                val pos = holder.adapterPosition
                // A null item throws here, before any screen is opened.
                val jurusanId = item!!.facultydepartmentid
                val intent = Intent(s4, BelriNoActivity::class.java)
                intent.putExtra("jurusan_key", jurusanId)
                // The detail screen's result returns to CariJurusanActivity under request code
                // 1234.
                s4.startActivityForResult(intent, 1234)
            }
            3 -> {
                val s5 = this.target as Button
                val s6 = this.source as Dialog
                val s7 = this.owner as KemampuanHasilActivity

                // Disabling the button before dismissing keeps a second tap from sending the
                // request twice.
                s5.isEnabled = false
                s6.dismiss()
                val presenter = s7.presenter
                // The listener is set before the request so the response has a receiver.
                presenter.client.callback = KemampuanHasilListener(presenter)
                try {
                    // Any failure here, including a null user id, is caught and only printed.
                    LiferayApiService(presenter.client).retakeMiTest(ApiConstants.KEMAMPUAN, presenter.preferences.getUserId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val s8 = this.target as Button
                val s9 = this.source as Dialog
                val s10 = this.owner as KepribadianHasilActivity

                s8.isEnabled = false
                s9.dismiss()
                // Unlike mode 3, this mode shows a progress dialog once the request is sent.
                val client = ServiceLocator.apiClient()
                client.callback = KepribadianHasilListener(s10)
                try {
                    RemoteApiClient(client).ulangTesDisc(s10.userPreferenceManager.getSiswaId())
                    s10.showProgressDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                    s8.isEnabled = true
                }
            }
            5 -> {
                val s11 = this.target as FilterAdapter
                val s12 = this.source as FilterItem
                val s13 = this.owner as FilterAdapter.ChipViewHolder

                // In single-select mode, tapping another chip clears the previous one and redraws
                // every item. Tapping the selected chip returns early unless the adapter is
                // expandable, so it can be deselected only then.
                if (!s11.isMultiSelect && s11.selectedFilters.size > 0) if (s12 !== s11.selectedFilters[0]) {
                    val i = s11.selectedFilters[0]
                    i.setSelected(false)
                    s11.selectedFilters.remove(i)
                    s11.notifyItemRangeChanged(0, s11.itemCount)
                } else if (!s11.isExpandable) return

                s12.setSelected(!s12.isSelected)

                // Keeps selectedFilters in step with the toggled flag.
                if (s12.isSelected) s11.selectedFilters.add(s12) else s11.selectedFilters.remove(s12)

                s11.updateSelectionState(s13, s12)
                s11.callback.onFilterSelected()
            }
            else -> {
                val s14 = this.target as PaketAdapter
                val s15 = this.source as PaketViewHolder
                val s16 = this.owner as SubsFitur

                s14.selectedPosition = s15.adapterPosition
                // The whole list is redrawn so the previous selection loses its highlight.
                s14.notifyDataSetChanged()
                s14.listener!!.onPaketSelected(s16)

            }
        }
    }
}
