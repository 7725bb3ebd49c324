/*
 * Handles clicks for several unrelated screens from one class. The three untyped constructor slots
 * are cast inside each mode's branch to the objects that mode needs, so each caller must pass them
 * in the exact order and types its mode expects, or onClick throws a ClassCastException. Modes 0
 * to 5 each have their own branch, and every other value falls to the package-selection branch.
 * Most branches first change view state and then hand off to an adapter, presenter, listener or
 * network call reached through the passed objects.
 */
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

    override fun onClick(view: View) {
        // Because the casts happen inside each branch, a wrong object shows up only when the view
        // is clicked, not when the listener is built.
        when (mode) {
            0 -> {
                val binding = this.target as ReportDialogBinding
                val dialog = this.source as AlertDialog
                val adapter = this.owner as ReplyAdapter

                // RadioGroup reports -1 when no button is checked, so the dialog closes only once
                // a reason is chosen; otherwise it stays open and a toast asks for one.
                if (binding.rgReport.checkedRadioButtonId != -1) {
                    dialog.cancel()
                    adapter.showReportDialog()
                } else {
                    Toast.makeText(adapter.context, "Pilih alasan laporan", Toast.LENGTH_SHORT).show()
                }

            }
            1 -> {
                val kampus = this.target as Kampus
                val adapter = this.source as KampusAdapter
                val holder = this.owner as KampusAdapter.KampusViewHolder
                // A null subscribe counts as not followed, both here and in the toggle below, so a
                // null flag becomes true after one click.
                val check = kampus.subscribe == true
                val binding = holder.binding
                // The check is read before the flag flips. An unfollowed campus is tracked and
                // switched to the followed button, while a followed one is switched back without
                // tracking.
                if (!check) {
                    AnalyticsTracker.getInstance(adapter.application!!).trackUniversitySubscribe(kampus.universityId
                            ?: "", kampus.name ?: "")
                    binding.btnFollow.visibility = View.GONE
                    binding.btnFollowed.visibility = View.VISIBLE
                } else {
                    binding.btnFollow.visibility = View.VISIBLE
                    binding.btnFollowed.visibility = View.GONE
                }
                kampus.subscribe = !(kampus.subscribe ?: false)
                adapter.followPresenter.subscribe(kampus.universityid)
                adapter.view.onFollowKampus(kampus)
            }
            2 -> {
                val activity = this.target as CariJurusanActivity
                val item = this.source as Jurusan?
                val holder = this.owner as RecyclerView.ViewHolder

                val pos = holder.adapterPosition
                // Throws if the row was bound with a null item.
                val jurusanId = item!!.facultydepartmentid
                val intent = Intent(activity, BelriNoActivity::class.java)
                intent.putExtra("jurusan_key", jurusanId)
                // The result returns to the activity's onActivityResult under request code 1234,
                // which is how the activity tells this launch apart.
                activity.startActivityForResult(intent, 1234)
            }
            3 -> {
                val button = this.target as Button
                val dialog = this.source as Dialog
                val activity = this.owner as KemampuanHasilActivity

                // Disabling the button before the request stops a second tap from sending the
                // retake twice.
                button.isEnabled = false
                dialog.dismiss()
                val presenter = activity.presenter
                // The callback is set on the client before the call so that the response reaches
                // this listener.
                presenter.client.callback = KemampuanHasilListener(presenter)
                try {
                    LiferayApiService(presenter.client).retakeMiTest(ApiConstants.KEMAMPUAN, presenter.preferences.getUserId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val button = this.target as Button
                val dialog = this.source as Dialog
                val activity = this.owner as KepribadianHasilActivity

                button.isEnabled = false
                dialog.dismiss()
                // Unlike mode 3, this mode shows a progress dialog once the request is sent.
                val client = ServiceLocator.apiClient()
                client.callback = KepribadianHasilListener(activity)
                try {
                    RemoteApiClient(client).ulangTesDisc(activity.userPreferenceManager.getSiswaId())
                    activity.showProgressDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only a thrown call re-enables the button, which allows another try; the
                    // progress dialog above is shown only when the send did not throw.
                    button.isEnabled = true
                }
            }
            5 -> {
                val adapter = this.target as FilterAdapter
                val item = this.source as FilterItem
                val holder = this.owner as FilterAdapter.ChipViewHolder

                // In single-select mode, tapping a different chip clears and drops the old choice
                // and redraws all rows, while tapping the chip already chosen returns early unless
                // the adapter is expandable. For example, with A chosen, tapping B leaves only B
                // selected, but tapping A again in a non-expandable adapter leaves A chosen.
                if (!adapter.isMultiSelect && adapter.selectedFilters.size > 0) if (item !== adapter.selectedFilters[0]) {
                    val previous = adapter.selectedFilters[0]
                    previous.setSelected(false)
                    adapter.selectedFilters.remove(previous)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                } else if (!adapter.isExpandable) return

                // Toggling and then syncing the list keeps selectedFilters equal to the selected
                // items; in multi-select mode every tap simply flips one chip.
                item.setSelected(!item.isSelected)

                if (item.isSelected) adapter.selectedFilters.add(item) else adapter.selectedFilters.remove(item)

                // Only the tapped row is restyled here; the other rows rely on the full refresh
                // above.
                adapter.updateSelectionState(holder, item)
                adapter.callback.onFilterSelected()
            }
            else -> {
                // Reached for any mode outside 0 to 5, so this branch has no number of its own.
                val adapter = this.target as PaketAdapter
                val holder = this.source as PaketViewHolder
                val fitur = this.owner as SubsFitur

                // The full refresh redraws every row so the previously highlighted package loses
                // its mark. The listener must be set, or the assertion below throws.
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyDataSetChanged()
                adapter.listener!!.onPaketSelected(fitur)

            }
        }
    }
}
