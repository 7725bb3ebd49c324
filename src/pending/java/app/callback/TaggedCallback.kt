package app.callback

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.mentor.semua.MentorSemuaActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import core.ContentInfoCompat
import core.ViewCompat
import velvevex.VelveVexFragment
import filter.KampusFilterState
import host.ActivityHost
import logging.AppLogger
import push.PushSender
import storage.FirebaseRemoteConfigHelper
import sync.SyncGuard
import text.StringUtils
import util.filterSelected
import java.util.HashSet

/**
 * kind picks which branch runs, and each branch casts target to the type it expects.
 */
class TaggedCallback(
    val target: Any,
    val kind: Int,
) : OnCommitContentListener,
    NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<ActivityResult>,
    ActivityHost.ActivityHostListener,
    SyncGuard.Section<Any?>,
    FirebaseRemoteConfigHelper.CursorFunction<Cursor, Any?> {

    override fun onCommitContent(
        info: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val target = this.target as View
        var extras = opts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Flag 1 asks for read permission on the content URI
            if ((flags and 1) != 0) {
                try {
                    info.mImpl.requestPermission()
                } catch (e: Exception) {
                    val isMarkedAsSensitive: String = "InputConnectionCompat"
                    Log.w(
                        isMarkedAsSensitive,
                        "Can't insert content from IME; requestPermission() failed",
                        e
                    )
                    // If the permission request fails, nothing is inserted and the IME is told the
                    // commit failed.
                    return false
                }
                // This is read only after requestPermission succeeded, so the info is never
                // attached without the grant.
                val inputContentInfo = info.mImpl.inputContentInfo as Parcelable?
                val b: Bundle = if (extras == null) Bundle()
                else Bundle(extras)

                b.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfo
                )
                extras = b
            }
        }
        val source = info.mImpl
        val clip: ClipData = ClipData(
            source.description,
            ClipData.Item(source.contentUri)
        )
        // Source 2 marks the content as coming from the input method
        val builder: ContentInfoCompat.BuilderCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContentInfoCompat.BuilderCompat31Impl(clip, 2)
        } else {
            ContentInfoCompat.BuilderCompatImpl().apply {
                mClip = clip
                mSource = 2
            }
        }
        builder
            .apply {
                setLinkUri(source.linkUri)
                setExtras(extras)
            }
        // A null result counts as fully handled. Any remainder makes the commit report false.
        if (ViewCompat.performReceiveContent(target, builder.build()) == null) {
            return true
        } else {
            return false
        }
    }

    override fun f(v: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        when (kind) {
            1 -> {
                val activity = target as DetailFeedActivity
                if (scrollY < oldScrollY) {
                    activity.binding.scrollTopButton.visibility = View.VISIBLE
                } else {
                    activity.binding.scrollTopButton.visibility = View.GONE
                }

                // This runs after the direction check so the button stays hidden at the very top,
                // even when scrolling up.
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
                    // This requests the window from offset to offset + limit, e.g. offset 20 with
                    // limit 10 asks for 20..30.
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
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    val value = result.data
                    // A missing REQUEST_CODE extra defaults to -1, so only results tagged 1 apply
                    // the filter.
                    if (value != null && value.getIntExtra("REQUEST_CODE", -1) == 1) {
                        AppLogger.writer.write("onActivityResult: filter applied")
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
                        AppLogger.writer
                            .write(StringUtils.trimIndent(str))

                        // The chips are shown before resetSearch so the new search runs with the
                        // filter already in place.
                        target.showSelectedFilters(target.searchFilter!!)

                        target.resetSearch()
                    }
                }
            }

            4 -> {
                val activity = target as KepribadianPetunjukActivity
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }

            else -> {
                val activity = target as BahasaSolderenActivity
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(rawData: Cursor): Any? {
        (target as MutableMap<Long, MutableSet<FirebaseRemoteConfigHelper.RemoteConfigEntry>>).let {
            while (rawData.moveToNext()) {
                val id = rawData.getLong(0)
                val set = it.getOrPut(id) { HashSet() }
                val data = FirebaseRemoteConfigHelper.RemoteConfigEntry(
                    rawData.getString(1),
                    rawData.getString(2)
                )

                set.add(data)
            }
        }

        return null
    }

    override fun execute(): Any? {
        val sender = target as PushSender
        val pending = sender.store.loadPending()
        for (row in pending) {
            with(sender) {
                // Every pending row is scheduled with the same argument 1. An empty list schedules
                // nothing.
                scheduler.schedule(row, 1)
            }
        }

        return null
    }
}
