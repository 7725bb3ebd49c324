/*
 * Wraps the inflated load-more row so callers can reach it as a ConstraintLayout. inflateLoadMore
 * inflates the layout, and bindRootView checks and casts the view before storing it as the
 * delegate.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.R

class DelegateHolder {

    val delegate: Any?

    val rootView: Any? get() = delegate

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /** The load-more row built by inflateLoadMore. */
    val root: ConstraintLayout get() = delegate as ConstraintLayout

    companion object {
        @JvmStatic
        fun bindRootView(root: View?): DelegateHolder {
            if (root == null) {
                throw NullPointerException("rootView")
            }
            return DelegateHolder(root as ConstraintLayout)
        }

        @JvmStatic
        fun inflateLoadMore(inflater: LayoutInflater, viewGroup: ViewGroup?): DelegateHolder {
            // Passing false keeps the row detached from viewGroup, which only supplies layout
            // params, so the caller decides when to attach it.
            return bindRootView(inflater.inflate(R.layout.custom_load_more, viewGroup, false))
        }
    }

}
