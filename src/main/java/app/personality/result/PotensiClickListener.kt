/*
 * Toggles the bottom sheet back from the layoutPelbelio panel, or opens the potential screen.
 * Action 0 hides the panel that JourneyClickListener shows, restores the normal sheet content and
 * expands the sheet. Any other action opens KepribadianPotensiActivity at index 1 with the current
 * style.
 */
package app.personality.result

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.potensi.KepribadianPotensiActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PotensiClickListener(val activity: KepribadianHasilActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when(action){
            0 -> {
                (activity.binding.layoutPelbelio.lyContainer as LinearLayout).visibility=View.GONE
                activity.binding.lyBottomSheetContent.visibility = View.VISIBLE
                // The sheet expands after the content swap, so it opens on the restored content.
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val intent=Intent(activity, KepribadianPotensiActivity::class.java)
                intent.putExtra("styleKepribadian",activity.styleKepribadian)
                intent.putExtra("indexKepribadian",1)
                // As in the sibling listeners, an existing KepribadianPotensiActivity is reused
                // and everything above it is closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
        }
    }
}
