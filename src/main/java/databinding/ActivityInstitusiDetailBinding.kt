/*
 * Inflates activity_institusi_detail with no parent and resolves each view once, in declaration
 * order, while the properties initialise, so all references exist when inflate returns. Most
 * sections are grouped as a container, a see-all text and either a list or fixed slots. Mentors
 * get five image slots; the gallery gets four rounded images, a fifth view and a text. The private
 * constructor leaves inflate as the only way to build it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView
import you.thiago.carouselview.CarouselView

/** Binding of activity_institusi_detail: the institution, its courses, events, mentors, facilities, gallery, alumni and testimonials. */
class ActivityInstitusiDetailBinding private constructor(val root: View) {
    /**
     * Each property is declared non-null, so if findViewById returns null for a missing id,
     * construction throws a NullPointerException then rather than failing later at use.
     */
    val imgLogo: ImageView = root.findViewById(R.id.imgLogo)
    val ivLogo: CircleImageView = root.findViewById(R.id.ivLogo)
    val ivShare: ImageView = root.findViewById(R.id.ivShare)
    val tvInstitusi: TextView = root.findViewById(R.id.tvInstitusi)
    val tvAlamat: TextView = root.findViewById(R.id.tvAlamat)
    val tvTelp: TextView = root.findViewById(R.id.tvTelp)
    val tvEmail: TextView = root.findViewById(R.id.tvEmail)
    val lyDetail: LinearLayout = root.findViewById(R.id.lyDetail)
    val tvTentang: TextView = root.findViewById(R.id.tvTentang)
    val lySeltedor: LinearLayout = root.findViewById(R.id.lySeltedor)
    val bSeltedorSemua: TextView = root.findViewById(R.id.bSeltedorSemua)
    val rvSeltedor: RecyclerView = root.findViewById(R.id.rvSeltedor)
    val lyEvent: LinearLayout = root.findViewById(R.id.lyEvent)
    val bEventSemua: TextView = root.findViewById(R.id.bEventSemua)
    val rvEvent: RecyclerView = root.findViewById(R.id.rvEvent)
    val lyMentor: LinearLayout = root.findViewById(R.id.lyMentor)
    val bMentorSemua: TextView = root.findViewById(R.id.bMentorSemua)
    val listMentor: LinearLayout = root.findViewById(R.id.listMentor)
    /**
     * Mentor images are five fixed slots, ivMentor1 to ivMentor5, not an adapter-backed list.
     */
    val ivMentor1: ImageView = root.findViewById(R.id.ivMentor1)
    val ivMentor2: ImageView = root.findViewById(R.id.ivMentor2)
    val ivMentor3: ImageView = root.findViewById(R.id.ivMentor3)
    val ivMentor4: ImageView = root.findViewById(R.id.ivMentor4)
    val ivMentor5: ImageView = root.findViewById(R.id.ivMentor5)
    val lyFasilitas: LinearLayout = root.findViewById(R.id.lyFasilitas)
    val bFasilitasSemua: TextView = root.findViewById(R.id.bFasilitasSemua)
    val listFasilitas: LinearLayout = root.findViewById(R.id.listFasilitas)
    /**
     * lyGaleri is a TextView, while lyGaleri2 to lyGaleri4 are LinearLayouts.
     */
    val lyGaleri: TextView = root.findViewById(R.id.lyGaleri)
    val listGaleri: LinearLayout = root.findViewById(R.id.listGaleri)
    val lyGaleri2: LinearLayout = root.findViewById(R.id.lyGaleri2)
    val lyGaleri3: LinearLayout = root.findViewById(R.id.lyGaleri3)
    val lyGaleri4: LinearLayout = root.findViewById(R.id.lyGaleri4)
    val imgGaleri1: RoundedImageView = root.findViewById(R.id.imgGaleri1)
    val imgGaleri2: RoundedImageView = root.findViewById(R.id.imgGaleri2)
    val imgGaleri3: RoundedImageView = root.findViewById(R.id.imgGaleri3)
    val imgGaleri4: RoundedImageView = root.findViewById(R.id.imgGaleri4)
    /**
     * imgGaleri5 is held as a plain View, unlike the four RoundedImageViews before it.
     */
    val imgGaleri5: View = root.findViewById(R.id.imgGaleri5)
    val tvGaleri5: TextView = root.findViewById(R.id.tvGaleri5)
    val lyAlumni: LinearLayout = root.findViewById(R.id.lyAlumni)
    val lyListAlumni: HorizontalScrollView = root.findViewById(R.id.lyListAlumni)
    val listAlumni: LinearLayout = root.findViewById(R.id.listAlumni)
    val lyTesti: LinearLayout = root.findViewById(R.id.lyTesti)
    /**
     * listTesti is a CarouselView from the carousel library, not a RecyclerView like rvSeltedor
     * and rvEvent.
     */
    val listTesti: CarouselView = root.findViewById(R.id.listTesti)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityInstitusiDetailBinding(inflater.inflate(R.layout.activity_institusi_detail, null, false))
    }
}
