/*
 * Inflates fragment_seltedor_dashboard and looks up the teaser image and the view and share
 * buttons as properties set during construction. The root stays an uncast View. The private
 * constructor leaves inflate as the only factory.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.allevio.mobile.siswa.R

/** Binding of fragment_seltedor_dashboard: the Kursus teaser picture and its two buttons. */
class FragmentSeltedorDashboardBinding private constructor(val root: View) {
    val imageView: ImageView = root.findViewById(R.id.imageView)
    val btnLihat: Button = root.findViewById(R.id.btnLihat)
    val btnShare: Button = root.findViewById(R.id.btnShare)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            FragmentSeltedorDashboardBinding(inflater.inflate(R.layout.fragment_seltedor_dashboard, null, false))
    }
}
