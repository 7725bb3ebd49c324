/*
 * Inflates activity_sekolah_pintar, whose root is itself a SwipeRefreshLayout, and resolves every
 * view the dashboard needs as properties set during construction. Three small nested classes wrap
 * included sections. Each one receives the view found under its container id and looks its single
 * button up inside that view only. Initializers run top to bottom, so each wrapper is built after
 * the views declared above it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R

/** View binding of activity_sekolah_pintar (the Sekolah Pintar dashboard). */
class ActivitySekolahPintarBinding private constructor(val root: SwipeRefreshLayout) {
    /**
     * Not a lookup: this is the same object as root, exposed under a second name.
     */
    val swipeRefresh: SwipeRefreshLayout = root
    val backVelteVik: ImageView = root.findViewById(R.id.backVelteVik)
    val icoFavoriteVelteVik: ImageView = root.findViewById(R.id.icoFavoriteVelteVik)
    val llCari: LinearLayout = root.findViewById(R.id.llCari)
    val layoutStatusPencarianKoneksiVelteVik: View = root.findViewById(R.id.layoutStatusPencarianKoneksiVelteVik)
    val tvCariSekolahSMA: TextView = root.findViewById(R.id.tvCariSekolahSMA)
    val tvCariSekolahMA: TextView = root.findViewById(R.id.tvCariSekolahMA)
    val tvCariSekolahSMK: TextView = root.findViewById(R.id.tvCariSekolahSMK)
    val rlRekomendasiKampus: RelativeLayout = root.findViewById(R.id.rlRekomendasiKampus)
    val tvRecommendMore: TextView = root.findViewById(R.id.tvRecommendMore)
    val llLoadingRecommendation: LinearLayout = root.findViewById(R.id.llLoadingRecommendation)
    val llRecommendationContent: LinearLayout = root.findViewById(R.id.llRecommendationContent)
    val rvRekomendasiSekolah: RecyclerView = root.findViewById(R.id.rvRekomendasiSekolah)
    val llRecentView: LinearLayout = root.findViewById(R.id.llRecentView)
    val tvRecentViewMore: TextView = root.findViewById(R.id.tvRecentViewMore)
    val rvRecentView: RecyclerView = root.findViewById(R.id.rvRecentView)
    val llFollowed: LinearLayout = root.findViewById(R.id.llFollowed)
    val tvFollowedMore: TextView = root.findViewById(R.id.tvFollowedMore)
    val rvFollowed: RecyclerView = root.findViewById(R.id.rvFollowed)
    val layoutCariSekolahTitle: TextView = root.findViewById(R.id.layoutCariSekolahTitle)
    val btnLihatTop1000VelteVik: Button = root.findViewById(R.id.btnLihatTop1000VelteVik)
    val layoutJalbevexSekolahTitle: TextView = root.findViewById(R.id.layoutJalbevexSekolahTitle)
    /**
     * The id names the included container. Jalbevex then searches for btnJalbevex within that
     * container, not across the whole screen.
     */
    val layoutJalbevexVelteVik = Jalbevex(root.findViewById(R.id.layoutJalbevexVelteVik))
    val layoutBandingSekolahTitle: TextView = root.findViewById(R.id.layoutBandingSekolahTitle)
    val layoutWelriRaVelteVik = WelriRa(root.findViewById(R.id.layoutWelriRaVelteVik))
    val layoutGoToMelraBexVelteVik = GoToCompare(root.findViewById(R.id.layoutGoToMelraBexVelteVik))

    /**
     * Holds one included section's root, whatever view the outer lookup returned, plus the button
     * found inside it.
     */
    class Jalbevex(val root: View) {
        val btnJalbevex: Button = root.findViewById(R.id.btnJalbevex)
    }

    class WelriRa(val root: View) {
        val btnCobaBandingSekolah: Button = root.findViewById(R.id.btnCobaBandingSekolah)
    }

    class GoToCompare(val root: View) {
        val btnBelajarSekarangVelteVik: Button = root.findViewById(R.id.btnBelajarSekarangVelteVik)
    }

    companion object {
        /**
         * The cast requires the layout's root to be a SwipeRefreshLayout, which swipeRefresh
         * relies on.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySekolahPintarBinding =
            ActivitySekolahPintarBinding(inflater.inflate(R.layout.activity_sekolah_pintar, null, false) as SwipeRefreshLayout)
    }
}
