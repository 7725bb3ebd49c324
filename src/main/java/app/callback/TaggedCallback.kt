/*
 * Routes scroll and activity-result events to one of several screens, choosing the behaviour by
 * the integer kind fixed at construction. Scroll events either toggle a scroll-to-top button or
 * request the next page of mentors. Activity results either rebuild a campus search filter on a
 * fragment or close the host activity. On every event the target is cast to the type that kind
 * expects, so a mismatched pair throws ClassCastException.
 */
package app.callback

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.mentor.semua.MentorSemuaActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import velvevex.VelveVexFragment
import filter.KampusFilterState
import logging.AppLogger
import app.util3.filterSelected

/**
 * Both callbacks branch on kind, and any value without its own branch falls into the else branch
 * of each.
 */
class TaggedCallback(
    val target: Any,
    val kind: Int,
) : NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<ActivityResult> {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            1 -> {
                val activity = target as DetailFeedActivity
                // Scrolling up shows the button and scrolling down hides it.
                if (scrollY < oldScrollY) {
                    activity.binding.scrollTopButton.visibility = View.VISIBLE
                } else {
                    activity.binding.scrollTopButton.visibility = View.GONE
                }

                // Reaching the top overrides the rule above: scrolling up from 40 to 0 first sets
                // VISIBLE, then GONE.
                if (scrollY == 0) {
                    activity.binding.scrollTopButton.visibility = View.GONE
                }
            }

            else -> {
                val target = target as MentorSemuaActivity
                // Load the next page once the bottom of the content is reached
                if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight) && !target.isLoading) {
                    val presenter = target.presenter!!
                    val institutionId = target.institutionId
                    val offset = target.offset
                    // The end index is offset plus limit, so offset 20 with limit 10 requests 20
                    // to 30.
                    presenter.loadMentors(
                        offset,
                        target.limit + offset,
                        institutionId,
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                val target = target as VelveVexFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val value = result.data
                    // A missing REQUEST_CODE extra reads as -1 and is ignored like any code other
                    // than 1.
                    if (value != null && value.getIntExtra("REQUEST_CODE", -1) == 1) {
                        AppLogger.writer.write("onActivityResult: filter applied")
                        // If the "filter" extra is absent this becomes null, and the !! calls
                        // below then throw.
                        target.selectedFilter =
                            value.getParcelableExtra<Parcelable>("filter") as KampusFilterState?
                        val searchFilter = KampusFilterState()
                        target.searchFilter = searchFilter
                        searchFilter.provinces = target.selectedFilter!!.provinces.filterSelected()
                        target.searchFilter?.types = target.selectedFilter!!.types.filterSelected()
                        target.searchFilter?.accreditations =
                            target.selectedFilter!!.accreditations.filterSelected()
                        target.searchFilter?.statuses = target.selectedFilter!!.statuses.filterSelected()
                        target.searchFilter?.majors = target.selectedMajors
                        val provinces = target.searchFilter?.provinces
                        val statuses = target.searchFilter?.statuses
                        val types = target.searchFilter?.types
                        val accreditations = target.searchFilter?.accreditations
                        val str = "\n" +
                                "    searchbyFilter: filtered\n" +
                                "    $provinces\n" +
                                "    $statuses\n" +
                                "    $types\n" +
                                "    $accreditations\n" +
                                "    "
                        // trimIndent strips the shared leading spaces and the blank first and last
                        // lines before logging.
                        AppLogger.writer
                            .write(str.trimIndent())

                        // The selected filters are shown first, and only then is the search reset.
                        target.showSelectedFilters(target.searchFilter!!)

                        target.resetSearch()
                    }
                }
            }
            // A cancelled result leaves the activity open.
            4 -> {
                val activity = target as KepribadianPetunjukActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }

            else -> {
                val activity = target as BahasaSolderenActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
        }
    }
}
