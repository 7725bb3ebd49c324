/*
 * Handles taps for two kinds of holder, chosen by sourceType. With 0 the holder is a
 * GaleriAdapter, and the tap opens VellatiaZoomActivity with the whole list and the tapped index.
 * Any other value treats the holder as a KemampuanTesFragment and toggles the answer option at
 * genericIndex. The holder must match sourceType, otherwise the cast throws ClassCastException.
 */
package galeri

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.mivebex.kemampuan.KemampuanTesFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import java.io.Serializable

class VellatiaClickListener(
    private val genericIndex: Int,
    private val sourceType: Int,
    private val holder: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (sourceType) {
            0 -> {
                val galeriAdapter = holder as GaleriAdapter
                galeriAdapter.context.startActivity(
                    Intent(galeriAdapter.context, VellatiaZoomActivity::class.java).apply {
                        // The list goes into the extra as Serializable; the adapter builds it from
                        // an ArrayList, which implements that interface.
                        putExtra(
                            "listGaleri",
                            galeriAdapter.galeriList as Serializable
                        )
                        putExtra(
                            "indexGaleri",
                            genericIndex
                        )
                    }
                )
            }

            else -> {
                val kemampuanFragment = holder as KemampuanTesFragment
                val index = genericIndex

                // Tapping an option tagged selected clears it: the tag becomes unselected, the
                // background and number label are removed, the text turns grey, and pendingStep is
                // set to 5.
                if (kemampuanFragment.optionViews[index].tag.toString() == "selected") {
                    kemampuanFragment.optionViews[index].tag = "unselected"
                    kemampuanFragment.optionViews[index].setBackgroundResource(0)
                    kemampuanFragment.optionViews[index].setTextColor(
                        ContextCompat.getColor(
                            kemampuanFragment.requireContext(),
                            R.color.dark_grey
                        )
                    )
                    kemampuanFragment.optionNumbers[index].text = ""
                    kemampuanFragment.pendingStep = 5
                } else {
                    // Otherwise resetOptions runs first, then this option is tagged selected and
                    // given its own background, white text and label, and pendingStep records its
                    // index; for example, tapping index 2 sets pendingStep to 2.
                    kemampuanFragment.resetOptions()
                    kemampuanFragment.optionViews[index].tag = "selected"
                    kemampuanFragment.optionViews[index].setBackgroundResource(kemampuanFragment.optionBackgrounds[index])
                    kemampuanFragment.optionViews[index].setTextColor(
                        ContextCompat.getColor(
                            kemampuanFragment.requireContext(),
                            R.color.pure_white
                        )
                    )
                    kemampuanFragment.optionNumbers[index].text = kemampuanFragment.optionLabels[index]
                    kemampuanFragment.pendingStep = index
                }
            }
        }
    }
}
