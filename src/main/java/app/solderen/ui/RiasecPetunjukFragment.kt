/*
 * Builds the RIASEC instructions screen. For each icon it inflates a row, numbers it, fills in the
 * matching text from the riasec_petunjuk string array and the icon, and then appends the row to
 * the binding's container. The container is emptied first so that rows are not duplicated, and the
 * scrolling root is returned.
 */
package app.solderen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.core.content.ContextCompat
import app.base.BaseMvpFragment
import app.binding.ViewBindingHolder
import com.allevio.mobile.siswa.R

class RiasecPetunjukFragment : BaseMvpFragment() {
    private var binding: ViewBindingHolder? = null

    /**
     * Icon i goes with instruction text i. The string array must have at least six entries, or
     * indexing it inside the loop throws.
     */
    private val iconIds = intArrayOf(
        R.drawable.ic_riasec_1,
        R.drawable.ic_riasec_2,
        R.drawable.ic_riasec_3,
        R.drawable.ic_riasec_4,
        R.drawable.ic_riasec_5,
        R.drawable.ic_riasec_6
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBindingHolder.inflatePetunjuk(layoutInflater)

        val petunjukList = requireActivity().resources.getStringArray(R.array.riasec_petunjuk)
        with(binding!!){
            (first as LinearLayout).removeAllViews()

            for (index in iconIds.indices) {
                // The row is inflated with a null parent, so addView below is what attaches it.
                val convertedRowView = requireActivity().layoutInflater.inflate(R.layout.item_petunjuk_solderen, null)
                val number: TextView = convertedRowView.findViewById(R.id.tvNo) as TextView
                val petunjuk: TextView = convertedRowView.findViewById(R.id.tvPetunjuk) as TextView
                val image: ImageView = convertedRowView.findViewById(R.id.ivPetunjuk) as ImageView
                // Rows are numbered from 1: index 0 shows "1" and index 5 shows "6".
                number.text = (index + 1).toString()
                petunjuk.text = petunjukList[index]

                image.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), iconIds[index])
                )

                (first as LinearLayout).addView(convertedRowView)
            }
        }

        val root = binding!!.second as NestedScrollView
        return root
    }
}
