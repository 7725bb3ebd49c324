/*
 * Holds the views of a campus discussion's detail screen, all passed in by the caller; nothing is
 * inflated or looked up here. Three properties re-expose the vote icons and count under shorter
 * names.
 */
package app.binding

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView

/** Views of activity_detail_diskusi_kampus, as DetailDiskusiKampusActivity looks them up. */
class DetailDiskusiKampusBinding(
    val root: RelativeLayout, val cvDiskusiKampus: LinearLayout, val etKomentar: EditText,
    val ivDownvote: ImageView, val ivKirimKomentar: ImageView, val ivMore: ImageView,
    val ivPhotoProfile: CircleImageView, val ivUpvote: ImageView, val rvDaftarDetailDiskusi: RecyclerView,
    val rvToolbar: RelativeLayout, val tvIsiDiskusi: TextView, val tvJumlahKomentar: TextView,
    val tvJumlahVote: TextView, val tvNamaPenanya: TextView, val tvWaktuDiskusi: TextView,
) {
    /** The names app.callbacks2.ClickHandler 7 and app.certificate.ClickDispatcher2 10 (the votes) read. */
    val upvoteIcon get() = ivUpvote
    /**
     * downvoteIcon and voteCount are plain getters over ivDownvote and tvJumlahVote and return
     * those same views.
     */
    val downvoteIcon get() = ivDownvote
    val voteCount get() = tvJumlahVote
}
