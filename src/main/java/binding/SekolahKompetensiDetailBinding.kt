/*
 * Inflates activity_sekolah_kompetensi_detail with no parent and looks up each of its views by id
 * once, when the binding is built, so callers reach them as fields. The loading block is held as a
 * binding of its own.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.LoadingIndicatorBinding
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R

/** View binding of activity_sekolah_kompetensi_detail. */
class SekolahKompetensiDetailBinding(val root: View) {
    /**
     * Each field is looked up in declaration order as the constructor runs. A field typed non-null
     * whose id the layout lacks throws at that point.
     */
    val backDetailKompetensi: ImageView = root.findViewById(R.id.backDetailKompetensi)
    val layoutIsiKompetensiDetailVelteVik: View = root.findViewById(R.id.layoutIsiKompetensiDetailVelteVik)
    /**
     * The loading block comes wrapped in LoadingIndicatorBinding, built from the view found under
     * its id, so its parts are reached through that binding.
     */
    val layoutLoadingKompetensiDetailVelteVik: LoadingIndicatorBinding =
        LoadingIndicatorBinding.inflate(root.findViewById<View>(R.id.layoutLoadingKompetensiDetailVelteVik))
    val tvTitleKompetensi: TextView = root.findViewById(R.id.tvTitleKompetensi)
    val lvRatingKecocokanKomptensi: LottieAnimationView = root.findViewById(R.id.lvRatingKecocokanKomptensi)
    val tvAkreditasi: TextView = root.findViewById(R.id.tvAkreditasi)
    val tvDesc: TextView = root.findViewById(R.id.tvDesc)
    val layoutProspekKerja: View = root.findViewById(R.id.layoutProspekKerja)
    val llFavorite: LinearLayout = root.findViewById(R.id.llFavorite)
    val ivFavorite: ImageView = root.findViewById(R.id.ivFavorite)
    val ivNotFavorite: ImageView = root.findViewById(R.id.ivNotFavorite)
    val tvFavoriteTextKompetensiKeahlian: TextView = root.findViewById(R.id.tvFavoriteTextKompetensiKeahlian)
    val btnBelajarSekarangDetailKompetensi: Button = root.findViewById(R.id.btnBelajarSekarangDetailKompetensi)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            SekolahKompetensiDetailBinding(inflater.inflate(R.layout.activity_sekolah_kompetensi_detail, null, false))
    }
}
