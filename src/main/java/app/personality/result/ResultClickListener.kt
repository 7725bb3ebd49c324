package app.personality.result

import android.view.View

import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The testimonial panel's "Lihat hasil" (JourneyClickListener builds it with action 1, the only
 * action constructed): the bottom sheet closes, back to the result it covers.
 */
class ResultClickListener(val activity: KepribadianHasilActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
