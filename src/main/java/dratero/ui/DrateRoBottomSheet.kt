/*
 * Bottom sheet that lists campus ranking categories over DrateRoActivity and marks the current
 * one. onCreateView inflates the layout and hides the recommendation row when hideRecommendation
 * is true. It then hides every check icon and shows only the one whose label equals selectedMenu,
 * so both fields must be set before the view is created. onViewCreated then gives each row a click
 * listener, and the binding exists only between onCreateView and onDestroyView.
 */
package dratero.ui

import app.clicks4.DispatchingClickListener
import app.clicks4.ClickDispatcher2
import app.clicks4.TaggedClickListener
import app.clicks4.ViewClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.binding.BottomSheetDrateRoBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import app.clicks4.ViewClickListener as ActionClickListener

class DrateRoBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the inflated views and is null outside the view lifecycle, so each binding!! here
     * throws if it runs after onDestroyView.
     */
    var binding: BottomSheetDrateRoBinding? = null
    /**
     * Label of the chosen category; the default empty string matches no branch below, so no check
     * icon appears.
     */
    var selectedMenu: String? = ""
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drateRoActivity: DrateRoActivity
    var hideRecommendation: Boolean = false
    /** The names app.clicks4.DispatchingClickListener 27 and ViewClickDispatcher 25 use: the chosen row, and the host when it is DrateRoActivity. */
    var category: String?
        get() = selectedMenu
        set(value) { selectedMenu = value }
    /**
     * Null when the fragment is detached, so calls made through it with ?. are skipped then; a
     * host of any other type still throws on the cast.
     */
    val kampusActivity get() = activity as DrateRoActivity?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = BottomSheetDrateRoBinding.bind(inflater.inflate(R.layout.fragment_bottom_sheet_kampus_pintar, container, false))
        binding = viewBinding
        // The sheet must be hosted by DrateRoActivity, or this cast throws.
        drateRoActivity = requireActivity() as DrateRoActivity
        if (hideRecommendation) {
            (binding!!.rlRekomendasiKampus as RelativeLayout).visibility = View.GONE
        }
        (binding!!.ivCheckRekomendasi as ImageView).visibility = View.GONE
        (binding!!.ivCheckTop25 as ImageView).visibility = View.GONE
        (binding!!.ivCheckTop10PTN as ImageView).visibility = View.GONE
        (binding!!.ivCheckTop10PTS as ImageView).visibility = View.GONE
        (binding!!.ivCheckTop10Politeknik as ImageView).visibility = View.GONE
        (binding!!.ivCheckNearestUniv as ImageView).visibility = View.GONE
        // Matching is exact on the label text; null or an unknown label leaves every check hidden,
        // because all of them were hidden just above.
        when (selectedMenu) {
            "Rekomendasi Kampus" -> {
                Timber.d("setView: check%s", selectedMenu)
                (binding!!.ivCheckRekomendasi as ImageView).visibility = View.VISIBLE
            }
            "Top 25 Kampus Terbaik" -> (binding!!.ivCheckTop25 as ImageView).visibility = View.VISIBLE
            "Top 10 PTN Terbaik" -> (binding!!.ivCheckTop10PTN as ImageView).visibility = View.VISIBLE
            "Top 10 PTS Terbaik" -> (binding!!.ivCheckTop10PTS as ImageView).visibility = View.VISIBLE
            "Top 10 Politeknik Terbaik" -> (binding!!.ivCheckTop10Politeknik as ImageView).visibility = View.VISIBLE
            "Rekomendasi Kampus Terdekat" -> (binding!!.ivCheckNearestUniv as ImageView).visibility = View.VISIBLE
            else -> {}
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is already set here.
        super.onViewCreated(view, savedInstanceState)
        (binding!!.rlTop25Kampus as RelativeLayout).setOnClickListener(ActionClickListener(this, 26))
        // TaggedClickListener 26 and ClickDispatcher2 28 are this sheet's branches (the first commit named other classes).
        (binding!!.rlRekomendasiKampus as RelativeLayout).setOnClickListener(TaggedClickListener(this, 26))
        (binding!!.rlTop10PTN as RelativeLayout).setOnClickListener(DispatchingClickListener(this, 27))
        // No dispatcher kind sets this row's category (TaggedClickListener 29, the first commit's, closes DetailFotoKampusActivity):
        // it sets it as its neighbours' kinds do.
        (binding!!.rlTop10PTS as RelativeLayout).setOnClickListener { category = "Top 10 PTS Terbaik"; kampusActivity?.applyCategory("Top 10 PTS Terbaik") }
        (binding!!.rlTop10Politeknik as RelativeLayout).setOnClickListener(ViewClickDispatcher(this, 25))
        (binding!!.rlNearestUniv as RelativeLayout).setOnClickListener(ClickDispatcher2(this, 28))
    }
}
