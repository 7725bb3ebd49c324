/*
 * Drives the screen section built from the fragment_home_new_minta_pintar layout. onCreateView
 * checks that every required view exists and builds a PsikotesLayoutBinding. onViewCreated then
 * wires a TesMinatAdapter over tesMinatList, creates the preference helpers and
 * MinatBakatPresenter2, and sets the click listeners. Each onResume shows the shimmer, installs a
 * TesMinatResultCallback on the presenter's repository and asks the api for the student's
 * psychologist result. binding exists only between onCreateView and onDestroyView, and
 * setLoadingState does nothing outside that window.
 */
package app.home

import app.clicks4.DispatchingClickListener
import app.clicks4.TaggedClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.data.model.TesMiveBex
import com.allevio.mobile.siswa.data.model.mivebex.psikologi.DetailPsikotes
import com.allevio.mobile.siswa.data.model.preference.SiswaPreference
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView
import app.binding.PsikotesLayoutBinding
import app.ui.PreferenceProvider
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import logging.AppLogger
import app.base.BaseMvpFragment
import app.home.MiveBexAdapter as TesMinatAdapter
import app.home.PsikotesResultCallback as TesMinatResultCallback
import views.ViewFinder

class MinatBakatFragment : BaseMvpFragment() {

    /**
     * Set only by onCreateView and cleared in onDestroyView, so code that uses binding!! must run
     * while the view exists.
     */
    var binding: PsikotesLayoutBinding? = null
    var adapter: TesMinatAdapter? = null
    /**
     * Null until onViewCreated builds it. onResume skips the request while it is null.
     */
    var presenter: MinatBakatPresenter2? = null

    /**
     * Created with the fragment, not with the view, so its contents survive onDestroyView and are
     * handed to each new adapter.
     */
    val tesMinatList = ArrayList<TesMiveBex>()

    /**
     * These helpers are filled in onViewCreated and asserted non-null with !! when the presenter
     * is built.
     */
    var session: UserPreferenceManager? = null
    var preference: PreferenceProvider? = null
    var userPreference: SiswaPreference? = null
    var psikotesDetail: DetailPsikotes? = null
    var localStore: ProgressivePreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val v = inflater.inflate(R.layout.fragment_home_new_minta_pintar, container, false)

