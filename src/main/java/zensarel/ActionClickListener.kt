/*
 * Serves two click actions through one listener. Mode 0 installs or uninstalls a dynamic feature
 * module from a bottom sheet, and mode 1 toggles the like on a news item. Each constructor fixes
 * the mode and keeps its four arguments in untyped fields, which onClick casts back, so the fields
 * only make sense together with requestCode. The like path updates the row at once, then replaces
 * the callback on the presenter's shared API client and sends the request.
 */
package zensarel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelnolia.PelnoLiaAdapter
import app.clicks3.JsonResultCallback
import com.allevio.mobile.siswa.data.model.PelnoLia
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.dratero.pelnolia.BeritaPintarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.splitinstall.SplitInstallRequest
import app.api2.ServiceApi
import app.util2.CommonUtils

class ActionClickListener : View.OnClickListener {

    /**
     * Set to 0 by the module constructor and 1 by the news constructor. onClick treats every value
     * other than 0 as the news case.
     */
    private val requestCode: Int
    private val first: Any
    private val second: Any
    private val third: Any
    private val fourth: Any

    constructor(message: String, fiturActivity: FiturActivity, moduleName: String, bottomSheet: BottomSheetDialog) {
        this.requestCode = 0
        this.first = message
        // Module mode stores the activity in third and the module name in second, which differs
        // from the argument order.
        this.third = fiturActivity
        this.second = moduleName
        this.fourth = bottomSheet
    }

    constructor(
        news: PelnoLia,
        viewHolder: RecyclerView.ViewHolder,
        adapter: PelnoLiaAdapter,
        beritaPintarActivity: BeritaPintarActivity
    ) {
        this.requestCode = 1
        this.first = news
        this.second = viewHolder
        this.third = adapter
        this.fourth = beritaPintarActivity
    }

    override fun onClick(view: View) {
        when (requestCode) {
            0 -> {
                val btnNegative = first as String
                val fiturActivity = third as FiturActivity
                val moduleName = second as String
                val bottomSheet = fourth as BottomSheetDialog

                // Any message other than "install" is taken as an uninstall request.
                if (btnNegative == "install") {
                    fiturActivity.updateProgressIndicator(moduleName, true)
                    val builder = SplitInstallRequest.newBuilder()
                    builder.addModule(moduleName)
                    val request = builder.build()
                    fiturActivity.manager.startInstall(request)

                } else {
                    val moduleNames = listOf(moduleName)
                    // A deferred uninstall only schedules the removal, and the toasts report
                    // whether the scheduling succeeded.
                    val res = fiturActivity.manager.deferredUninstall(moduleNames)
                    res
                        .addOnSuccessListener {
                            val msg = "Proses uninstall modul membutuhkan setidaknya 1x24 jam. " +
                                    "Jika sebelum waktu tersebut anda mengakses fitur, maka " +
                                    "proses uninstall akan dibatalkan"

                            fiturActivity.showToast(msg)
                        }
                        .addOnFailureListener { fiturActivity.showToast("Failed installation of " + moduleNames) }
                    // This runs right after the uninstall is scheduled, before either listener has
                    // fired.
                    fiturActivity.refreshFeatureButtons()
                }
                // The sheet closes in both branches, whatever the request's outcome.
                bottomSheet.dismiss()
            }

            else -> {
                val selectedNews = first as PelnoLia
                val newsViewHolder = second as RecyclerView.ViewHolder
                val newsAdapter = third as PelnoLiaAdapter
                val beritaPintarActivity = fourth as BeritaPintarActivity

                val isLiked = selectedNews.isliked

                selectedNews.isliked = !isLiked

                // The holder must be a BeritaViewHolder, and any other type throws here.
                val beritaViewHolder = newsViewHolder as PelnoLiaAdapter.BeritaViewHolder

                if (selectedNews.isliked) {
                    (beritaViewHolder.binding.firstView as ImageView).setImageDrawable(
                        CommonUtils.getFavoriteIcon(newsAdapter.context, true)
                    )
                    // The count moves with the flag: an item with 4 likes that is not liked
                    // becomes liked with 5, and tapping again brings it back to 4.
                    val jumlahLike = selectedNews.jumlahlike + 1
                    selectedNews.jumlahlike = jumlahLike
                } else {
                    (beritaViewHolder.binding.firstView as ImageView).setImageDrawable(
                        CommonUtils.getFavoriteIcon(newsAdapter.context, false)
                    )
                    val jumlahLike = selectedNews.jumlahlike - 1
                    selectedNews.jumlahlike = jumlahLike
                }

                (beritaViewHolder.binding.footerView as TextView).text = selectedNews.jumlahlike.toString()
                val beritaId = selectedNews.beritaid

                val presenter = beritaPintarActivity.presenter
                val resultCallback = JsonResultCallback()
                val apiClient = presenter.apiClient
                // The client is shared with the presenter, so its callback is replaced before the
                // call to route this reply to the new JsonResultCallback.
                apiClient.callback = resultCallback
                val serviceApi = ServiceApi(apiClient)
                // The like flag and count have already changed locally. A request that throws is
                // only printed and does not undo them.
                try {
                    serviceApi.likeBerita(presenter.userId, beritaId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
