package app.searchall

import gardevan.GardeVanListAdapter
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.dashboard.home.searchall.SearchAllActivity

class GardeVanPreviewOpener(
    val activity: SearchAllActivity
) : GardeVanListAdapter.GardeVanPreviewListener {

    /**
     * Only the preview's gardevanId is passed on; no other preview field reaches the cover screen.
     */
    override fun onGardeVanClick(preview: GardeVanPreview) {
        GardeVanCoverActivity.start(activity, preview.gardevanId)
    }
}
