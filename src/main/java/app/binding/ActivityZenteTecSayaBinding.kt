/*
 * Inflates activity_zente_tec_saya with no parent, casts its root to ConstraintLayout, and at
 * construction finds the back view, search field, list and empty-state view.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_zente_tec_saya: back button, search field, my registrations and their empty view. */
class ActivityZenteTecSayaBinding private constructor(val root: ConstraintLayout) {
    val backZenteTecSaya: View = root.findViewById(R.id.backZenteTecSaya)
    /**
     * Only the search field and the list are typed. The back and empty-state views are plain View,
     * which is enough for clicks and visibility.
     */
    val editTextCariKampusPendaftaranSaya: EditText = root.findViewById(R.id.editTextCariKampusPendaftaranSaya)
    val rvZenteTecSaya: RecyclerView = root.findViewById(R.id.rvZenteTecSaya)
    val layoutEmptyStateZenteTecSaya: View = root.findViewById(R.id.layoutEmptyStateZenteTecSaya)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityZenteTecSayaBinding =
            ActivityZenteTecSayaBinding(inflater.inflate(R.layout.activity_zente_tec_saya, null, false) as ConstraintLayout)
    }
}
