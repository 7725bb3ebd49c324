package app.binding

import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView

/** Views of item_jurusan_favorite, a favourite major's row of app.jurusan.JurusanAdapter (the card is the root too). */
class JurusanFavoriteItemBinding(
    val root: CardView, val containerView: CardView, val iconView: LottieAnimationView, val textView: TextView, val kind: Int,
)
