package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.base.dpToPx
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout

/** The placeholder kinds a loading row shows. */
enum class ShimmerType { ITEM }

/** Shows this placeholder (shimmering) while loading, and hides it after. */
fun ShimmerFrameLayout.setShimmerLoading(isLoading: Boolean, type: ShimmerType) {
    visibility = if (isLoading) View.VISIBLE else View.GONE
    if (isLoading) startShimmer() else stopShimmer()
}

/** Shows or hides this placeholder, then runs [then]. */
fun ShimmerFrameLayout.toggleShimmer(visible: Boolean, then: () -> Unit) {
    setShimmerLoading(visible, ShimmerType.ITEM)
    then()
}

/** Shows or hides this placeholder, then runs [then]. */
fun ShimmerFrameLayout.setVisible(visible: Boolean, then: () -> Unit) = toggleShimmer(visible, then)

/** Shows or hides this view, then runs [then]. */
fun View.toggleVisibility(then: () -> Unit, visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
    then()
}

/** Enables or disables this view, then runs [then]. */
fun View.toggleEnabled(then: () -> Unit, enabled: Boolean) {
    isEnabled = enabled
    then()
}

/** Loads the counsellor's photo from [url]. */
fun ImageView.setImageUrlWithMotif(url: String, changeMotifColor: Boolean = true) {
    Glide.with(this).load(url).into(this)
}

/** A field filled by a picker: taps still reach it, typing does not. */
fun EditText.disableInput() {
    isFocusable = false
    isCursorVisible = false
    keyListener = null
}

fun EditText.disableTyping() = disableInput()

/** [drawable] drawn [dp] by [dp]. */
fun resizeDrawable(dp: Int, context: Context, drawable: Drawable): Drawable {
    val px = dp.dpToPx(context)
    return drawable.mutate().apply { setBounds(0, 0, px, px) }
}
