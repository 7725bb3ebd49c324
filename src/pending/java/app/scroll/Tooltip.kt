package app.scroll

import android.content.Context
import android.graphics.Point
import android.os.IBinder
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import popup.b_2
import popup.e_2
import popup.f_2
import popup.g_2
import popup.i_2
import popup.j_2
import popup.k_2
import com.allevio.mobile.siswa.R
import dx.o_2

/** Shows the "please wait" tooltip below the given anchor view. */
object Tooltip {
    fun show(context: Context, anchorView: View) {
        val builder = g_2.a_2(context)
        builder.c = anchorView
        builder.j = true
        builder.a = Point(0, 0)
        builder.b = "Sabar ya, nilai sedang diproses"
        builder.i = true
        builder.e = 0
        builder.d = R.style.TooltipLayout
        builder.f = false
        builder.g = 2500L
        builder.h = 600L
        val popup = g_2(context, builder)
        val gravity = g_2.b_2.BOTTOM

        // Creates the tooltip window, lays out its content and adds it to the window manager.
        if (popup.b) {
            return
        }
        val followAnchor = popup.A
        val anchorReference = popup.E
        // When following the anchor and its reference is already cleared, nothing is shown.
        if (followAnchor && anchorReference?.get() == null) {
            return
        }
        // Reset here so the fade-in at the end runs once for each show.
        popup.d = false
        val windowToken: IBinder = anchorView.windowToken
        val params = WindowManager.LayoutParams()
        params.gravity = 51
        // A size of -1 (MATCH_PARENT) makes the window fill its parent.
        params.width = -1
        params.height = -1
        params.format = -3
        val flags = params.flags or 0x20
        params.flags = flags and 8.inv() or 0x70300
        params.type = popup.g
        params.token = windowToken
        params.softInputMode = popup.h
        params.title = "ToolTip:" + Integer.toHexString(popup.hashCode())
        val padding = popup.n
        val showArrow = popup.m
        val textDrawable = popup.D
        // The content is built only on the first call. Later calls reuse the stored container.
        if (popup.j == null) {
            val container = popup.d_2(context)
            if (popup.x && popup.C == null) {
                val overlayView = j_2(context, null, 0)
                val overlayStyle = popup.y
                overlayView.setImageDrawable(k_2(context, overlayStyle))
                val array = context.theme.obtainStyledAttributes(overlayStyle, ax.d_2.b)
                array.getDimensionPixelSize(0, 0)
                array.recycle()
                popup.C = overlayView
                overlayView.adjustViewBounds = true
                overlayView.layoutParams = ViewGroup.LayoutParams(-2, -2)
            }
            val contentView = LayoutInflater.from(context).inflate(popup.v, container, false)
            val textView: TextView = contentView.findViewById(popup.w)
            popup.G = textView
            if (textDrawable != null) {
                textView.background = textDrawable
            }
            if (showArrow) {
                textView.setPadding(padding, padding, padding, padding)
            } else {
                // Without an arrow, half the padding is used on each side. For example, 20 becomes
                // 10.
                val halfPadding = padding / 2
                textView.setPadding(halfPadding, halfPadding, halfPadding, halfPadding)
            }
            val textAppearance = popup.r
            if (textAppearance != 0) {
                textView.setTextAppearance(textView.context, textAppearance)
            }
            val elevation = popup.t
            if (elevation > 0f) {
                textView.elevation = elevation
                textView.translationZ = elevation
                textView.outlineProvider = ViewOutlineProvider.BACKGROUND
            }
            textView.gravity = popup.s
            val text = popup.k
            // Spannable text is kept as it is. Any other value is cast to String and parsed as
            // HTML, so a different type throws ClassCastException.
            textView.text = if (text is Spannable) text else Html.fromHtml(text as String)
            val typeface = popup.u
            if (typeface != null) {
                textView.typeface = typeface
            }
            val overlay = popup.C
            if (overlay != null) {
                container.addView(overlay, FrameLayout.LayoutParams(-2, -2))
            }
            container.addView(contentView, FrameLayout.LayoutParams(-2, -2))
            container.setMeasureAllChildren(true)
            // Measure specs of 0 are UNSPECIFIED, so the logged sizes are the natural content
            // sizes.
            container.measure(0, 0)
            val logger = xy.a_2.a
            logger.g("viewContainer size: " + container.measuredWidth + ", " + container.measuredHeight)
            logger.g("contentView size: " + contentView.measuredWidth + ", " + contentView.measuredHeight)
            val attachListener = b_2()
            attachListener.a = e_2(popup)
            attachListener.b = f_2(popup)
            popup.G.addOnAttachStateChangeListener(attachListener)
            popup.F = contentView
            popup.j = container
        }

        // Try the requested gravity first, then the remaining ones.
        val gravities = ArrayList<g_2.b_2>()
        o_2.Z(popup.c, gravities)
        // Removing the requested gravity and then inserting it at index 0 puts it first without
        // trying it twice.
        gravities.remove(gravity)
        gravities.add(0, gravity)
        // If no gravity yields a position, the method returns and the shown flag stays false.
        val position = popup.b(anchorView, anchorReference?.get(), popup.l, gravities, params) ?: return
        popup.b = true
        popup.K = position
        if (followAnchor && anchorReference?.get() != null) {
            val anchor = anchorReference!!.get()!!
            val detachListener = b_2()
            detachListener.b = i_2(popup)
            anchor.addOnAttachStateChangeListener(detachListener)
            if (popup.B) {
                anchor.viewTreeObserver.addOnPreDrawListener(popup.J)
            }
        }
        if (textDrawable != null) {
            // Without an arrow the drawable gets zero padding and no anchor point.
            val anchorPadding = if (!showArrow) 0 else padding / 2
            val point = if (!showArrow) null else Point(position.c, position.d)
            val anchorGravity = position.k
            xy.a_2.a.g("setAnchor($anchorGravity, $anchorPadding, $point)")
            // The drawable is changed only when gravity, padding or point differ. Bounds are
            // recomputed only if it has already been laid out.
            if (anchorGravity != textDrawable.l || anchorPadding != textDrawable.j || !q0.b_2.a(textDrawable.i, point)) {
                textDrawable.l = anchorGravity
                textDrawable.j = anchorPadding
                // The result is truncated, so padding 10 with g 4 gives 2.
                textDrawable.k = (anchorPadding / textDrawable.g).toInt()
                textDrawable.i = if (point != null) Point(point) else null
                if (!textDrawable.bounds.isEmpty) {
                    textDrawable.a(textDrawable.bounds)
                    textDrawable.invalidateSelf()
                }
            }
        }
        popup.d(0, 0)
        val windowParams = position.l
        windowParams.packageName = context.packageName
        popup.j?.fitsSystemWindows = popup.f
        // The window is added with the params from the computed position, not with the params
        // built above.
        popup.a.addView(popup.j, windowParams)
        xy.a_2.a.k("windowManager.addView: " + popup.j)
        if (popup.b && !popup.d) {
            popup.d = true
            val fadeDuration = popup.p
            // A duration of 0 shows the tooltip at full alpha immediately.
            if (fadeDuration > 0L) {
                val tooltipView = popup.j
                if (tooltipView != null) {
                    tooltipView.alpha = 0f
                    popup.j!!.animate().setDuration(fadeDuration).alpha(1f).start()
                }
            }
        }
    }
}
