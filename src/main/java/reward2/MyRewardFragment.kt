/*
 * Shows the user's rewards as a paged list with pull-to-refresh and an empty-state layout.
 * `onCreateView` builds the view binding and a presenter holding the token and the stored user ID.
 * It then creates an adapter that shares the fragment's `rewards` list and asks the presenter to
 * reload. `showTotal` records the total and requests the first window of up to ten. `showRewards`
 * appends each batch and manages the placeholder footer, and RewardScrollListener asks for further
 * windows of up to five. The fields `page`, `offset`, `totalCount` and `loading` carry paging
 * state between these callbacks.
 */
package reward2

import android.content.Context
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
import app.binding.CardItemBinding
import app.di.ServiceLocator
import scroll.EndlessScrollListener as DismissDialogListener
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Reward

class MyRewardFragment : BaseMvpFragment(), MyRewardPresenter.RewardView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This same ArrayList is given to the adapter, so changes made through `adapter.rewards` also
     * change this list.
     */
    var rewards: java.util.ArrayList<Reward>? = null
    var binding: CardItemBinding? = null
    var presenter: MyRewardPresenter? = null
    var adapter: RewardAdapter? = null

    /**
     * Page 1 marks the first load; later pages must first remove the previous footer placeholder.
     */
    var page = 1
    var totalCount = 0
    /**
     * Number of real rewards received so far; it is also the start index for the next request.
     */
    var offset = 0
    /**
     * Set while a page request is outstanding so the scroll listener does not request again.
     */
    var loading = false


    class RewardScrollListener(
            layoutManager: LinearLayoutManager,
            val fragment: MyRewardFragment
    ) : DismissDialogListener(layoutManager) {
        override fun isLoading(): Boolean {
            return fragment.loading
        }

        /**
         * Sets `loading` before requesting, so further scroll events do nothing until
         * `showRewards` clears it.
         */
        override fun loadMore() {
            fragment.loading = true
            ++fragment.page
            val offset = fragment.offset
            val totalCount = fragment.totalCount

            // The second argument is an end index capped at the total. Example: offset 10 with
            // total 23 requests 10 to 15; offset 20 with total 23 requests 20 to 23.
            val length = if (offset + 5 <= totalCount) offset + 5 else totalCount
            fragment.presenter!!.loadRewards(fragment.offset, length)

        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent; the returned root is attached by the fragment
        // framework.
        val view1 = layoutInflater.inflate(R.layout.fragment_my_reward, null, false)
        // `i` is updated before each lookup, so the exception at the end names the first view that
        // was missing.
        var i = R.id.ly_empty
        val emptyLayout = ViewFinder.findChildViewById(R.id.ly_empty, view1) as LinearLayout?
        if (emptyLayout != null) {
            i = R.id.recycler_view
            val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view1) as RecyclerView?
            if (recyclerView != null) {
                i = R.id.swipe_refresh
                val swipeRefresh = ViewFinder.findChildViewById(R.id.swipe_refresh, view1) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    val rootLayout = view1 as ConstraintLayout
                    // From the casts below, the binding's `tvTitle` serves as the RecyclerView,
                    // `tvSubtitle` as the SwipeRefreshLayout and `cardOne` as the empty-state
                    // layout.
                    binding = CardItemBinding(rootLayout, emptyLayout, recyclerView, swipeRefresh, 1)

                    rewards = ArrayList<Reward>()

                    val fragmentContext = context
                    val rewardPresenter = MyRewardPresenter()
                    rewardPresenter.view = this@MyRewardFragment
                    // Requires the fragment to be attached, since `context!!` throws otherwise.
                    // The user ID falls back to 0 when it is not stored.
                    val preferences = fragmentContext!!.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
                    rewardPresenter.token = ServiceLocator.getToken()
                    rewardPresenter.userId = preferences.getLong("userId", 0L)
                    presenter = rewardPresenter


                    val adapterContext = context

                    // The adapter receives the fragment's list itself, not a copy.
                    adapter = RewardAdapter().apply {
                        context = adapterContext
                        rewards = this@MyRewardFragment.rewards
                    }

                    val managerContext = context

                    val linearLayoutManager = LinearLayoutManager(managerContext)

                    (binding!!.tvTitle as RecyclerView).layoutManager = linearLayoutManager
                    (binding!!.tvTitle as RecyclerView).adapter = adapter
                    (binding!!.tvTitle as RecyclerView).setHasFixedSize(true)
                    (binding!!.tvSubtitle as SwipeRefreshLayout).setOnRefreshListener(this)
                    presenter!!.reload()
                    (binding!!.tvTitle as RecyclerView).addOnScrollListener(RewardScrollListener(linearLayoutManager, this))

                    return binding!!.root as ConstraintLayout
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view1.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * An empty batch changes nothing: the spinner and `loading` stay as they were.
     */
    override fun showRewards(rewards: List<Reward>) {
        if (rewards.size > 0) {
            offset += rewards.size

            // On pages after the first, the last element is the placeholder added by the previous
            // batch, so it is removed before the new rewards are appended.
            if (page != 1) {
                val rewardAdapter = adapter!!
                rewardAdapter.showLoading = false
                val items = rewardAdapter.rewards!!
                val index = items.size - 1
                if (items.get(index) != null) {
                    items.removeAt(index)
                    rewardAdapter.notifyItemRemoved(index)
                }
            }

            val rewardAdapter = adapter!!
            rewardAdapter.rewards!!.addAll(rewards)
            rewardAdapter.notifyDataSetChanged()

            (binding!!.tvSubtitle as SwipeRefreshLayout).isRefreshing = false
            // While offset is below totalCount, a placeholder Reward is appended and shown as the
            // footer.
            if (offset < totalCount) {
                // Example with total 23: batches of 10, 5 and 5 bring the offset to 20, which is
                // below 23, so a footer is added. A final batch of 3 reaches 23 and no footer
                // follows.
                rewardAdapter.showLoading = true
                val items = rewardAdapter.rewards!!
                items.add(Reward())
                rewardAdapter.notifyItemInserted(items.size - 1)
            }
            // Clearing the flag lets the scroll listener request the next page.
            loading = false
        }
    }

    /**
     * A total of zero or less shows the empty layout and stops the spinner without requesting
     * anything.
     */
    override fun showTotal(total: Int) {
        if (total > 0) {
            val binding: CardItemBinding = binding!!
            (binding.cardOne as LinearLayout).visibility = View.GONE
            totalCount = total
            var limit = total

            // The first window is capped at ten. Example: total 7 loads 0 to 7; total 40 loads 0
            // to 10.
            if (total >= 10) limit = 10

            presenter!!.loadRewards(0, limit)
        } else {
            (binding!!.cardOne as LinearLayout).visibility = View.VISIBLE
            (binding!!.tvSubtitle as SwipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * Resets the offset and page and empties the shared list before reloading. `totalCount` keeps
     * its old value until the next `showTotal`.
     */
    override fun onRefresh() {
        offset = 0
        page = 1
        val rewardAdapter = adapter!!
        rewardAdapter.rewards!!.clear()
        rewardAdapter.notifyDataSetChanged()
        presenter?.reload()
    }
}
