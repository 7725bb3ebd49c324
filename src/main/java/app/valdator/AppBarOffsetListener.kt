/*
 * Switches the detail screen's toolbar between an expanded and a collapsed look as the app bar
 * scrolls. Each offset callback computes a threshold from the header's measured height and a
 * density-scaled 200, then treats the bar as collapsed once the absolute offset reaches
 * totalScrollRange minus that amount. The activity's isBound flag holds the last collapsed state,
 * so the view changes run only when that state flips, not on every scroll pixel. The plain toolbar
 * title is cleared on every callback.
 */
package app.valdator

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(val activity: DetailPendaftarKampusActivity) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            activity.run {
                appBarLayout?.run {
                    val collapseHeight = bind.headerLayout.measuredHeight
                    // 200 scaled by screen density, e.g. 400 px at density 2.0.
                    val duration = (200 * activity.resources.displayMetrics.density).toInt()
                    // Distance between that scaled value and the header height, e.g. |400 - 300| =
                    // 100. With totalScrollRange 800, the bar counts as collapsed once
                    // |verticalOffset| reaches 700.
                    val supposedCollapseHeight = abs(duration - collapseHeight)

                    // Only restyle the toolbar when the collapsed state actually changes
                    if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight != isBound) {
                        // Store the new state so the next callback compares against it and skips
                        // the restyling until it changes again.
                        isBound = abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight
                        bind.frameLayoutCollapse.visibility =
                            if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight) View.INVISIBLE else View.VISIBLE
                        supportActionBar?.setBackgroundDrawable(
                            if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight) ColorDrawable(
                                ContextCompat.getColor(
                                    activity, R.color.pure_white
                                )
                            ) else null
                        )
                        bind.backIcon.setColorFilter(
                                ContextCompat.getColor(
                                    activity,
                                    if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight)
                                        R.color.dark_grey else R.color.pure_white
                                )
                        )

                        // The test is written as the inverse of the back icon's, but it gives the
                        // same colours: white when expanded and dark grey when collapsed.
                        bind.shareIcon.setColorFilter(
                                ContextCompat.getColor(
                                    activity,
                                    if (abs(verticalOffset) < totalScrollRange - supposedCollapseHeight)
                                        R.color.pure_white else R.color.dark_grey
                                )
                        )
                        // Shadow appears only in the collapsed state.
                        elevation = if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight) 16f else 0f

                        // The university name appears in the toolbar only when collapsed. It
                        // relies on universityName having been set earlier by the detail load.
                        bind.toolbarTitle.text =
                            if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight) universityName else ""
                        bind.toolbarTitle.visibility = if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight) View.VISIBLE else View.GONE

                        bind.appBarBackground.setBackground(
                            if (abs(verticalOffset) >= totalScrollRange - supposedCollapseHeight) {
                                ColorDrawable(ContextCompat.getColor(activity, R.color.pure_white))
                            } else {
                                ColorDrawable(ContextCompat.getColor(activity, R.color.dark_blue))
                            }
                        )
                    }
                    // Sits outside the state check, so the support toolbar's own title stays empty
                    // and only toolbarTitle shows text.
                    bind.toolbar.title = ""
                }
            }
        }
    }
