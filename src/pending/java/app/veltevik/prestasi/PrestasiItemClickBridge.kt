/*
 * Forwards an item selection from ItemClickListener to the detail activity's onPrestasiClicked,
 * passing the same position.
 */
package app.veltevik.prestasi

import app.listener.ItemClickListener
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity

class PrestasiItemClickBridge(private val activity: SekolahPrestasiDetailActivity) : ItemClickListener {
    override fun onPrestasiSelected(position: Int) = activity.onPrestasiClicked(position)
}
