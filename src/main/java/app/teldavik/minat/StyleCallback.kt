/*
 * Style step of the chain: it copies the parsed style result into dataMinat.styleKepribadian
 * before the presenter's remaining load methods run.
 */
package app.teldavik.minat

import callback.ApiCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.google.gson.Gson
import org.json.JSONObject

/**
 * An empty object or an unparsed result leaves styleKepribadian unchanged. Either outcome,
 * including failure, continues to loadSolderen.
 */
class StyleCallback(presenter: BukuPresenter) : ApiCallback() {

    private val presenter: BukuPresenter = presenter

    override fun onSuccess(t: Any?) {
        val payload = t as JSONObject
        AppLogger.d("loadStyle: %s", payload.toString())
        if (payload.length() > 0) {
            val styleKep = Gson()
                .fromJson(payload.toString(), BukuSmt.StyleKepribadian::class.java) as BukuSmt.StyleKepribadian?
            if (styleKep != null) {
                // Relies on bukuSmt having been set by BukuSmtCallback earlier in the chain.
                presenter.bukuSmt!!.dataTeldaVik.dataMinat.styleKepribadian = styleKep
            }
        }
        presenter.loadSolderen()
    }

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        presenter.loadSolderen()
    }
}
