/*
 * Holds the school-detail screen's views, built already looked up. Three of them are nested
 * bindings for included sub-layouts: layoutAlamatDetailVelteVik, layoutLoadingDetailVelteVik and
 * layoutJalbevexDetailVelteVik. The two getters at the end give shorter names for the collapsing
 * header and the toolbar. They return the same objects as the long-named fields, so either name
 * reaches one view.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.customviews.ViewLoadingDotsFade
import com.allevio.mobile.siswa.customviews.WrappingGridView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/** View binding of activity_sekolah_detail, filled by SekolahDetailActivity from its lookups. */
class SekolahDetailBinding(
    val root: CoordinatorLayout,
    val appBarLayoutVelteVikDetail: AppBarLayout,
    val collapsingToolbarVelteVikDetail: CollapsingToolbarLayout,
    val constraintLayoutCollapseToolbarVelteVikDetail: ConstraintLayout,
    val frameLayoutCollapseToolbarSekolahDetail: FrameLayout,
    val gvMenu: WrappingGridView,
    val ivGotoWebsiteVelteVik: ImageView,
    val ivLogo: ImageView,
    val layoutAlamatDetailVelteVik: RewardItemBinding,
    val layoutAlumniVelteVik: ConstraintLayout,
    val layoutLoadingDetailVelteVik: LoadingIndicatorBinding,
    val layoutPelbelioAlumniDetailVelteVik: FrameLayout,
    val layoutWebVelteVik: CardView,
    val layoutJalbevexDetailVelteVik: CalendarDateBinding,
    val rvRelatedList: RecyclerView,
    val scroll: NestedScrollView,
    val toolbarDetailVelteVik: Toolbar,
    val toolbarDetailVelteVikTitle: TextView,
    val tvAkreditasi: TextView,
    val tvFavorite: TextView,
    val tvKurikulum: TextView,
    val tvMoreRelated: TextView,
    val tvRelatedLoading: ViewLoadingDotsFade,
    val tvShare: TextView,
    val tvStatus: TextView,
    val tvTitle: TextView,
    val view6: View,
    val view7: View
) {
    /** The collapsing header, measured by the app-bar scroll listener. */
    val headerView: ConstraintLayout get() = constraintLayoutCollapseToolbarVelteVikDetail
    /**
     * This is a plain alias for toolbarDetailVelteVik, not a new lookup. Both names return the
     * same Toolbar, so setup done through one name shows through the other.
     */
    val toolbar: Toolbar get() = toolbarDetailVelteVik
}
