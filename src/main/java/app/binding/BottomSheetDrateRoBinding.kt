/*
 * Binds a category sheet that is already inflated. bind casts the given view to LinearLayout and
 * pairs each of six category rows with its check icon, so the caller can mark the chosen category.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.allevio.mobile.siswa.R

/** Views of fragment_bottom_sheet_kampus_pintar, the Kampus Pintar category sheet (dratero.ui.DrateRoBottomSheet). */
class BottomSheetDrateRoBinding(
    val root: LinearLayout,
    val rlRekomendasiKampus: RelativeLayout, val ivCheckRekomendasi: ImageView,
    val rlTop25Kampus: RelativeLayout, val ivCheckTop25: ImageView,
    val rlTop10PTN: RelativeLayout, val ivCheckTop10PTN: ImageView,
    val rlTop10PTS: RelativeLayout, val ivCheckTop10PTS: ImageView,
    val rlTop10Politeknik: RelativeLayout, val ivCheckTop10Politeknik: ImageView,
    val rlNearestUniv: RelativeLayout, val ivCheckNearestUniv: ImageView,
) {
    companion object {
        /**
         * bind needs the sheet's own root view, and any other view type fails the cast. Arguments
         * alternate row then check icon, in constructor order, so adding a category means
         * extending both in step.
         */
        @JvmStatic
        fun bind(view: View) = BottomSheetDrateRoBinding(
            view as LinearLayout,
            view.findViewById(R.id.rlRekomendasiKampus), view.findViewById(R.id.ivCheckRekomendasi),
            view.findViewById(R.id.rlTop25Kampus), view.findViewById(R.id.ivCheckTop25),
            view.findViewById(R.id.rlTop10PTN), view.findViewById(R.id.ivCheckTop10PTN),
            view.findViewById(R.id.rlTop10PTS), view.findViewById(R.id.ivCheckTop10PTS),
            view.findViewById(R.id.rlTop10Politeknik), view.findViewById(R.id.ivCheckTop10Politeknik),
            view.findViewById(R.id.rlNearestUniv), view.findViewById(R.id.ivCheckNearestUniv),
        )
    }
}
