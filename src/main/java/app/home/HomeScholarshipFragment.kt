/*
 * Shows a list of Sollatix items inside a card. The layout is checked and bound in onCreateView,
 * and the adapter, click handlers and presenter are set up in onViewCreated. Each onResume asks
 * the repository for the published list. The scholarships list is the same instance handed to the
 * adapter.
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
import app.binding.CardListBinding
import app.clicks4.ClickHandler2
import config.ApiConstants
import app.ui.UserPreferenceManager
import views.ViewFinder as ViewBindingUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sollatix
import de.hdodenhof.circleimageview.CircleImageView

class HomeScholarshipFragment : BaseMvpFragment() {
    lateinit var adapter: SollatixAdapter
    val scholarships = ArrayList<Sollatix>()
    lateinit var presenter: ScholarshipPresenter
    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! uses in onViewCreated
     * rely on that window.
     */
    var binding: CardListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_new_sollatix_pintar, container, false)
        // missingId tracks the view being checked, so the exception names the first absent one.
        // For example, with ivLogo present and rvSollatixPintar absent, the message carries
        // rvSollatixPintar's resource name. ivLogo, tvDesc and both titles are only checked, not
        // kept.
        var missingId = R.id.ivLogo
        if ((ViewBindingUtils.findChildViewById(R.id.ivLogo, view) as CircleImageView?) != null) {
            missingId = R.id.rvSollatixPintar
            val rvSollatixPintar =
                ViewBindingUtils.findChildViewById(R.id.rvSollatixPintar, view) as RecyclerView?
            if (rvSollatixPintar != null) {
                missingId = R.id.tvDesc
                if ((ViewBindingUtils.findChildViewById(R.id.tvDesc, view) as TextView?) != null) {
                    missingId = R.id.tvShowAll
                    val tvShowAll = ViewBindingUtils.findChildViewById(R.id.tvShowAll, view) as TextView?
                    if (tvShowAll != null) {
                        missingId = R.id.tvTitle1
                        if ((ViewBindingUtils.findChildViewById(R.id.tvTitle1, view) as TextView?) != null) {
                            missingId = R.id.tvTitle2
                            if ((ViewBindingUtils.findChildViewById(R.id.tvTitle2, view) as TextView?) != null) {
                                // The layout root must be a CardView, or this cast throws
                                // ClassCastException.
                                val root = view as CardView
                                binding = CardListBinding(root, rvSollatixPintar, tvShowAll, 0)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null  // Bersihkan binding untuk menghindari memory leaks
    }

    override fun onResume() {
        super.onResume()
        // presenter is lateinit and assigned in onViewCreated, which runs before onResume, so it
        // is initialized by this point.
        val presenter = presenter
        // The callback is assigned before getSollatix is called, so the response goes to
        // SollatixListCallback.
        presenter.interactor.callback = SollatixListCallback(presenter)
        // Repository errors are printed and swallowed, and the request is made again on every
        // resume.
        try {
            presenter.repository.listSollatixPublished(
                ApiConstants.HOME_LIMIT,
                presenter.userPreferenceManager.getUserId()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize Adapter
        adapter = SollatixAdapter(scholarships)
        // The adapter is created over the scholarships instance itself, and a new adapter is made
        // for each new view.
        binding!!.listView.adapter = adapter

        // Set click listeners
        adapter.detailListener = SollatixClickHandler(this)
        adapter.itemClickListener = SollatixFavoriteListener(this)

        // Initialize Presenter
        presenter = ScholarshipPresenter(this, UserPreferenceManager(context))

        // Handle "Show All" button click
        binding!!.titleText.setOnClickListener(
            ClickHandler2(this, 25)
        )
    }
}
