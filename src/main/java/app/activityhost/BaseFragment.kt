package app.activityhost

import androidx.fragment.app.Fragment

/**
 * A fragment that can step back to the fragment before it (click.ActionClickListener's last kind).
 */
open class BaseFragment : Fragment() {
    fun backFragment() {
        parentFragmentManager.popBackStack()
    }
}
