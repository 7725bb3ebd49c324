package clicks

import android.view.View
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity

/**
 * Click listener whose [kind] selects the action on [target]. Only the kind the built call sites
 * pass has a branch.
 */
class IndexedClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> { // the feature settings' toolbar back arrow
                (target as FiturActivity).finish()
            }
        }
    }
}
