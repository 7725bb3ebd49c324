/*
 * Lists the extracurricular names from the host DetailKemampuanActivity's result, one inflated row
 * per entry, inside the ll_ekstrakulikuler LinearLayout. onCreateView wraps the root FrameLayout
 * and that layout in an AdsItemBinding, and onViewCreated appends rows to binding.ll, so it relies
 * on onCreateView having run first.
 */
package app.kemampuan.hasil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.AdsItemBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.ekskul.DetailKemampuanActivity

class EkskulFragment : Fragment() {
    var binding: AdsItemBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_ekstrakulikuler, null, false)
        val layout = ViewBindings.findChildViewById<View>(view, R.id.ll_ekstrakulikuler) as LinearLayout?
        if (layout == null) {
            val resourceName = view.resources.getResourceName(R.id.ll_ekstrakulikuler)
            // A missing ll_ekstrakulikuler fails at once with a NullPointerException naming the
            // resource, rather than failing later at binding.ll.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = AdsItemBinding(1, view as FrameLayout, layout)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as DetailKemampuanActivity
        val ekskul = activity.hasilKemampuan

        var ll: View
        // Rows are added in list order; an empty ekskulList leaves the layout empty, while a null
        // hasilKemampuan throws here.
        for (i in 0 until ekskul!!.ekskulList.size) {
            ll = requireActivity().layoutInflater.inflate(R.layout.item_list_ekstrakulikuler,null)
            ll.findViewById<TextView>(R.id.tv_item_ekstra).text = ekskul.ekskulList[i].namaekskul
            binding!!.ll.addView(ll)
        }
    }
}
