/*
 * Handles clicks with one listener that picks its action from actionType and casts the host to the
 * activity that action needs; a host of the wrong type throws ClassCastException on click. Type 0
 * deletes a question through the presenter, 1 clears the question filter, 2 dismisses a dialog, 3
 * opens DaldelioFilterActivity for a result, and any other value shows a dialog.
 */
package ui.clicks

import android.content.Intent
import android.view.View
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter.DaldelioFilterActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanCallback
import com.allevio.mobile.siswa.ui.lorlalin.filterpertanyaan.FilterPertanyaanActivity
import com.allevio.mobile.siswa.ui.tespintar.listtesmapel.ListTesMapelActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.listpembahasan.ListDaldelioTesActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity

class ItemClickListener(
    private val host: NetworkAwareActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val activity = host as DetailBantuTemanActivity

                val presenter = activity.presenter
                val id = activity.pertanyaanId

                // The progress dialog is shown and the callback installed before the delete
                // request, so its response reaches DetailBantuTemanCallback.
                presenter.view.showProgressDialog()
                val callback = DetailBantuTemanCallback(presenter)
                presenter.callback.listener = callback
                try {
                    // toLong throws NumberFormatException for a non-numeric id; that exception and
                    // any from the delete call are only printed.
                    val userId = presenter.tokenManager.getUserId().toLong()
                    presenter.mPertanyaanInteractor.deletePertanyaan(userId, id)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            1 -> {
                val activity = host as FilterPertanyaanActivity
                val filter = activity.selectedFilter
                // The three adapters are refreshed after the clear so their lists redraw without
                // selections, and refreshHarga and onFilterSelected then see the empty filter.
                filter.clearFilter()
                activity.jenjangsAdapter.notifyDataSetChanged()
                activity.mapelsAdapter.notifyDataSetChanged()
                activity.batasWaktuAdapter.notifyDataSetChanged()
                activity.refreshHarga()
                activity.onFilterSelected()
            }

            2 -> {
                val activity = host as ListTesMapelActivity
                activity.dialog.dismiss()
            }

            3 -> {
                val activity = host as ListDaldelioTesActivity
                val filterSelection = activity.filter
                val intent = Intent(activity, DaldelioFilterActivity::class.java)
                intent.putExtra("filter", filterSelection)
                // The result comes back to the activity's onActivityResult with request code 1.
                activity.startActivityForResult(intent, 1)
            }

            else -> {
                // This branch covers every actionType other than 0 to 3, including negative
                // values.
                val activity = host as KerjaTesPintarActivity
                activity.dialog.show()
            }
        }
    }
}
