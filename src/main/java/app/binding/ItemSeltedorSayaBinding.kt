/*
 * Inflates item_seltedor_saya and resolves the skeleton, logo and four text views while the
 * binding is built; the private constructor leaves inflate as the only way in.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.faltenreich.skeletonlayout.SkeletonLayout

/** Views of one registration row of Kursus Saya (item_seltedor_saya), built by seltedor.SeltedorSayaAdapter. */
class ItemSeltedorSayaBinding private constructor(val root: View) {
    /**
     * Looked up by the id lySkeleton, unlike the field name; every property is non-null, so any
     * absent id fails construction.
     */
    val skeleton: SkeletonLayout = root.findViewById(R.id.lySkeleton)
    val ivLogo: ImageView = root.findViewById(R.id.ivLogo)
    val tvNama: TextView = root.findViewById(R.id.tvNama)
    val tvInstitusi: TextView = root.findViewById(R.id.tvInstitusi)
    val tvTanggal: TextView = root.findViewById(R.id.tvTanggal)
    val tvStatus: TextView = root.findViewById(R.id.tvStatus)

    companion object {
        // With attach true, LayoutInflater returns parent, so root and the lookups then use the
        // parent's tree.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemSeltedorSayaBinding(inflater.inflate(R.layout.item_seltedor_saya, parent, attach))
    }
}
