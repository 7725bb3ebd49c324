/*
 * Holds every view of the campus registration detail screen, passed in by the caller in
 * declaration order; nothing is inflated or looked up here. Several content views have a
 * ShimmerFrameLayout or view with a Loading suffix beside them for the loading state. Below the
 * constructor, eighteen getter properties give shorter names to views for the campus name, fee,
 * description, alumni card, promotion, buttons and collapsing toolbar. Each returns the same
 * instance as its long-named field and holds no state.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Binding of activity_detail_pendaftar_kampus, built by DetailPendaftarKampusActivity; the
 * handlers of its detail load and app bar read some views under shorter names (below).
 */
class DetailPendaftarKampusBinding(
    val root: CoordinatorLayout,
    val appBarDetailPendaftarKampus: AppBarLayout,
    val backgroundDetailPendaftarKampus: ImageView,
    val batasDetailPendaftarKampus: View,
    val batasDetailPendaftarKampus1: View,
    val batasDetailPendaftarKampus2: View,
    val batasDetailPendaftarKampus3: View,
    val batasDetailPendaftarKampus3Loading: View,
    val biayaPendaftaranDetailZenteTec: TextView,
    val biayaPendaftaranDetailZenteTecLoading: ShimmerFrameLayout,
    val collapseToolbarDetailPendaftarKampus: CollapsingToolbarLayout,
    val constraintLayoutCollapseToolbarDetailPendaftaran: ConstraintLayout,
    val contentPelbelioAlumniDetailPendaftarKampus: TextView,
    val daftarDetailPendaftarKampus: AppCompatButton,
    val deskripsiPromosiDetailpendaftaranKampus: TextView,
    val fotoAlumniPendaftarKampus: CircleImageView,
    val frameLayoutCollapseToolbarDetailPendaftarKampus: FrameLayout,
    val indicatorSeputarKampus: LinearLayout,
    val ivBack: ImageView,
    val ivShare: ImageView,
    val jumlahProdiDetailZenteTec: TextView,
    val jumlahProdiDetailZenteTecLoading: ShimmerFrameLayout,
    val layoutPromosiDetailZenteTec: CardView,
    val layoutTentangKampusDetailPendaftarKampus: ConstraintLayout,
    val layoutTentangKampusDetailPendaftarKampusLoading: ShimmerFrameLayout,
    val layoutPelbelioAlumniDetailPendaftarKampus: ConstraintLayout,
    val lihatSelengkapnyaDiDrateRo: TextView,
    val logoKampusPendaftarKampus: ImageView,
    val namaKampusDetailpendaftarKampus: TextView,
    val namaPromosiDetailpendaftaranKampus: TextView,
    val penulisPelbelioAlumniDetailPendaftarKampus: TextView,
    val tentangKampusDetailZenteTec: TextView,
    val toolbarDetailZenteTecTitle: TextView,
    val totalPromosiDetailZenteTec: TextView,
    val tvHalMenarikSeputarDetailPendaftarKampus: TextView,
    val tvHalMenarikSeputarDetailPendaftarKampusLoading: ShimmerFrameLayout,
    val tvTentangTitleDetailPendaftarKampus: TextView,
    val vpSeputarKampus: ViewPager2,
) {
    // Aliases point at the content view, never at its Loading counterpart, so switching between
    // placeholder and content still goes through the long names.
    val universityNameText get() = namaKampusDetailpendaftarKampus
    val biayaText get() = biayaPendaftaranDetailZenteTec
    val jumlahProdiText get() = jumlahProdiDetailZenteTec
    val tentangText get() = tentangKampusDetailZenteTec
    // detailButton is lihatSelengkapnyaDiDrateRo, a TextView, while daftarButton below is an
    // AppCompatButton.
    val detailButton get() = lihatSelengkapnyaDiDrateRo
    val pelbelioDeskripsi get() = contentPelbelioAlumniDetailPendaftarKampus
    val pelbelioNama get() = penulisPelbelioAlumniDetailPendaftarKampus
    // The three promosi aliases cover the promotion card's total, description and name texts. The
    // card itself, layoutPromosiDetailZenteTec, has no alias.
    val promosiHarga get() = totalPromosiDetailZenteTec
    val promosiDeskripsi get() = deskripsiPromosiDetailpendaftaranKampus
    val promosiNama get() = namaPromosiDetailpendaftaranKampus
    val daftarButton get() = daftarDetailPendaftarKampus
    val shareIcon get() = ivShare
    val backIcon get() = ivBack
    // headerLayout and frameLayoutCollapse are the ConstraintLayout and FrameLayout inside the
    // collapsing toolbar. appBarBackground is the AppBarLayout, not
    // backgroundDetailPendaftarKampus.
    val headerLayout get() = constraintLayoutCollapseToolbarDetailPendaftaran
    val frameLayoutCollapse get() = frameLayoutCollapseToolbarDetailPendaftarKampus
    val toolbarTitle get() = toolbarDetailZenteTecTitle
    val appBarBackground get() = appBarDetailPendaftarKampus
    // toolbar returns the CollapsingToolbarLayout, not a Toolbar widget, so Toolbar-only calls are
    // not available through it.
    val toolbar get() = collapseToolbarDetailPendaftarKampus
}
