/*
 * Holds a kind tag chosen by its constructor, plus a target, an index and a payload, and run()
 * branches on that tag. Kind 0 passes the index and payload to a profile installer diagnostics
 * callback. Kind 1 removes the entry at the index from the favorite activity's list and refreshes
 * the adapter. It then sends a like toggle for the removed department through the presenter's API
 * client. Each constructor fixes the kind together with the target type, so the casts in run()
 * line up.
 */
package app.task3

import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoritePresenter
import app.api.ApiRequests
import app.jurusan.JsonLogCallback
import app.jurusan.JurusanAdapter
import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable

class DispatchRunnable : Runnable {
    val kind: Int
    val index: Int
    val target: Any
    val payload: Any?

    constructor(target: ProfileInstaller.DiagnosticsCallback, index: Int, payload: Serializable?) {
        kind = 0
        this.target = target
        this.index = index
        this.payload = payload
    }

    constructor(target: JurusanAdapter, payload: Jurusan?, index: Int) {
        kind = 1
        this.target = target
        this.payload = payload
        this.index = index
    }

    override fun run() {
        when (kind) {
            0 -> (target as ProfileInstaller.DiagnosticsCallback).onResultReceived(index, payload)
            else -> {
                val adapter = target as JurusanAdapter
                val jurusan = payload as Jurusan?
                val activity = adapter.context as JurusanFavoriteActivity
                // The removal must happen before the notifications, because the adapter reads the
                // list size while it refreshes.
                activity.jurusanList!!.removeAt(index)
                activity.adapter!!.notifyItemRemoved(index)
                // This rebinds every row from the removed index to the end. For example, a list of
                // 5 with index 1 removed leaves 4 items, so positions 1 to 3 shift and 3 are
                // refreshed.
                activity.adapter!!.notifyItemRangeChanged(index, activity.jurusanList!!.size - index)
                val presenter: JurusanFavoritePresenter = activity.presenter!!
                val departmentId = jurusan!!.departmentid
                val apiClient = presenter.apiClient
                // The callback is set on the presenter's shared client, so it stays in place for
                // later requests on that client.
                apiClient.callback = JsonLogCallback()
                val api = ApiRequests(apiClient)
                try {
                    api.toggleJurusanLike(presenter.userId, departmentId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
