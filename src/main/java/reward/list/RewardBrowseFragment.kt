/*
 * Shows a paged reward list with pull-to-refresh and endless scrolling, fed by RewardPresenter
 * through showRewards. The fragment and its RewardAdapter share one ArrayList: showRewards removes
 * the previous page's placeholder footer, appends the new items, and then adds a fresh empty
 * Reward as the footer. offset counts the rewards received and sets where the next request starts,
 * page tells the first page from later ones, and loading is what the scroll listener reports until
 * a non-empty page arrives. A refresh resets these values and clears the list before reloading.
 */
package reward.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseMvpFragment
import scroll.EndlessScrollListener as DismissDialogListener
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Reward
import common.FragmentRewardBrowseBinding
import reward.RewardPresenter

class RewardBrowseFragment : BaseMvpFragment(), RewardPresenter.RewardView, SwipeRefreshLayout.OnRefreshListener {

    private var binding: FragmentRewardBrowseBinding? = null
    private var rewardPresenter: RewardPresenter? = null
    private var adapter: RewardAdapter? = null
    private var rewards: ArrayList<Reward>? = null
    private var loading = false
    /**
     * Number of real rewards received since the last refresh; footer placeholders are not counted.
     */
    private var offset = 0
    /**
     * Stays 1 until the first scroll-triggered load; any other value tells showRewards to remove
     * the footer left by the previous page.
     */
    private var page = 1

    override fun onClaimSuccess() {
    }

    override fun onCreateView(baseLayoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_reward_browse, null, false)

        // Each of the three children is required; a missing one throws with its resource name.
        val emptyLayout = ViewFinder.findChildViewById(R.id.ly_empty, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ly_empty))
        val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        val swipeRefresh = ViewFinder.findChildViewById(R.id.swipe_refresh, view) as SwipeRefreshLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.swipe_refresh))

        binding = FragmentRewardBrowseBinding(view as ConstraintLayout, emptyLayout, recyclerView, swipeRefresh, 4)
        rewards = ArrayList<Reward>()
        getContext()
        rewardPresenter = RewardPresenter(this)

        adapter = RewardAdapter()
        adapter!!.context = getContext()
        // The adapter gets this same list object, so edits made through adapter.rewards also
        // change the fragment's rewards list.
        adapter!!.rewards = rewards

        val layoutManager = LinearLayoutManager(getContext())
        (binding!!.recyclerView as RecyclerView).setLayoutManager(layoutManager)
        (binding!!.recyclerView as RecyclerView).setAdapter(adapter)
        (binding!!.recyclerView as RecyclerView).setHasFixedSize(true)
        (binding!!.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(this)
        (binding!!.recyclerView as RecyclerView).addOnScrollListener(EndlessScrollListener(layoutManager))

        rewardPresenter!!.loadRewards(0, 5)
        return binding!!.root as ConstraintLayout
    }

    override fun onRefresh() {
        // Paging restarts from the beginning, and the shared list is cleared, footer included,
        // before the first page is requested again.
        offset = 0
        page = 1
        adapter!!.rewards!!.clear()
        adapter!!.notifyDataSetChanged()
        rewardPresenter!!.loadRewards(0, 5)
    }

    override fun showRewards(items: List<Reward>) {
        // An empty page changes neither the list, offset nor loading; only the visibility and the
        // spinner below are updated.
        if (items.size > 0) {
            offset += items.size
            // Example: a first page of 5 removes nothing, so the list becomes 5 rewards plus the
            // footer (6 entries) and offset becomes 5. A second page of 5 removes the footer at
            // index 5, adds 5 rewards, puts a new footer at index 10, and brings offset to 10.
            if (page != 1) {
                adapter!!.hasFooter = false
                val lastIndex = adapter!!.rewards!!.size - 1
                // The entry removed here is the placeholder footer appended by the previous call.
                if (adapter!!.rewards!!.get(lastIndex) != null) {
                    adapter!!.rewards!!.removeAt(lastIndex)
                    adapter!!.notifyItemRemoved(lastIndex)
                }
            }
            adapter!!.rewards!!.addAll(items)
            adapter!!.notifyDataSetChanged()
            // The placeholder is added last, which matches getItemViewType's check of the final
            // position.
            adapter!!.hasFooter = true
            adapter!!.rewards!!.add(Reward()) // Menambahkan footer sebagai objek kosong/loading indicator
            adapter!!.notifyItemInserted(adapter!!.rewards!!.size - 1)
            // The flag is cleared only after a page that had items.
            loading = false
        }

        // An offset of 0 means no rewards have arrived since the last refresh, so the empty layout
        // replaces the list.
        if (offset == 0) {
            (binding!!.recyclerView as RecyclerView).setVisibility(View.GONE)
            (binding!!.emptyLayout as LinearLayout).setVisibility(View.VISIBLE)
        } else {
            (binding!!.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
            (binding!!.emptyLayout as LinearLayout).setVisibility(View.GONE)
        }
        (binding!!.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
    }

    /** A failed request ends like an empty page: the refresh spinner stops, then the failure is told. */
    override fun displayFailure(message: String?) {
        showRewards(emptyList())
        super.displayFailure(message)
    }

    /**
     * Extends scroll.EndlessScrollListener, which is imported under the alias
     * DismissDialogListener; isLoading and loadNextPage are its overrides.
     */
    private inner class EndlessScrollListener(layoutManager: LinearLayoutManager) : DismissDialogListener(layoutManager) {

        override fun isLoading(): Boolean {
            return loading
        }

        /**
         * Sets loading before the request so isLoading reports true while it runs, and advances
         * page so showRewards removes the old footer; with 5 rewards received, the call is
         * loadRewards(5, 10).
         */
        override fun loadNextPage() {
            loading = true
            page++
            rewardPresenter!!.loadRewards(offset, offset + 5)
        }
    }
}
