package app.cyvoza

import android.view.MenuItem
import android.widget.PopupMenu
import app.ui.ShareHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.ui.gardevan.GardeVanActivity

/**
 * Class ini berfungsi untuk menambahkan event onClick untuk icon share gardevan.
 * Ketika item share diklik maka kita perlu mendapatkan stirng uri untuk membagikan AP Live yang terkait.
 */
class GardeVanShareMenuListener
/**
 * @param gardeVanPreview Object gardevan preview yang digunakan adapter.
 */(val activity: GardeVanActivity, val gardeVanPreview: GardeVanPreview) : PopupMenu.OnMenuItemClickListener {
   
   // Only the share item starts sharing, but true is returned for every item, so each click is
   // reported as handled.
   override fun onMenuItemClick(item: MenuItem): Boolean {
      if (item.itemId == R.id.itemShare) {
         ShareHelper.share(activity, "https://learning.example/landing-page", "AP_LIVE", gardeVanPreview.gardevanId)
      }
      return true
   }
}
