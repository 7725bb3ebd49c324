/*
 * Switches a school student screen's header between expanded and collapsed looks as its app bar
 * scrolls, and stores the state in the activity's isCollapsed flag.
 */
package app.sekolah2

import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.siswa.SekolahSiswaActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class SekolahAppBarListener(val activity: SekolahSiswaActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout != null) {
            // Only acts when the collapsed state flips; with totalScrollRange 300, offsets -299
            // and -300 give different results, so reaching -300 hides the header and sets the
            // title.
            if ((abs(verticalOffset) >= appBarLayout.totalScrollRange) != activity.isCollapsed) {
                activity.isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                activity.binding.layoutHeader.visibility = if (abs(verticalOffset) >= appBarLayout.totalScrollRange) View.INVISIBLE else View.VISIBLE
                activity.binding.tvTitle.text = if (abs(verticalOffset) >= appBarLayout.totalScrollRange) "Data Siswa" else ""
                activity.binding.tvUpdated.text = if (abs(verticalOffset) >= appBarLayout.totalScrollRange) activity.getString(R.string.data_terakhir_diupdate_tahun, "2017") else ""
                // Cleared on every flip so that only tvTitle shows a title.
                activity.binding.collapsingToolbar.title = ""
            }
        }
    }
}
