/*
 * Inflates item_diskusi_kampus without attaching it, finds five child views through
 * ViewFinder.findChildViewById and casts each to the type the constructor needs; the row's root
 * must be a CardView.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.allevio.mobile.siswa.R
import views.ViewFinder

/** Views of item_diskusi_kampus (the same row as KampusDiscussionAdapter), a campus discussion row of app.kampus.KampusAdapter. */
class KampusDiskusiItemBinding(
    val root: CardView,
    val portraitView: ImageView,
    val fullnameView: TextView,
    val contentView: TextView,
    val dateView: TextView,
    val switchView: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): KampusDiskusiItemBinding {
            // Attach is false, so view is the row itself and the CardView cast applies to it, not
            // to parent.
            val view = inflater.inflate(R.layout.item_diskusi_kampus, parent, false)
            // The ids differ from the field names (ivPhotoProfile to portraitView, tvNamaPenanya
            // to fullnameView, ivMore to switchView); each cast is non-nullable, so a missing id
            // or a view of another type makes inflate throw rather than return a partial binding.
            return KampusDiskusiItemBinding(
                view as CardView,
                ViewFinder.findChildViewById(R.id.ivPhotoProfile, view) as ImageView,
                ViewFinder.findChildViewById(R.id.tvNamaPenanya, view) as TextView,
                ViewFinder.findChildViewById(R.id.tvIsiDiskusi, view) as TextView,
                ViewFinder.findChildViewById(R.id.tvWaktuDiskusi, view) as TextView,
                ViewFinder.findChildViewById(R.id.ivMore, view) as View,
            )
        }
    }
}