        // Remembers the first required view that could not be found
        var missingId = R.id.bTesPsikolog
        val bTesPsikolog = ViewFinder.findChild(R.id.bTesPsikolog, v) as ConstraintLayout?
        if (bTesPsikolog != null) {
            // Each step moves missingId to the next view before looking it up, so a failed lookup
            // leaves missingId naming that view. Example: if bTesPsikolog and btnKirim are found
            // but btnNo is not, the exception reports btnNo.
            missingId = R.id.btnKirim
            val btnKirim = ViewFinder.findChild(R.id.btnKirim, v) as AppCompatButton?
            if (btnKirim != null) {
                missingId = R.id.btnNo
                val btnNo = ViewFinder.findChild(R.id.btnNo, v) as AppCompatButton?
                if (btnNo != null) {
                    missingId = R.id.btnYes
                    // btnYes, ivLogoPs, tvDesc and tvTesPs are only checked for presence. They are
                    // not kept in the binding, but the layout must still contain them.
                    if (ViewFinder.findChild(R.id.btnYes, v) as AppCompatButton? != null) {
                        // The inflated root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        val root = v as LinearLayoutCompat
                        missingId = R.id.etKodeTes
                        val etKodeTes = ViewFinder.findChild(R.id.etKodeTes, v) as FilledFormEditText?
                        if (etKodeTes != null) {
                            missingId = R.id.ivLogo
                            val ivLogo = ViewFinder.findChild(R.id.ivLogo, v) as CircleImageView?
                            if (ivLogo != null) {
                                missingId = R.id.ivLogoPs
                                if (ViewFinder.findChild(R.id.ivLogoPs, v) as ImageView? != null) {
                                    missingId = R.id.lyMinat
                                    val lyMinat = ViewFinder.findChild(R.id.lyMinat, v) as ConstraintLayout?
                                    if (lyMinat != null) {
                                        missingId = R.id.lyPsikotes
                                        val lyPsikotes = ViewFinder.findChild(R.id.lyPsikotes, v) as LinearLayout?
                                        if (lyPsikotes != null) {
                                            missingId = R.id.rvMiveBex
                                            val rvMiveBex =
                                                ViewFinder.findChild(R.id.rvMiveBex, v) as RecyclerView?
                                            if (rvMiveBex != null) {
                                                missingId = R.id.shimmerLoading
                                                val shimmerLoading =
                                                    ViewFinder.findChild(R.id.shimmerLoading, v) as ShimmerFrameLayout?
                                                if (shimmerLoading != null) {
                                                    missingId = R.id.tvDesc
                                                    if (ViewFinder.findChild(R.id.tvDesc, v) as TextView? != null) {
                                                        missingId = R.id.tvLabelKodeTes
                                                        val tvLabelKodeTes =
                                                            ViewFinder.findChild(R.id.tvLabelKodeTes, v) as TextView?
                                                        if (tvLabelKodeTes != null) {
                                                            missingId = R.id.tvTesPs
                                                            if (ViewFinder.findChild(R.id.tvTesPs, v) as TextView? != null) {
                                                                missingId = R.id.tvTitle1
                                                                val tvTitle1 =
                                                                    ViewFinder.findChild(R.id.tvTitle1, v) as TextView?
                                                                if (tvTitle1 != null) {
                                                                    missingId = R.id.tvTitle2
                                                                    val tvTitle2 =
                                                                        ViewFinder.findChild(R.id.tvTitle2, v) as TextView?
                                                                    if (tvTitle2 != null) {
                                                                        // root fills both the first and the fifth
                                                                        // constructor argument.
                                                                        binding = PsikotesLayoutBinding(
                                                                            root, bTesPsikolog, btnKirim, btnNo,
                                                                            root, etKodeTes, ivLogo, lyMinat, lyPsikotes,
                                                                            rvMiveBex, shimmerLoading, tvLabelKodeTes,
                                                                            tvTitle1, tvTitle2
                                                                        )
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns missingId into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setLoadingState does nothing, and binding!! throws until the next
        // onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The shimmer is shown before the request starts. This method hides it again only when the
        // request call throws.
        setLoadingState(true)
        val presenter = this.presenter
        // With no presenter the request is skipped and the shimmer stays visible.
        if (presenter != null) {
            val session = presenter.session
            // A fresh callback bound to this presenter replaces the repository's listener before
            // each request.
            presenter.repository.listener = TesMinatResultCallback(presenter)
            try {
                AppLogger.debug(session.getSessionInfo())
                // Issued on every resume, so returning to the fragment repeats the request.
                presenter.api.getPsychologistResultForStudent(session.getUserId())
            } catch (e: Exception) {
                // Errors are only printed, and the loading state set above is cleared.
                e.printStackTrace()
                setLoadingState(false)
            }
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // Does nothing while binding is null, for example after onDestroyView.
        binding?.let { b ->
            if (isLoading) {
                b.shimmerLoading.startShimmer()
                b.shimmerLoading.visibility = View.VISIBLE
                b.lyPsikotes.visibility = View.GONE
                b.lyMinat.visibility = View.GONE
                b.rvMiveBex.visibility = View.GONE
            } else {
                b.shimmerLoading.stopShimmer()
                b.shimmerLoading.visibility = View.GONE
                // Ending the load shows only rvMiveBex. lyPsikotes and lyMinat keep the GONE state
                // set by the loading branch.
                b.rvMiveBex.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click handler receives the fragment itself, which it uses to get a context for
        // starting screens.
        adapter = TesMinatAdapter(tesMinatList).also { it.onItemClickCallback = TesMinatClickHandler(this) }
        // onCreateView either sets binding or throws, so binding is non-null here.
        binding!!.rvMiveBex.adapter = adapter

        // The preference helpers are built from the application context rather than the fragment's
        // own context.
        val appCtx = context?.applicationContext
        session = UserPreferenceManager(appCtx)
        preference = PreferenceProvider(context?.applicationContext)
        // Null if preference is null or returns no SiswaPreference. In that case userPreference!!
        // below throws.
        userPreference = preference?.getSiswaPreference()
        // The !! throws if the fragment has no context at this point.
        localStore = ProgressivePreferences(context?.applicationContext!!)

        // Built after the helpers, since it takes all four as non-null arguments.
        presenter = MinatBakatPresenter2(
            this,
            session!!,
            preference!!,
            userPreference!!,
            localStore!!
        )

        binding!!.lyPsikotes.setOnClickListener(TaggedClickListener(this, 21))
        binding!!.bTesPsikolog.setOnClickListener(DispatchingClickListener(this, 23))
    }

    companion object {
        const val INITIAL_CODE: Int = 0
    }
}
