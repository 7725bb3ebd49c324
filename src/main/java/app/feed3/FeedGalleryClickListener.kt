package app.feed3

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import java.io.Serializable

/**
 * One listener for two targets. Mode 0 passes the feed to detailListener, which must be set. Mode
 * 1 opens VellatiaZoomActivity at index pos. listGaleri must be Serializable at runtime, or the cast
 * throws.
 */
class FeedGalleryClickListener : View.OnClickListener {
    constructor(adapter: FeedAdapter, position: Int, data: Feed) {
        this.mode = 0
        this.target = adapter
        this.index = position
        this.data = data
    }

    constructor(activity: SeltedorDetailActivity, listGaleri: List<*>, pos: Int) {
        this.mode = 1
        this.target = activity
        this.index = pos
        this.data = listGaleri
    }

    private val mode: Int
    private val target: Any
    private val index: Int
    private val data: Any
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as FeedAdapter).detailListener!!.onFeedSelected(data as Feed)
            }

            else -> {
                val activity = target as SeltedorDetailActivity
                val list = data as List<*>
                val intent = Intent(activity, VellatiaZoomActivity::class.java)
                intent.putExtra("listGaleri", list as Serializable)
                intent.putExtra("indexGaleri", index)
                activity.startActivity(intent)
            }
        }
    }
}
