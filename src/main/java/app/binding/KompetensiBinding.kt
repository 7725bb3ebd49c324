package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.google.android.material.textfield.TextInputLayout

/** View binding of activity_sekolah_kompetensi, filled by NorteZoActivity from its lookups. */
class KompetensiBinding(
    val root: ConstraintLayout,
    val backNorteZo: ImageView,
    val etSearchKompetensi: FilledFormEditText,
    val ivGoToFav: ImageView,
    val layoutLoadingKompetensiVelteVik: LoadingIndicatorBinding,
    val llEmptyList: LinearLayout,
    val rlExistList: RelativeLayout,
    val rlSearchForm: TextInputLayout,
    val rvList: RecyclerView,
    val topToolbar: View,
    val tvTitleKompetensiVelteVik: TextSwitcher
) {
    /** The favourites toggle, as the favourites click reads it. */
    val favoriteIcon: ImageView get() = ivGoToFav

    /** The title's shown text view. */
    val titleText: TextView get() = tvTitleKompetensiVelteVik.currentView as TextView
}
