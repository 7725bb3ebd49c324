/*
 * Lets the user fill two comparison slots and, when its countdown finishes, moves the host
 * activity's pager to a result page for the two schools. Taps on the slot areas, cancel icons and
 * start button go to dispatcher objects built from this fragment and a numeric code.
 * setPickedSchool switches a slot between its empty and filled look and records the slot's flag,
 * while resetPick clears a slot and asks the host activity to reset its comparison. The countdown
 * timer belongs to the view: it is built in onCreateView and cancelled in onDestroyView.
 */
package welrira.view

import app.callbacks3.CallbackDispatcher
import app.listeners3.ClickHandler
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseMvpFragment
import app.binding.PilihBandingKamSekBinding
import app.click.ClickDispatcher
import app.core2.ImageLoaderUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingSekolah
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import app.clicks2.ClickActionListener
import app.kampus.ads.ClickRouter

class ComparePickFragment : BaseMvpFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; each !! below throws if it runs
     * outside that window, for example from a late callback.
     */
    var binding: PilihBandingKamSekBinding? = null

    /**
     * Replaced for each new view and cancelled and dropped in onDestroyView, so its onFinish
     * cannot reach a destroyed view.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Each slot has a selected flag and an id; resetPick sets them back to false and -1.
     */
    var school1Selected = false
    var mSchoolId1 = -1L
    var school2Selected = false
    var mSchoolId2 = -1L

    // The picked school comes back through the dispatcher
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 8))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PilihBandingKamSekBinding.inflate(inflater, container)

        // The timer runs 3000 ms with 800 ms ticks, but onTick is empty, so only onFinish, about
        // three seconds after start, has any effect.
        countDownTimer = object : CountDownTimer(3000, 800) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Adds the result page once and scrolls the activity's pager to it
                with(requireActivity() as WelriRaActivity) {
                    // The pair is read from the host activity, not from this fragment's flags; if
                    // either school is null nothing is added or scrolled, and only the countdown
                    // view is hidden.
                    val first = firstSchool
                    val second = secondSchool
                    if (first != null && second != null) {
                        adapter.also {
                            val fragmentsList = it.fragments
                            // This guard keeps the result page from being added twice. With only
                            // the pick page (size 1), the result is appended at index 1 and
                            // notifyItemInserted(1) is sent. With size 2 already, nothing is
                            // inserted and the pager still scrolls to index 1.
                            if (fragmentsList.size < 2) {
                                fragmentsList.add(CompareResultFragment(first, second))
                                it.notifyItemInserted(fragmentsList.size - 1)
                            }
                        }
                        // The pager is made vertical before the animated scroll to the last page.
                        binding.version.orientation = ViewPager2.ORIENTATION_VERTICAL
                        binding.version.setCurrentItem(adapter.fragments.size - 1, true)
                    }
                }
                // This runs whether or not both schools were present.
                binding!!.lavCountDown.visibility = View.GONE
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // Cancelling here stops a pending onFinish from running against a cleared binding.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.let { binding ->
            binding.layoutPilih1.setOnClickListener(ClickDispatcher(this@ComparePickFragment, 23))
            binding.layoutPilih2.setOnClickListener(ClickRouter(this@ComparePickFragment, 25))

            binding.ivCancel1.setOnClickListener(app.vellatia.ClickDispatcher(this@ComparePickFragment, 17))
            binding.ivCancel2.setOnClickListener(ClickActionListener(this@ComparePickFragment, 23))

            (binding.tvTitle as TextView).text = getText(R.string.banding_sekolah)
            binding.tvDesc.text = getText(R.string.banding_sekolah_desc)

            (binding.tvTambah1 as TextView).text = getText(R.string.tambah_sekolah)
            binding.tvTambah2.text = getText(R.string.tambah_sekolah)

            binding.btnMulai.setOnClickListener(ClickHandler(this@ComparePickFragment, 21))
        }
    }

    /**
     * Only 1 and 2 are handled; other numbers change nothing. On success the filled layout and
     * cancel icon show and the add label hides; on failure it is the reverse. A null school leaves
     * the name and logo as they were, and a null logo is passed as an empty string.
     */
    fun setPickedSchool(schoolNum: Int, success: Boolean, school: BandingSekolah?) {
        when (schoolNum) {
            1 -> binding!!.let { binding ->
                binding.layoutHasil1.visibility = if (success) View.VISIBLE else View.GONE
                binding.ivCancel1.visibility = if (success) View.VISIBLE else View.GONE
                binding.tvTambah1.visibility = if (success) View.GONE else View.VISIBLE

                school1Selected = success
                school?.also {
                    binding.tvNamaKamSek1.text = it.namasekolah
                    ImageLoaderUtils.loadImage(binding.ivLogoKamSek1 as ImageView, it.logosekolah ?: "", false)
                }
            }
            2 -> binding!!.let { binding ->
                binding.layoutHasil2.visibility = if (success) View.VISIBLE else View.GONE
                binding.ivCancel2.visibility = if (success) View.VISIBLE else View.GONE
                binding.tvTambah2.visibility = if (success) View.GONE else View.VISIBLE

                school2Selected = success
                school?.also {
                    binding.tvNamaKamSek2.text = it.namasekolah
                    ImageLoaderUtils.loadImage(binding.ivLogoKamSek2 as ImageView, it.logosekolah ?: "", false)
                }
            }
        }
    }

    /**
     * This asks the host activity to reset first; the cast throws under any other host. It then
     * empties the slot's views and shows the start button. In the when below, any selection other
     * than 1 clears slot 2, while setPickedSchool ignores values other than 1 and 2.
     */
    fun resetPick(selection: Int) {
        (requireActivity() as WelriRaActivity).resetCompare()

        setPickedSchool(selection, false, null)
        binding!!.btnMulai.visibility = View.VISIBLE

        when (selection) {
            1 -> {
                school1Selected = false
                // -1 marks that no school is picked for this slot.
                mSchoolId1 = -1
            }
            else -> {
                school2Selected = false
                mSchoolId2 = -1
            }
        }
    }

}
