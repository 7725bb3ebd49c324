/*
 * Shows a paged list of try-out reports for the signed-in student. onCreateView binds the layout,
 * builds a RaporPresenter and a RaporTryoutAdapter, resets paging state and requests the first
 * page. Results come back through displayRapor, which appends rows, switches between the empty
 * layout and the list, and manages a loading-footer row in the adapter. onDestroyView clears
 * binding, and displayRapor ignores results that arrive after that.
 */
package app.dispatch

import app.home.CallbackAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.FragmentRaporTesBinding
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.TryOut

class RaporTesFragment : BaseMvpFragment(), RaporPresenter.RaporView {
    var binding: FragmentRaporTesBinding? = null
    var adapter: RaporTryoutAdapter? = null
    var presenter: RaporPresenter? = null
    /**
     * A page holding exactly this many items means more may follow; a smaller page marks the last
     * one.
     */
    val pageSize: Int = 10
    /**
     * Counts real rows received, excluding the footer placeholder; zero means nothing has been
     * shown yet.
     */
    var loadedCount = 0
    var isLastPage = false
    var major: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_rapor_tes, null, false)
        // Holds the ID of the required view being looked up, so the thrown error names the first
        // one missing.
        var missingId = ViewIds.ll_empty
        val emptyLayout = ViewLookup.findChildViewById(ViewIds.ll_empty, view) as LinearLayout?
        if (emptyLayout != null) {
            val scrollView = view as NestedScrollView
            val recyclerView = ViewLookup.findChildViewById(ViewIds.rv_tes, view) as RecyclerView?
            if (recyclerView != null) {
                // The root NestedScrollView is passed both as the binding root and as its
                // scrollView field.
                binding = FragmentRaporTesBinding(scrollView, emptyLayout, scrollView, recyclerView)

                major = requireArguments().getString("jurusan")
                presenter = RaporPresenter()
                presenter!!.view = this
                presenter!!.helper = UserPreferenceManager(activity)
                presenter!!.dataSource = ServiceLocator.getApiClient()
                presenter!!.service = SiswaService(presenter!!.dataSource)

                adapter = RaporTryoutAdapter()
                adapter!!.context = activity
                adapter!!.items = ArrayList()
                val layoutManager = LinearLayoutManager(context)
                binding!!.recyclerView.setLayoutManager(layoutManager)
                binding!!.recyclerView.setAdapter(adapter)
                binding!!.recyclerView.setHasFixedSize(false)
                binding!!.scrollView.setOnScrollChangeListener(CallbackAdapter(this, 1))

                // first loading the data
                loadedCount = 0
                isLastPage = false
                adapter!!.items!!.clear()
                adapter!!.notifyDataSetChanged()
                binding!!.scrollView.scrollTo(0, 0)
                // Requests the first range, START_PAGE to pageSize (0 to 10), for the jurusan
                // argument.
                presenter!!.loadData(START_PAGE, pageSize, major)

                return binding!!.root
            }
            missingId = ViewIds.rv_tes
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun displayRapor(items: List<TryOut>) {
        if (binding != null) {
            // Worked case: a first page of 10 items hides the empty layout, sets loadedCount to 10
            // and appends a placeholder, giving 11 rows. A following page of 4 removes the
            // placeholder first, adds 4 for 14 rows and sets isLastPage.
            if (items.size > 0) {
                if (loadedCount == 0) {
                    binding!!.emptyLayout.setVisibility(View.GONE)
                    binding!!.recyclerView.setVisibility(View.VISIBLE)
                }
                // The old footer must go before new items are appended; otherwise the placeholder
                // would sit between pages.
                adapter!!.removeLoadingFooter()
                loadedCount += items.size
                adapter!!.items!!.addAll(items)
                adapter!!.notifyDataSetChanged()
                if (items.size == pageSize) {
                    if (!adapter!!.hasFooter) {
                        adapter!!.hasFooter = true
                        adapter!!.items!!.add(TryOut())
                        adapter!!.notifyItemInserted(adapter!!.items!!.size - 1)
                    }
                } else {
                    isLastPage = true
                }
            } else {
                // Only an empty first response shows the empty layout; an empty later page just
                // drops the footer.
                if (loadedCount == 0) {
                    binding!!.emptyLayout.setVisibility(View.VISIBLE)
                    binding!!.recyclerView.setVisibility(View.GONE)
                }
                adapter!!.removeLoadingFooter()
                isLastPage = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val START_PAGE = 0
    }
}
