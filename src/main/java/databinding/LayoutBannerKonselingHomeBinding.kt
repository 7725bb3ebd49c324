package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.customviews.CustomButton

/** Binding of the counselling banner inside fragment_home_new (id bannerDallabexHome). */
class LayoutBannerKonselingHomeBinding(
    val root: ConstraintLayout,
    val btnDallabex: CustomButton,
    val imageView15: ImageView,
    val imageView16: ImageView,
    val imageView17: ImageView,
    val imageView18: ImageView,
)
