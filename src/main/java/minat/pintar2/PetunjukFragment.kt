/*
 * Builds an instruction screen with one numbered row for each drawable in imageResIds.
 * onCreateView clears the container inside the inflated layout, then inflates item_minbat_petunjuk
 * for each step, sets its number and image, and appends it. It returns the scroll view that wraps
 * the container.
 */
package minat.pintar2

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

class PetunjukFragment : BaseMvpFragment() {

    private var binding: ViewBindingHolder? = null

    // Drawable resource ids shown for each instruction step
    private val imageResIds = intArrayOf(
        R.drawable.ic_petunjuk1,
        R.drawable.ic_petunjuk2,
        R.drawable.ic_petunjuk3
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewBindingHolder.inflatePetunjuk(layoutInflater)
        (binding!!.first as LinearLayout).removeAllViews()

        // Rows follow the array order and are numbered from 1, so index 0 shows 1 with
        // ic_petunjuk1 and index 2 shows 3 with ic_petunjuk3.
        for (index in imageResIds.indices) {
            val linearLayout = requireActivity().layoutInflater
                .inflate(R.layout.item_minbat_petunjuk, null)

            val tvNo = linearLayout.findViewById<TextView>(R.id.tvNo)
            val ivPetunjuk = linearLayout.findViewById<ImageView>(R.id.ivPetunjuk)

            tvNo.text = (index + 1).toString()
            ivPetunjuk.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    imageResIds[index]
                )
            )

            (binding!!.first as LinearLayout).addView(linearLayout)
        }

        // The fragment's root is the scroll view, not the container.
        return binding!!.second as NestedScrollView
    }

}
