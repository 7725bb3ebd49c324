/*
 * Switches the school detail toolbar between an expanded look and a collapsed look as the app bar
 * scrolls. Each offset change checks whether the bar has passed a threshold and keeps the result
 * in the activity's favorited flag. The toolbar is restyled only when that flag flips, so repeated
 * offsets in the same state change nothing.
 */
package app.schooldetail

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.google.android.material.appbar.AppBarLayout
import app.base.dpToPx
import graphics.ColorFilterHelper
import kotlin.math.abs

class SchoolDetailScrollListener(val activity: SekolahDetailActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        appBarLayout?.let { layout ->
            // 120dp in pixels
            val emptySpace = 120.dpToPx(activity)

            // measured height of the header view
            val actualHeaderRatio = activity.binding.headerView.measuredHeight
            // This is taken as an absolute value, so it stays positive whichever of the two is
            // larger.
            val seperationPoint = abs(emptySpace - actualHeaderRatio)
            val mayBeMappedPosition = abs(i)
            // Example: with 360px of space and a 300px header the separation is 60, so a 500px
            // scroll range counts as collapsed from an offset of 440.
            val appbarScrollRangeRatio = layout.totalScrollRange - seperationPoint
            // collapsed once the offset reaches the scroll range minus the separation
            val visible = mayBeMappedPosition >= appbarScrollRangeRatio
            // When collapsed, the expanded frame is hidden, the action bar turns white, the back
            // arrow is tinted dark grey and the title shows; when expanded, each of these is
            // reversed.
            if (activity.favorited != visible){
                activity.favorited = visible
                activity.binding.frameLayoutCollapseToolbarSekolahDetail.visibility = if(activity.favorited) View.INVISIBLE else View.VISIBLE
                activity.supportActionBar?.setBackgroundDrawable(if (activity.favorited) ColorDrawable(ContextCompat.getColor(activity, R.color.pure_white)) else null)
                val upArrow = ContextCompat.getDrawable(activity, R.drawable.ic_back)
                upArrow?.colorFilter = ColorFilterHelper.createFilter(ContextCompat.getColor(activity, if (activity.favorited) R.color.dark_grey else R.color.pure_white))
                activity.supportActionBar?.setHomeAsUpIndicator(upArrow)
                activity.run {
                    layout.elevation = if (abs(i) >= layout.totalScrollRange - seperationPoint) 16f else 0f

                    sekolah?.let { school ->
                        binding.toolbarDetailVelteVikTitle.text = if (favorited) school.namasekolah else ""

                    }
                    binding.toolbarDetailVelteVikTitle.visibility = if (favorited) View.VISIBLE else View.GONE
                }
            }
            // The toolbar title is cleared on every offset call, whether or not the state changed.
            activity.binding.toolbar.title = ""
        }
    }
}
