/*
 * Inflates dialog_filter_kampus with no parent and finds the filter container and the apply button
 * for the campus filter sheet.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.allevio.mobile.siswa.R

/** Views of dialog_filter_kampus, the campus filter sheet (filterkampus.FilterKampusDialog). */
class DialogFilterKampusBinding(
    val root: LinearLayout,
    val llFilterKampus: LinearLayout,
    val btnTerapkan: Button,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogFilterKampusBinding {
            // The cast comes before the lookups, so a root that is not a LinearLayout fails before
            // any field is found.
            val view = inflater.inflate(R.layout.dialog_filter_kampus, null, false) as LinearLayout
            return DialogFilterKampusBinding(view, view.findViewById(R.id.llFilterKampus), view.findViewById(R.id.btnTerapkan))
        }
    }
}
