package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * View binding of fragment_buku_komunitas (the semester book's community page); every section has
 * an "S" twin inside lyShare, the card that is shared as an image.
 */
class FragmentBukuKomunitasBinding(
    val root: FrameLayout, val bFollow1: TextView, val bFollow2: TextView, val bLainnya: TextView,
    val bShare: ImageView, val bTes: TextView, val ivAstro: ImageView, val ivAstroS: ImageView,
    val ivLogo1: CircleImageView, val ivLogo1S: CircleImageView, val ivLogo2: CircleImageView,
    val ivLogo2S: CircleImageView, val lyAda: LinearLayout, val lyAdaS: LinearLayout,
    val lyChannel: LinearLayout, val lyChannelS: LinearLayout, val lyFollow: LinearLayout,
    val lyFollowS: LinearLayout, val lyForum: LinearLayout, val lyForumS: LinearLayout,
    val lyKomentar: LinearLayout, val lyKomentarS: LinearLayout, val lyKosong: LinearLayout,
    val lyKosongS: LinearLayout, val lyRekom2: LinearLayout, val lyRekom2S: LinearLayout,
    val lyShare: LinearLayout, val lyTes: LinearLayout, val lyTesS: LinearLayout, val tvChannel: TextView,
    val tvChannelS: TextView, val tvForum: TextView, val tvForumS: TextView, val tvKomentar: TextView,
    val tvKomentarS: TextView, val tvKosong: TextView, val tvKosongS: TextView, val tvNama1: TextView,
    val tvNama1S: TextView, val tvNama2: TextView, val tvNama2S: TextView
)
