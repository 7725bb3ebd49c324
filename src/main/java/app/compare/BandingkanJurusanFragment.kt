/*
 * A fragment screen where the user fills two major slots to compare them. It inflates the binding,
 * sets its texts and wires click listeners for the start button and the two slot pickers. The
 * cancel icons clear one slot each. When the CountDownTimer finishes, it reads comparedKampuses
 * from the host BandingkanJurusanActivity. With exactly two entries it adds a MajorCompareFragment
 * page once and scrolls the pager vertically to the next page. Slot state sits in plain fields,
 * and onDestroyView drops the binding and the timer.
 */
package app.compare

import app.clicks4.ClickRouter
import app.clicks4.DispatchingClickListener
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseMvpFragment
import app.binding.PilihBandingKamSekBinding
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import app.ui.ActivityResultHandler

class BandingkanJurusanFragment : BaseMvpFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; the !! uses in onViewCreated and onFinish
     * rely on it being set.
     */
    var binding: PilihBandingKamSekBinding? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * onDestroyView cancels the timer only when this flag is true.
     */
    var countDownTimerStarted = false
    /**
     * Slot-one selection; resetFirstMajorSlot sets it to an empty string, not null.
     */
    var firstMajorCode: String? = null
    var firstMajorName: String? = null
    var firstUniversityLoaded = false
    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires; results go to ActivityResultHandler with kind 3.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))
    /** The dispatchers' name for [intentLauncher]. */
    val launcher get() = intentLauncher
    var secondMajorCode: String? = null
    var secondMajorName: String? = null
    var secondUniversityLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PilihBandingKamSekBinding.inflate(inflater, container)
        // Runs 3000 ms with 800 ms ticks; onTick is empty, so only onFinish has any effect.
        countDownTimer = object : CountDownTimer(3000, 800) {
            override fun onFinish() {
                val bandingkanJurusanActivity = requireActivity() as BandingkanJurusanActivity
                val comparedMajors = bandingkanJurusanActivity.comparedKampuses
                // With fewer than two majors the pager is left alone, but the countdown animation
                // is still hidden below.
                if (comparedMajors.size == 2) {
                    val currentItem = bandingkanJurusanActivity.binding.viewPager.currentItem
                    val pagerAdapter = bandingkanJurusanActivity.pagerAdapter
                    val fragmentList = pagerAdapter.fragmentList
                    // Add the comparison page only once
                    if (fragmentList.size < 2) {
                        fragmentList.add(MajorCompareFragment(comparedMajors[0], comparedMajors[1]))
                        pagerAdapter.notifyItemInserted(fragmentList.size - 1)
                    }
                    // Orientation is switched before the smooth scroll to currentItem + 1, so that
                    // scroll runs vertically.
                    bandingkanJurusanActivity.binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
                    bandingkanJurusanActivity.binding.viewPager.setCurrentItem(currentItem + 1, true)
                }
                binding!!.lavCountDown.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        return binding!!.root
    }

    /**
     * Hides the slot-one result and cancel icon and shows the add prompt and start button again.
     * It asks the activity to remove its second page and clears slot-one state. Nothing happens
     * once the view is destroyed, because binding is then null.
     */
    fun resetFirstMajorSlot() {
        binding?.run {
            layoutHasil1.visibility = View.GONE
            ivCancel1.visibility = View.GONE
            tvTambah1.visibility = View.VISIBLE
            btnMulai.visibility = View.VISIBLE
            (requireActivity() as BandingkanJurusanActivity).removeSecondPage()
            firstUniversityLoaded = false
            firstMajorCode = ""
            firstMajorName = ""
        }
    }

    /**
     * The same as resetFirstMajorSlot but for slot two. Both resets call the same
     * removeSecondPage.
     */
    fun resetSecondMajorSlot() {
        binding?.run {
            layoutHasil2.visibility = View.GONE
            ivCancel2.visibility = View.GONE
            tvTambah2.visibility = View.VISIBLE
            btnMulai.visibility = View.VISIBLE
            (requireActivity() as BandingkanJurusanActivity).removeSecondPage()
            secondUniversityLoaded = false
            secondMajorCode = ""
            secondMajorName = ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (countDownTimerStarted) {
            countDownTimer?.cancel()
        }
        binding = null
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles and labels are set here in code, overriding whatever the layout defines.
        binding!!.run {
            (tvTitle as TextView).text = "Banding Jurusan"
            tvDesc.text = "Bandingkan jurusan-jurusan yang kamu inginkan dari kampus pilihanmu!"
            (tvTambah1 as TextView).text = "+ Tambah Jurusan"
            tvTambah2.text = "+ Tambah Jurusan"
            // Kind 18 of app.clicks4.ClickRouter is this page's start (the first commit named ClickDispatcher).
            btnMulai.setOnClickListener(ClickRouter(this@BandingkanJurusanFragment, 18))
            // Kind 28 of DispatchingClickListener is this page's (the first commit named ViewClickListener).
            layoutPilih1.setOnClickListener(DispatchingClickListener(this@BandingkanJurusanFragment, 28))
            layoutPilih2.setOnClickListener(clicks.ClickDispatcher(this@BandingkanJurusanFragment, 19))
            ivCancel1.setOnClickListener {
                resetFirstMajorSlot()
            }
            ivCancel2.setOnClickListener {
                resetSecondMajorSlot()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
