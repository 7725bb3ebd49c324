/*
 * Handles a popup-menu click by sharing either a GardeVan preview or a ZenteTec entry through
 * ShareHelper, with the branch chosen by index. Only the itemShare entry starts a share.
 */
package app.gardevan.video

import android.view.MenuItem
import android.widget.PopupMenu
import app.ui.ShareHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.ZenteTec
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.dratero.zentetec.ZenteTecActivity
import kampus.pendaftaran.ZenteTecAdapter

/**
 * index decides the casts: 0 expects a WatchVideoActivity and an GardeVanPreview, any other value a
 * ZenteTecAdapter and a ZenteTec.
 */
class ShareMenuClickListener(val index: Int, val source: Any?, val data: Any?) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (index) {
            0 -> {
                // The cast accepts a null source, but the !! below then throws
                // NullPointerException when sharing.
                val activity = source as WatchVideoActivity?
                val data = data as GardeVanPreview
                if (item.itemId == R.id.itemShare) {
                    ShareHelper.share(
                        activity!!,
                        "https://learning-portal.example/landing-page",
                        "AP_LIVE",
                        data.gardevanId
                    )
                }
            }
            else -> {
                val adapter = source as ZenteTecAdapter
                val data = data as ZenteTec?
                if (item.itemId == R.id.itemShare) {
                    // The adapter's context must be a ZenteTecActivity, or this cast throws
                    // ClassCastException.
                    val activity = adapter.context as ZenteTecActivity
                    ShareHelper.share(
                        activity,
                        data?.urlshare,
                        "LIHAT_JALUR_PENDAFTARAN",
                        data?.jalurpendaftaranid?.toLongOrNull() ?: 0L
                    )
                }
            }
        }
        // Returning true marks every click as handled, including items other than itemShare.
        return true
    }

}
