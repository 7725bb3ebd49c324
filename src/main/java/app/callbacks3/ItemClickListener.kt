/*
 * Runs one of four click actions chosen by mode, casting the untyped context and source to the
 * types that mode expects. Mode 0 passes the tapped row's item to the adapter's item callback, and
 * 1 opens the zoom screen with a gallery list and start index. Mode 2 shows one image in a viewer
 * dialog, and any other value hands the tap to ViewHandler.onItemClick. Objects of the wrong types
 * for a mode fail with ClassCastException only when the view is tapped, not when the listener is
 * built.
 */
package app.callbacks3

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter.SollatixViewHolder
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan.ImageLorlaLinAdapter

import app.core2.ImageViewerDialog
import io.hansel.g0.ViewHandler

import java.io.Serializable
import timber.log.Timber

// Shared click listener; mode selects which action runs.
class ItemClickListener : View.OnClickListener {
    val mode: Int
    val context: Any?
    val position: Int
    val source: Any?

    constructor(context: Any?, position: Int, source: Any?, mode: Int) {
        this.mode = mode
        this.context = context
        this.position = position
        this.source = source
    }

    /**
     * Sets the same four fields as the other constructor; only the order of position and source
     * differs, so callers can use either.
     */
    constructor(context: Any?, source: Any?, position: Int, mode: Int) {
        this.mode = mode
        this.context = context
        this.source = source
        this.position = position
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val adapter = context as SollatixAdapter
                val holder = source as SollatixViewHolder
                val list = adapter.list
                // The log line indexes with the position given at construction, while the callback
                // reads the holder's position at click time.
                Timber.d("click " + list[position].nama + " - " + list[position].listJenjang.size)
                adapter.onItemClickCallback.onItemClicked(list[holder.bindingAdapterPosition])
            }
            1 -> {
                val activity = context as SeltedorDetailActivity
                val data = source as List<*>
                val intent = Intent(activity, VellatiaZoomActivity::class.java)
                // This cast throws unless the list is itself Serializable, such as an ArrayList.
                intent.putExtra("listGaleri", data as Serializable)
                intent.putExtra("indexGaleri", position)
                activity.startActivity(intent)
            }
            2 -> {
                val adapter = context as ImageLorlaLinAdapter
                val viewerDialog = source as ImageViewerDialog
                // A remote image is a portal path; a local one is the picked picture's Uri as text.
                if (adapter.isRemote) {
                    val imagePaths = adapter.imagePaths
                    viewerDialog.showImage(
                        null,
                        "https://app.example" + imagePaths!![position]
                    )
                } else {
                    viewerDialog.showImage(null, adapter.imagePaths!![position])
                }
                viewerDialog.dialog.show()
            }
            else -> ViewHandler.onItemClick(context as ViewHandler, position, source as Array<ImageView>, view)
        }
    }
}
