/*
 * Acts as a scroll listener, an activity-result callback and a task success listener for several
 * screens. Each one picks its behavior from kind and casts target to match, so a kind that doesn't
 * fit target's real type fails at that cast with a ClassCastException. Scrolling loads the next
 * page at the bottom, a result either closes the screen or opens a verification dialog, and
 * success only logs.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.google.android.gms.tasks.OnSuccessListener
import logging.AppLogger
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.fasilitas.semua.FasilitasSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.google.firebase.messaging.FirebaseMessaging
import elbeno.VerificationClickListener

/**
 * kind selects the target type. For f, 0 is FeedSearchActivity, 1 is FasilitasSemuaActivity and
 * anything else is SeltedorSemuaActivity. For b, 3 is MinatSelesaiTesActivity and anything else is
 * VelteVikActivity. onSuccess always casts target to FirebaseMessaging, whatever kind is.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) : NestedScrollView.OnScrollChangeListener, ActivityResultCallback<ActivityResult>, OnSuccessListener<Any?> {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val self = target as FeedSearchActivity
                // Bottom is reached when scrollY equals the first child's height minus the
                // viewport's height: content 2400 px tall in an 800 px view fires only at scrollY
                // 1600. isLastPage stops any further requests.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !self.isLastPage) {
                    val nextPage = self.offset + self.pageSize
                    // The second value is capped at totalCount: offset 20, pageSize 10 and
                    // totalCount 25 give 30, which is sent as 25.
                    val validNextPage = if (nextPage > self.totalCount) self.totalCount else nextPage
                    self.presenter.loadFeeds(self.offset, validNextPage, self.searchQuery)
                }
            }

            1 -> {
                val self = target as FasilitasSemuaActivity
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !self.isLastPage) {
                    // presenter must be non-null here, and offset + pageSize is passed without the
                    // cap used for the feed search.
                    self.presenter!!.loadFasilitas(self.offset, self.offset + self.pageSize, self.institusiId)
                }
            }

            else -> {
                val self = target as SeltedorSemuaActivity
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !self.isLastPage) {
                    self.presenter!!.loadByInstitusi(self.offset, self.offset + self.pageSize, self.institusiId)
                }
            }
        }
    }

    override fun onActivityResult(output: ActivityResult) {
        when (kind) {
            3 -> {
                val self = target as MinatSelesaiTesActivity
                val result = output
                // Only RESULT_OK is forwarded: the activity passes it on to its own caller and
                // closes. Any other result leaves the activity open.
                if (result.resultCode == Activity.RESULT_OK) {
                    self.setResult(Activity.RESULT_OK)
                    self.finish()
                }
            }

            else -> {
                val self = target as VelteVikActivity
                val result = output
                if (result.resultCode == Activity.RESULT_OK) {
                    AppLogger.instance.log("progressiveLauncher: Berhasil")

                    val dialogBuilder = AlertDialog.Builder(self)
                    val inflater = self.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val viewDialog = inflater.inflate(R.layout.dialog_verification_done, null)
                    dialogBuilder.setView(viewDialog)
                    // Back presses and outside taps don't dismiss the dialog, so it closes only
                    // through btnClose's listener or from code.
                    dialogBuilder.setCancelable(false)

                    val btnClose = viewDialog.findViewById<Button>(R.id.btnClose)

                    btnClose.setOnClickListener(VerificationClickListener(self, 0))
                    self.dialog = dialogBuilder.create()
                    val dialog = self.dialog
                    dialog?.show()
                    // Recommendations are shown right after the dialog opens, from whatever
                    // recommendationList holds at this moment.
                    self.showRecommendedSekolah(self.recommendationList)
                } else {
                    // Any non-OK result, including a cancel, reloads the screen through onRefresh.
                    self.onRefresh()
                }
            }
        }
    }

    override fun onSuccess(value: Any?) {
        val self = target as FirebaseMessaging
        // value is firebase-messaging's topics subscriber, which the library does not make public:
        // with auto-init on, the library itself starts the subscriber's pending topic sync (its
        // h(0L) when no sync is scheduled), so only the auto-init check stays here.
        if (self.isAutoInitEnabled) {
            // value is used only as a log argument; with auto-init off, the callback does nothing.
            AppLogger.instance.log("topics subscriber ready: %s", value)
        }
    }
}
