/*
 * Builds a numbered list of guide images. onCreateView inflates a holder layout and clears its
 * container. It then inflates one row per drawable id in ids, labels the row with its 1-based
 * position, shows the matching drawable, and returns the scroll view as the fragment's view.
 */
package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.base.BaseMvpFragment
import app.binding.ViewBindingHolder
import com.allevio.mobile.siswa.R

class MinatBakatGuideFragment : BaseMvpFragment() {
    private var binding: ViewBindingHolder? = null
    /**
     * Array order is display order: index 0 becomes row "1" and index 2 becomes row "3".
     */
    private val ids =
        intArrayOf(R.drawable.ic_minbat_guide1, R.drawable.ic_minbat_guide2, R.drawable.ic_minbat_guide3)

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = ViewBindingHolder.inflatePetunjuk(getLayoutInflater())
        (binding!!.first as LinearLayout).removeAllViews()
        val count: Int = ids.size
        for (i in 0 until count) {
            val inflate: View =
                requireActivity().getLayoutInflater().inflate(R.layout.item_minbat_petunjuk, null)
            val textView: TextView = inflate.findViewById(R.id.tvNo)
            val imageView: ImageView = inflate.findViewById(R.id.ivPetunjuk)
            textView.setText("" + (1 + i))
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    ids.get(i)
                )
            )
            (binding!!.first as LinearLayout).addView(inflate)
        }
        return binding!!.second as NestedScrollView
    }
}
