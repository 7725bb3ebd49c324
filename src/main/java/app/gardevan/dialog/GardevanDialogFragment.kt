/*
 * Routes live-session JSON messages to content fragments: dispatchContent reads status and
 * data.tipeKonten, then swaps the matching fragment into the container through showDialogFragment.
 * Messages arrive either as pendingContent, which the caller sets before the view exists and
 * onViewCreated dispatches, or through the presenter's showUserInfo callback. onViewCreated must
 * run before presenter is read, because it creates the lateinit WatchVideoPresenter and reads
 * gardevanId from the host activity's intent. onCreateView builds the binding by hand and fails
 * fast when either required child view is absent.
 */
package app.gardevan.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import app.gardevan.GardeVanAnswersFragment
import app.gardevan.quiz.QuizFragment
import app.binding.ViewGroupPairBinding
import app.clicks4.TaggedClickListener
import app.polling.PollingFragment
import app.polling.fragment.HasilPollingLiveFragment
import app.ui.text.TextLiveFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoPresenter
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoPresenter.WatchVideoView
import org.json.JSONException
import org.json.JSONObject
import views.ViewFinder as ViewLookup

/**
 * Shows live-session content fragments inside fl_dialog_gardevan. Most WatchVideoView callbacks are
 * deliberately empty.
 */
class GardevanDialogFragment : DialogFragment(), WatchVideoView {
    /**
     * Stays 0 until onViewCreated copies it from the activity's intent extras.
     */
    var gardevanId: Long = 0
    private var binding: ViewGroupPairBinding? = null
    /**
     * Only read once, in onViewCreated, so it must be assigned before the view is created; later
     * assignments are not dispatched.
     */
    var pendingContent: JSONObject? = null
    private lateinit var watchVideoHelper: WatchVideoPresenter
    /** The presenter under the name the reload button's dispatcher branch reads. */
    val presenter: WatchVideoPresenter get() = watchVideoHelper

    override fun onChatAvailable() {
    }

    override fun showUserLeaderboard(leaderboard: UserLeaderboard) {}

    @Throws(JSONException::class)
    fun dispatchContent(jsonObject: JSONObject) {
        // data is read first, so a message without a data object throws JSONException even when
        // its status matches no branch; both callers catch it and print the trace.
        val data = jsonObject.getJSONObject("data")
        if (jsonObject.getString("status") == "PERTANYAAN") {
            // An unmatched status or tipeKonten leaves the current fragment in place.
            when (data.getString("tipeKonten")) {
                "POLLING" -> showDialogFragment(PollingFragment(data))
                "SOAL" -> showDialogFragment(QuizFragment(data))
                "TEXT" -> showDialogFragment(TextLiveFragment(data))
                else -> {}
            }
        } else if (jsonObject.getString("status") == "HASIL") {
            val string = data.getString("tipeKonten")
            if (string == "POLLING") {
                // Unlike the other branches, this fragment is built without the data object.
                showDialogFragment(HasilPollingLiveFragment())
            } else if (string == "SOAL") {
                showDialogFragment(GardeVanAnswersFragment(data))
            }
        }
    }

    override fun onChatUnavailable() {}
    fun showDialogFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // replace, not add: each dispatch swaps out the previous fragment in the same container.
        transaction.replace(R.id.fl_dialog_gardevan, fragment, null)
        // Allows the commit after onSaveInstanceState, so a message arriving while the dialog is
        // stopped still swaps content, though that change can be lost when state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun closeActivity() {}

    override fun dismissProgressDialog() {}

    override fun displayFailure(s: String?) {}

    override fun displayInfo(s: String?) {}

    override fun displaySuccess(s: String?) {}

    override fun showInfo(result: JSONObject?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated without a parent, so the root's own layout params are dropped; the root must be
        // a RelativeLayout or the cast below throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.dialog_gardevan, null as ViewGroup?, false)
        // missingId tracks which lookup is in progress, so the exception names the first required
        // view that is absent.
        var missingId = R.id.fl_dialog_gardevan
        val frameLayout = ViewLookup.findChildViewById(R.id.fl_dialog_gardevan, view) as FrameLayout?
        if (frameLayout != null) {
            missingId = R.id.iv_reload_dialog_gardevan
            val reloadButton = ViewLookup.findChildViewById(R.id.iv_reload_dialog_gardevan, view) as ImageView?
            if (reloadButton != null) {
                binding = ViewGroupPairBinding(
                    view as RelativeLayout,
                    frameLayout as ViewGroup,
                    reloadButton as View
                )
                return view
            }
        }
        val resources = view.resources
        throw NullPointerException(
            "Missing required view with ID: " +
                    resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val activity = this.activity
        val l = activity?.intent?.extras?.getLong("gardevanId")
        // Bundle.getLong returns 0 for a missing key, so this throws only when the activity, its
        // intent or the extras are null.
        gardevanId = l!!
        watchVideoHelper = WatchVideoPresenter(requireContext(), this)
        try {
            // pendingContent is dispatched when set before the view is created; it is null after
            // the system recreates the dialog. Malformed JSON is only logged.
            pendingContent?.let { dispatchContent(it) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Registered after watchVideoHelper is initialized, so presenter can be read safely once
        // the click listener is attached.
        view.findViewById<View>(R.id.iv_reload_dialog_gardevan).setOnClickListener(TaggedClickListener(this, 8))
    }

    override fun showUserInfo(jsonObject: JSONObject?) {
        try {
            // A null result throws NullPointerException here, which the JSONException catch does
            // not handle.
            dispatchContent(jsonObject!!)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun showProgressDialog() {}

    override fun showProgressDialog(s: String?) {}
}
