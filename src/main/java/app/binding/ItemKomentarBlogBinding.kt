/*
 * Inflates item_komentar_blog through inflate without attaching it, and looks up the avatar, name,
 * body, time and report views once, as the binding is built; the constructor is private, so
 * inflate is the only way to get one.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** Binding of item_komentar_blog (one comment on an Info Pintar blog), built by ui.komentar.KomentarAdapter. */
class ItemKomentarBlogBinding private constructor(val root: LinearLayout) {
    /**
     * Each property is non-null, so a missing id makes construction fail rather than leave a null
     * field.
     */
    val avatar: ImageView = root.findViewById(R.id.avatar)
    val userName: TextView = root.findViewById(R.id.userName)
    val body: TextView = root.findViewById(R.id.body)
    val timeAgo: TextView = root.findViewById(R.id.timeAgo)
    val reportButton: View = root.findViewById(R.id.reportButton)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemKomentarBlogBinding =
            ItemKomentarBlogBinding(inflater.inflate(R.layout.item_komentar_blog, parent, false) as LinearLayout)
    }
}
