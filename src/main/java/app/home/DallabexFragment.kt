/*
 * Shows the counsellor module card on the home screen, with two counsellor lists, a show-all link
 * and a logo that opens an info sheet. onCreateView finds each required child view and builds
 * HomeDallabexBinding, or throws naming the first view it cannot find. onViewCreated needs that
 * binding. It attaches one KonselorAdapter to each public list, gives both adapters the same
 * KonselorClickHandler, and only then creates the FeaturePresenter. onResume reads that presenter,
 * so it relies on onViewCreated having run first. It points the presenter's API client at
 * KonselorCallback and then sends the account check.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.di.ServiceLocator
import config.ApiConstants
import app.ui.UserPreferenceManager
import views.ViewFinder
import app.binding.HomeDallabexBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import de.hdodenhof.circleimageview.CircleImageView

class DallabexFragment : BaseMvpFragment() {

    /**
     * Set only when every looked-up view exists and cleared in onDestroyView. The later binding!!
     * calls rely on onCreateView having either set it or thrown.
     */
    private var binding: HomeDallabexBinding? = null
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FeaturePresenter
    /**
     * Created in onViewCreated over konselorList. The adapter keeps this same ArrayList, so
     * filling the list and notifying the adapter is enough to update rvKonselor.
     */
    private lateinit var konselorAdapter: KonselorAdapter
    /**
     * Created in onViewCreated over featuredKonselorList and attached to rvKonselor2.
     */
    private lateinit var featuredKonselorAdapter: KonselorAdapter
    /** The names KonselorCallback and KonselorClickHandler use. */
    val adapter get() = konselorAdapter
    val adapter2 get() = featuredKonselorAdapter
    /**
     * Used as the title of FeatureInfoModal when the logo is tapped. getString needs the fragment
     * to be attached when the value is first read.
     */
    private val moduleTitle by ServiceLocator.createLazy { getString(R.string.module_feature_dallabex) }
    val moduleDallabex get() = moduleTitle

    /**
     * Public and never replaced, so code holding the fragment can fill these lists in place and
     * the adapters see the change.
     */
    val konselorList = arrayListOf<Konselor>()
    val featuredKonselorList = arrayListOf<Konselor>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_home_new_dallabex_pintar, container, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = ViewIds.ivLogo
        // Each failed lookup leaves this labelled block early, so control falls through to the
        // throw with missingId still naming that view. For example, a missing rvKonselor2 produces
        // a message with the rvKonselor2 resource name.
        run missing@{
            val ivLogo = ViewFinder.findChildViewById(ViewIds.ivLogo, view) as CircleImageView? ?: return@missing
            missingId = ViewIds.rvKonselor
            val rvKonselor = ViewFinder.findChildViewById(ViewIds.rvKonselor, view) as RecyclerView? ?: return@missing
            missingId = ViewIds.rvKonselor2
            val rvKonselor2 = ViewFinder.findChildViewById(ViewIds.rvKonselor2, view) as RecyclerView? ?: return@missing
            missingId = ViewIds.tvDesc
            val tvDesc = ViewFinder.findChildViewById(ViewIds.tvDesc, view) as TextView? ?: return@missing
            missingId = ViewIds.tvShowAll
            val tvShowAll = ViewFinder.findChildViewById(ViewIds.tvShowAll, view) as TextView? ?: return@missing
            missingId = ViewIds.tvTitle1
            val tvTitle1 = ViewFinder.findChildViewById(ViewIds.tvTitle1, view) as TextView? ?: return@missing
            missingId = ViewIds.tvTitle2
            // tvTitle2 is only checked for presence; it is not kept in the binding.
            if (ViewFinder.findChildViewById(ViewIds.tvTitle2, view) as TextView? == null) return@missing
            // The layout root must be a CardView, or this cast throws ClassCastException.
            val root = view as CardView
            binding = HomeDallabexBinding(root, ivLogo, rvKonselor, rvKonselor2, tvDesc, tvShowAll, tvTitle1)
            // A non-local return from the inline run, so the throw below is reached only when a
            // lookup failed.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        
        val presenter = this.presenter
        // The callback is installed before the request is sent, so the response goes to
        // KonselorCallback built around this presenter.
        presenter.apiClient.callback = KonselorCallback(presenter)
        // Any exception while sending is printed and swallowed, and the fragment resumes without
        // the check.
        try {
            presenter.apiService.cekAktifDariHapusAkun(ApiConstants.appId, presenter.userSession.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // A single handler serves both lists, so both receive the same click behaviour.
        val listener = KonselorClickHandler(this)

        konselorAdapter = KonselorAdapter(konselorList)
        konselorAdapter.listener = listener
        // The adapter must be attached after it is created, and the binding must exist by now
        // because onCreateView throws otherwise.
        binding!!.rvKonselor.adapter = konselorAdapter
        
        featuredKonselorAdapter = KonselorAdapter(featuredKonselorList)
        featuredKonselorAdapter.listener = listener
        binding!!.rvKonselor2.adapter = featuredKonselorAdapter
        
        // context is null if the fragment is detached, in which case null is passed on to
        // UserPreferenceManager.
        val userPreference = UserPreferenceManager(context?.getApplicationContext())
        presenter = FeaturePresenter(this, userPreference)
        
        // The show-all opens the counsellor list.
        binding!!.tvShowAll.setOnClickListener(app.clicks4.ClickHandler(this, 23))

        binding!!.ivLogo.setOnClickListener {
            // Skips showing the sheet if the fragment has lost its context by the time of the tap.
            if (context != null) {
                FeatureInfoModal.show(childFragmentManager, moduleTitle)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
