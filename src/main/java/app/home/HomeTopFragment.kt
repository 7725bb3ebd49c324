/*
 * Builds the home screen header: a greeting, the student's name and class, a profile photo,
 * journey indicators and shortcut icons. onCreateView checks for nine child views but keeps only
 * eight in HomeTopBinding, because lyNama and tvWave are checked and then dropped. onViewCreated
 * fills the text and photo from stored preferences, shows or hides the journey views based on a
 * boolean preference, and wires the clicks. The profile photo and the name open the account
 * screen, the calendar icon calls the hosting dashboard activity, and the notification icon calls
 * showMaintenance. showAccountFragment swaps the dashboard container's content and syncs the
 * bottom navigation selection.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseMvpFragment
import app.binding.HomeTopBinding
import app.clicks4.AccountFragment
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity as MainActivity
import app.ui.UserPreferenceManager
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.hdodenhof.circleimageview.CircleImageView
import ru.nikartm.support.ImageBadgeView

class HomeTopFragment : BaseMvpFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding : HomeTopBinding? = null
    /**
     * Assigned at the start of onViewCreated, before any preference is read.
     */
    lateinit var userPreferenceManager : UserPreferenceManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_new_top, container, false)
        // Tracks the ID of the view being looked up, so the exception names the first missing
        // view.
        var id = R.id.ivJourney
        val ivJourney = ViewFinder.findChildViewById(R.id.ivJourney, view) as ImageView?
        if (ivJourney != null) {
            id = R.id.ivKalender
            val ivKalender = ViewFinder.findChildViewById(R.id.ivKalender, view) as ImageBadgeView?
            if (ivKalender != null) {
                id = R.id.ivNotification
                val ivNotification = ViewFinder.findChildViewById(R.id.ivNotification, view) as ImageBadgeView?
                if (ivNotification != null) {
                    id = R.id.ivProfile
                    val ivProfile = ViewFinder.findChildViewById(R.id.ivProfile, view) as CircleImageView?
                    if (ivProfile != null) {
                        id = R.id.lyNama
                        // lyNama is only checked for presence and is not passed to the binding.
                        if ((ViewFinder.findChildViewById(R.id.lyNama, view) as LinearLayout?) != null) {
                            id = R.id.tvJourney
                            val tvJourney = ViewFinder.findChildViewById(R.id.tvJourney, view) as RelativeLayout?
                            if (tvJourney != null) {
                                id = R.id.tvName
                                val tvName = ViewFinder.findChildViewById(R.id.tvName, view) as TextView?
                                if (tvName != null) {
                                    id = R.id.tvSekolah
                                    val tvSekolah = ViewFinder.findChildViewById(R.id.tvSekolah, view) as TextView?
                                    if (tvSekolah != null) {
                                        id = R.id.tvWave
                                        // tvWave is also only checked for presence and is not
                                        // kept.
                                        if ((ViewFinder.findChildViewById(R.id.tvWave, view) as TextView?) != null) {
                                            // Assumes the layout root is a ConstraintLayout.
                                            val root = view as ConstraintLayout
                                            binding = HomeTopBinding(root, ivJourney, ivKalender, ivNotification, ivProfile,
                                                tvJourney, tvName, tvSekolah)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userPreferenceManager = UserPreferenceManager(context)
        // A non-null local copy. Every click listener below captures it rather than reading the
        // field again.
        val binding = this.binding!!

        // A missing firstName leaves just the greeting word and a trailing space.
        binding.tvName.text = "Halo ${userPreferenceManager.preferences.getString("firstName", "")}"
        // Joins the full name and class with " - ". A missing namaKelas leaves the text ending in
        // " - ".
        binding.tvSekolah.text = "${userPreferenceManager.fullName()} - ${userPreferenceManager.preferences.getString("namaKelas", "")}"

        // Skips the photo load when the fragment has no context.
        context?.let {
            // The stored fotoProfil value is appended directly after the fixed host with no
            // separator added. The placeholder shows until the load finishes and stays if it
            // fails.
            Glide.with(it)
                .load("https://app.example${userPreferenceManager.preferences.getString("fotoProfil", "")}")
                .placeholder(R.drawable.ic_foto_profil)
                .into(binding.ivProfile)
        }

        // A missing flag reads as false, which hides both journey views. Inside apply, this is the
        // Boolean itself.
        userPreferenceManager.preferences.getBoolean("isSobatJourney", false).apply {
            if (this) {
                binding.ivJourney.visibility = View.VISIBLE
                binding.tvJourney.visibility = View.VISIBLE
            } else {
                binding.ivJourney.visibility = View.GONE
                binding.tvJourney.visibility = View.GONE
            }
        }

        binding.ivNotification.setOnClickListener {
            showMaintenance(requireActivity())
        }

        // The profile photo and the name label open the same account screen.
        binding.ivProfile.setOnClickListener {
            showAccountFragment()
        }

        binding.tvName.setOnClickListener {
            showAccountFragment()
        }

        binding.ivKalender.setOnClickListener {
            // Assumes the host activity is MainActivity; any other host throws ClassCastException.
            val activity = requireActivity() as MainActivity
            activity.showCalendaryFragment()
        }

    }

    /**
     * Replaces the content of flDashboard with a new AccountFragment. It fades on enter and exit
     * and uses no animation (0) on pop. Because the transaction goes on the back stack, Back
     * returns to the previous content.
     */
    fun showAccountFragment() {
        val account = AccountFragment()
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                0,
                0
            )
            .replace(
                R.id.flDashboard,
                account
            )
            .addToBackStack(null)
            .commit()

        // Marks the account item in the bottom navigation as checked, so the menu matches the
        // fragment that was just shown.
        requireActivity().findViewById<BottomNavigationView>(R.id.bnveDashboard)
            .menu
            .findItem(R.id.itemAkun)
            .isChecked = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
