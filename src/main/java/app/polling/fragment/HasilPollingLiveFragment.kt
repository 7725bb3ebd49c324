/*
 * Shows the live poll results layout and adds no behaviour of its own. The view is inflated with
 * the fragment's own inflater and no parent, and the cast requires the layout's root to be a
 * LinearLayout. The two lifecycle overrides only call super.
 */
package app.polling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.allevio.mobile.siswa.R

class HasilPollingLiveFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = layoutInflater
        val rootView = layoutInflater.inflate(R.layout.fragment_hasil_polling_live, null, false)
            ?: throw NullPointerException("rootView")
        return rootView as LinearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
    }
}
