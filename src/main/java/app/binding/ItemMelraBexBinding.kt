/*
 * Wraps a subject tile and finds its container, icon and name views once, at construction.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** Binding of item_melrabex: a subject tile (icon and name). */
class ItemMelraBexBinding(val root: LinearLayout) {
    val layoutMelraBex: LinearLayout = root.findViewById(R.id.layoutMelraBex)
    val ivMelraBex: ImageView = root.findViewById(R.id.ivMelraBex)
    val tvMelraBex: TextView = root.findViewById(R.id.tvMelraBex)

    companion object {
        // With attach true, LayoutInflater.inflate returns parent rather than the new tile, so
        // root becomes parent and the cast needs parent to be a LinearLayout.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemMelraBexBinding =
            ItemMelraBexBinding(inflater.inflate(R.layout.item_melrabex, parent, attach) as LinearLayout)
    }
}
