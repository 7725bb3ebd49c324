package databinding

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

/** Binding of activity_seltedor_detail (the course detail), built by SeltedorDetailActivity. */
class ActivitySeltedorDetailBinding(
    val root: NestedScrollView,
    val bVellatiaSemua: TextView,
    val bDipelajari: RelativeLayout,
    val bFasilitasSemua: TextView,
    val imgGaleri1: RoundedImageView,
    val imgGaleri2: RoundedImageView,
    val imgGaleri3: RoundedImageView,
    val imgGaleri4: RoundedImageView,
    val imgGaleri5: View,
    val imgLogo: ImageView,
    val ivLogo: CircleImageView,
    val ivShare: ImageView,
    val listVellatia: LinearLayout,
    val listFasilitas: LinearLayout,
    val listGaleri: LinearLayout,
    val lyVellatia: LinearLayout,
    val lyDetail: LinearLayout,
    val lyFasilitas: LinearLayout,
    val lyGaleri: TextView,
    val lyGaleri2: LinearLayout,
    val lyGaleri3: LinearLayout,
    val lyGaleri4: LinearLayout,
    val lyKelas: TextView,
    val lyListVellatia: HorizontalScrollView,
    val rvKelas: RecyclerView,
    val tvAlamat: TextView,
    val tvGaleri5: TextView,
    val tvInstitusi: TextView,
    val tvSeltedor: TextView,
    val tvTentang: TextView,
)
