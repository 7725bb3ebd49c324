package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.result.a_2
import androidx.activity.result.b_2
import androidx.core.widget.NestedScrollView
import app.tasks.Disposable
import logging.AppLogger
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.fasilitas.semua.FasilitasSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.l0
import elbeno.VerificationClickListener

/**
 * kind selects the target type. For f, 0 is FeedSearchActivity, 1 is FasilitasSemuaActivity and
 * anything else is SeltedorSemuaActivity. For b, 3 is MinatSelesaiTesActivity and anything else is
 * VelteVikActivity. e always casts target to FirebaseMessaging, whatever kind is.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) : NestedScrollView.c_2, b_2<Any?>, Disposable<Any?> {

    override fun f(v: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val self = target as FeedSearchActivity
                // Child height minus viewport height is the largest scrollY, so this loads only
                // when the view sits exactly at the bottom.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !self.isLastPage) {
                    val nextPage = self.offset + self.pageSize
                    // The end index is capped at totalCount. For example, offset 20, pageSize 10
                    // and totalCount 25 load 20 to 25.
                    val validNextPage = if (nextPage > self.totalCount) self.totalCount else nextPage
                    self.presenter.loadFeeds(self.offset, validNextPage, self.searchQuery)
                }
            }

            1 -> {
                val self = target as FasilitasSemuaActivity
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !self.isLastPage) {
                    // The end index is offset + pageSize, passed without a cap.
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

    override fun b(output: Any?) {
        when (kind) {
            3 -> {
                val self = target as MinatSelesaiTesActivity
                val result = output as a_2
                // Any other result code leaves this activity open.
                if (result.a == Activity.RESULT_OK) {
                    self.setResult(Activity.RESULT_OK)
                    self.finish()
                }
            }

            else -> {
                val self = target as VelteVikActivity
                val result = output as a_2
                if (result.a == Activity.RESULT_OK) {
                    AppLogger.instance.log("progressiveLauncher: Berhasil")

                    val dialogBuilder = AlertDialog.Builder(self)
                    val h = self.getSystemService("layout_inflater") as LayoutInflater
                    val viewDialog = h.inflate(R.layout.dialog_verification_done, null)
                    dialogBuilder.setView(viewDialog)
                    // With cancel disabled, btnClose is the only way to dismiss the dialog.
                    dialogBuilder.setCancelable(false)

                    val btnClose = viewDialog.findViewById<Button>(R.id.btnClose)

                    btnClose.setOnClickListener(VerificationClickListener(self, 0))
                    self.dialog = dialogBuilder.create()
                    val dialog = self.dialog
                    dialog?.show()
                    self.showRecommendedSekolah(self.recommendationList)
                } else {
                    // Any non-OK result reloads the screen.
                    self.onRefresh()
                }
            }
        }
    }

    override fun e(value: Any?) {
        val self = target as FirebaseMessaging
        val mInstanceId = value as l0
        if (self.g.b()) {
            if (mInstanceId.h.a() != null) {
                // g is read while holding mInstanceId's lock. h(0L) runs only when g is false and
                // both earlier checks passed.
                val pending = synchronized(mInstanceId) { mInstanceId.g }
                if (!pending) {
                    mInstanceId.h(0L)
                }
            }
        }
    }
}
