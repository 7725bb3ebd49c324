/*
 * Builds a numbered list of instruction images. For each drawable in petunjukImg it inflates one
 * item_minbat_petunjuk row, labels the row with its 1-based position and its image, and appends it
 * to llContainer inside the NestedScrollView root.
 */
package app.tes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.base.BaseMvpFragment
import app.binding.ViewBindingHolder
import app.compat.ContextCompatHelper
import com.allevio.mobile.siswa.R

class PetunjukFragment : BaseMvpFragment() {
    private var binding: ViewBindingHolder? = null
    private val petunjukImg = intArrayOf(
        R.drawable.ic_petunjuk1, R.drawable.ic_petunjuk2, R.drawable.ic_petunjuk3
    )
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ViewBindingHolder.inflate(layoutInflater)
        (binding!!.llContainer as LinearLayout).removeAllViews()
        for (i in petunjukImg.indices) {
            val descriptionLayout: View =
                requireActivity().layoutInflater.inflate(R.layout.item_minbat_petunjuk, null)
            val tvNumber = descriptionLayout.findViewById<TextView>(R.id.tvNo)
            val ivPetunjuk = descriptionLayout.findViewById<ImageView>(R.id.ivPetunjuk)
            // Index 0 shows "1", so the three rows read 1, 2, 3.
            tvNumber.text = (i + 1).toString()
            ivPetunjuk.setImageDrawable(
                ContextCompatHelper.DrawableLoader.getDrawable(
                    requireActivity(), petunjukImg[i]
                )
            )
            (binding!!.llContainer as LinearLayout).addView(descriptionLayout)
        }
        return binding!!.root as NestedScrollView
    }
}
