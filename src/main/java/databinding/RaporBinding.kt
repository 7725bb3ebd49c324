/*
 * Finds five views of the activity's content by id when constructed, so it must be built after the
 * activity's layout is set.
 */
package databinding

import android.app.Activity
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** Views of the report screen (activity_rapor), looked up by RaporActivity. */
class RaporBinding(activity: Activity) {
    @JvmField val tvBelajar: TextView = activity.findViewById(R.id.tvBelajar)
    @JvmField val tvTes: TextView = activity.findViewById(R.id.tvTes)
    /**
     * The field names differ from their ids: spJenjang and spKelas.
     */
    @JvmField val jenjangSpinner: Spinner = activity.findViewById(R.id.spJenjang)
    @JvmField val kelasSpinner: Spinner = activity.findViewById(R.id.spKelas)
    @JvmField val flRapor: FrameLayout = activity.findViewById(R.id.flRapor)
}
