/*
 * Routes callbacks from several Android and library listener interfaces to one screen object. The
 * `kind` integer picks the branch, and `target` is cast to the screen type that branch expects, so
 * a mismatched pair throws ClassCastException when the callback fires. In `onActivityResult`,
 * kinds 3, 5 and 7 have their own branches and every other kind is handled as the location screen.
 * In `onScrollChange`, kind 2 is the feed and every other kind is the events list. `onDataChanged`
 * and `onNavigationItemSelected` never look at `kind`, and the only state held is the two
 * constructor values.
 */
package app.ui

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import app.clicks4.AccountFragment
import app.compare.BandingkanJurusanFragment as CompareFragment
import app.feed2.FeedFragment
import app.filter.SelectedFilters
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.telmevan.event.semua.EventSemuaActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.google.android.material.navigation.NavigationBarView
import compat.ContextCompatHelper
import kotlinx.coroutines.launch
import filter.FilterItem
import sl.Disposable
import com.google.android.gms.tasks.OnFailureListener
import logging.AppLogger

/**
 * Neither value is ever reassigned, so each instance is bound to one target and one role for its
 * whole life.
 */
class ActivityResultHandler(
    val target: Any?,
    val kind: Int,
) : OnFailureListener, NavigationBarView.OnItemSelectedListener, NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<ActivityResult>, Disposable {

    override fun onFailure(e: Exception) {
        when (kind) {
            // kind 0 only logs the dynamic link failure; the other kinds' library part waits in
            // src/pending (ActivityResultHandlerLibraryParts).
            0 -> {
                val logger = AppLogger.writer
                // The tag is set on the shared writer before logging, so the exception is written
                // under that tag; kinds other than 0 make this callback a no-op.
                logger.setTag("FirebaseDynamicLinkMana")
                logger.logException(e, "onFailure Handle Dynamic Link: ")
            }
        }
    }

    // apply(o), a library part, waits in src/pending (ActivityResultHandlerLibraryParts).

    override fun onActivityResult(result: ActivityResult) {

        when (kind) {
            3 -> {
                // The cast runs before the result code is checked, so a wrong target throws even
                // on a cancelled result.
                val fragment = target as CompareFragment

                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data

                    if (data != null) {
                        // A missing extra yields -1, which matches neither branch, so the result
                        // is dropped.
                        val reqCode = data.getIntExtra("BANDING_JURUSAN_REQ_CODE", -1)

                        if (reqCode == 1) {
                            var jurusan: String? =
                                data.getStringExtra("jurusan_key")

                            AppLogger.writer.logDebug(
                                "onActivityResult: %s",
                                jurusan
                            )
                            // If the start button is already visible, slot 1 is reloaded without
                            // storing the code. Otherwise a new code is stored, loaded and the
                            // button shown. An unchanged code goes straight to the second page:
                            // firstMajorCode "A" with result "A" and a hidden button calls
                            // showSecondPage.
                            if (fragment.binding!!.btnMulai.visibility == View.VISIBLE) {
                                val activity = (fragment.requireActivity() as BandingkanJurusanActivity)
                                activity.presenter!!.loadFacultyDepartment(1, jurusan)
                            } else if (fragment.firstMajorCode != jurusan) {
                                fragment.firstMajorCode = jurusan
                                val activity = (fragment.requireActivity() as BandingkanJurusanActivity)
                                activity.presenter!!.loadFacultyDepartment(1, jurusan)

                                fragment.binding!!.btnMulai.visibility = View.VISIBLE
                            } else {
                                (fragment.requireActivity() as BandingkanJurusanActivity).showSecondPage()
                            }
                        } else if (reqCode == 2) {
                            val jurusan: String? =
                                data.getStringExtra("jurusan_key")

                            AppLogger.writer.logDebug(
                                "onActivityResult: %s",
                                jurusan
                            )
                            // Mirrors the slot-1 logic, using secondMajorCode and passing slot 2
                            // to loadFacultyDepartment.
                            if (fragment.binding!!.btnMulai.visibility == View.VISIBLE) {
                                val activity = (fragment.requireActivity() as BandingkanJurusanActivity)
                                activity.presenter!!.loadFacultyDepartment(2, jurusan)
                            } else if (fragment.secondMajorCode != jurusan) {
                                fragment.secondMajorCode = jurusan
                                val activity = (fragment.requireActivity() as BandingkanJurusanActivity)
                                activity.presenter!!.loadFacultyDepartment(2, jurusan)

                                fragment.binding!!.btnMulai.visibility = View.VISIBLE
                            } else {
                                (fragment.requireActivity() as BandingkanJurusanActivity).showSecondPage()
                            }
                        }
                    }
                }
            }

            5 -> {
                val activity = target as DetailZenteTecSayaActivity
                // Only result code 24 triggers a reload; RESULT_OK and every other code leave the
                // detail as it is.
                if (result.resultCode == 24) {
                    val viewModel = activity.viewModel
                    val selectedId = activity.viewModel.selectedId
                    // Launching in viewModelScope cancels the load if the view model is cleared
                    // before it finishes.
                    viewModel.viewModelScope.launch {
                        viewModel.loadDetail(selectedId)
                    }
                }
            }

            7 -> {
                val activity = target as VelteVikFilterActivity

                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data

                    if (data != null) {
                        val intExtra =
                            data.getIntExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.RequestCodeKey", -1)
                        if (intExtra == 1) {
                            // On API 33 and later the typed lookup is used. Older versions use an
                            // untyped read with a safe cast, so a wrong type gives null and
                            // nothing further happens.
                            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                (IntentCompat.getParcelableExtra(data, "filter", SelectedFilters::class.java))?.items
                            } else {
                                (data.getParcelableExtra<Parcelable>("filter") as? SelectedFilters)
                                    ?.items
                            }

                            if (items != null) {
                                // Selected items are moved to the front of the list
                                val selected = items.filter { it != null && it.isSelected }

                                // Removing and then reinserting at index 0 keeps the relative
                                // order within each group. For example, [a, B, c, D] with B and D
                                // selected becomes [B, D, a, c]. Null entries stay in the
                                // unselected part.
                                items.removeAll(selected)
                                items.addAll(0, selected)

                                // These casts are unchecked, so element types are not verified at
                                // runtime; the filter and the adapter end up sharing the same list
                                // objects.
                                activity.filter?.kotaList = items as MutableList<FilterItem>
                                activity.tempFilter?.kotaList = selected as MutableList<FilterItem>

                                val adapter = activity.kotaAdapter
                                // Both the removed and the inserted counts read filter.kotaList,
                                // which by now is the reordered list, so the adapter is told to
                                // drop and re-add the whole range. If filter is null, both counts
                                // are 0.
                                adapter?.notifyItemRangeRemoved(0, activity.filter?.kotaList?.size ?: 0)
                                val kotaAdapter = activity.kotaAdapter
                                kotaAdapter?.filters = items as List<FilterItem>
                                kotaAdapter?.selectedFilters = selected as MutableList<FilterItem>
                                kotaAdapter?.notifyItemRangeInserted(0, activity.filter?.kotaList?.size ?: 0)
                                // This runs only after the adapter holds the new lists, so it sees
                                // the reordered selection.
                                activity.onFilterSelected()
                            }
                        }
                    }
                }
            }

            else -> {
                // Every kind not matched above lands here, so target must be a
                // SekolahJalbevexActivity.
                val activity = target as SekolahJalbevexActivity

                if (result.resultCode == Activity.RESULT_OK) {
                    AppLogger.writer.logInfo("onActivityResult: GPS Enabled by user")

                    val fineLocation = ContextCompatHelper.checkSelfPermission(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    )

                    // Both fine and coarse location must be granted before updates start; if
                    // either is missing, the confirm dialog is shown instead.
                    if (fineLocation == PackageManager.PERMISSION_GRANTED &&
                        ContextCompatHelper.checkSelfPermission(
                            activity,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        activity.startLocationUpdates()
                    } else {
                        activity.showConfirmDialog()
                    }
                } else {
                    // Any result other than RESULT_OK, such as the user declining to turn on
                    // location, shows this message.
                    activity.showAddressMessage(
                        "Kamu belum memeberikan ijin untuk mengakses lokasimu saat ini"
                    )
                }
            }
        }
    }

    override fun onDataChanged(o: Any?) {
        // Here target must be a one-argument function, and it receives o unchanged.
        val callback = target as Function1<Any?, Unit>
        callback.invoke(o)
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            2 -> {
                val fragment = target as FeedFragment

                // The bottom is detected by exact equality of scroll offset and content overflow.
                // With a child 2000 px tall in an 800 px view, this fires only at scrollY 1200.
                // The view must have a child at index 0.
                if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    if (!fragment.loadedAll) {
                        // The end index is clamped to the total: loadedCount 20, pageSize 10 and
                        // totalCount 25 request the range 20 to 25.
                        val end = fragment.loadedCount + fragment.pageSize

                        fragment.presenter.loadFeeds(
                            fragment.loadedCount,
                            if (end > fragment.totalCount) fragment.totalCount else end
                        )
                    }
                }
            }

            else -> {
                val activity = target as EventSemuaActivity

                if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    // Unlike the feed branch, the end offset + limit is not clamped to any total.
                    if (!activity.allLoaded) {
                        activity.eventPresenter!!.loadPopularEvents(
                            activity.offset,
                            activity.offset + activity.limit
                        )
                    }
                }
            }
        }
    }

    /** Kind 1: the dashboard's bottom navigation shows the tapped tab's page. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as DashboardActivity
        when (item.itemId) {
            R.id.itemHome -> activity.showFragment(HomeFragment())
            R.id.itemFeed -> activity.showFragment(app.feed3.FeedFragment.Factory.newInstance(false))
            R.id.itemAkun -> activity.showFragment(AccountFragment())
            else -> return false
        }
        // Returning true marks the tapped item as selected, while false for an unknown id leaves
        // the selection unchanged. Each tap builds a fresh fragment.
        return true
    }
}
