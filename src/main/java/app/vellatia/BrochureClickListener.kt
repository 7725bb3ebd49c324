package app.vellatia

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import java.io.Serializable

class BrochureClickListener(
    val activity: InstitusiDetailActivity,
    val data: List<Galeri>,
    val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, VellatiaZoomActivity::class.java)
            .apply {
                // The cast throws ClassCastException unless the list's runtime class implements
                // Serializable, as ArrayList does; index selects the item within it. (Inside apply,
                // a bare data would be the Intent's own.)
                putExtra("listGaleri", this@BrochureClickListener.data as Serializable)
                putExtra("indexGaleri", index)
        }

        activity.startActivity(intent)
    }
}
