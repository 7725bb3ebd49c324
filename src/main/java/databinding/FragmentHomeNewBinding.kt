package databinding

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Binding of fragment_home_new: the home sections' containers, built by HomeFragment. */
class FragmentHomeNewBinding(
    val root: SwipeRefreshLayout,
    val bannerJourney: LayoutBannerJourneyBinding,
    val bannerDallabexHome: LayoutBannerKonselingHomeBinding,
    val flBannerJourney: FrameLayout,
    val flBannerDallabex: FrameLayout,
    val flBannerRapor: FrameLayout,
    val flSollatixPintar: FrameLayout,
    val flMelraBex: FrameLayout,
    val flPelnoLia: FrameLayout,
    val flTeldaVik: FrameLayout,
    val flDanaPintar: FrameLayout,
    val flFeaturedKampus: FrameLayout,
    val flFiturLainnya: FrameLayout,
    val flInfoTerbaru: FrameLayout,
    val flJourneyPintar: FrameLayout,
    val flDallabexPintar: FrameLayout,
    val flTelmeVan: FrameLayout,
    val flMiveBex: FrameLayout,
    val flZenteTec: FrameLayout,
    val flRekomendasiJurusan: FrameLayout,
    val flRekomendasiKampus: FrameLayout,
    val flRekomendasiSekolah: FrameLayout,
    val flRuangPintar: FrameLayout,
    val flTesPintar: FrameLayout,
    val flTesPsikologi: FrameLayout,
    val flTop: FrameLayout,
    val layoutChatbot: ConstraintLayout,
    val llSearch: ConstraintLayout,
    val nestedScrollView: NestedScrollView,
    val swipeRefresh: SwipeRefreshLayout,
)
