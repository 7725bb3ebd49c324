/*
 * Shows a swipe-to-refresh list of popular feeds, handles like clicks and opens a feed's comments.
 * FeedPresenter fills the list through showFeeds, and each resume or swipe clears the adapter and
 * loads again. Like clicks go to LikePresenter for the blog-liferay type or FeedLikePresenter for
 * berita-univ, and the row is stored under the feed id so the later callback updates that row.
 * Opening a feed needs a phone-verified flag in shared preferences, or a dialog offers
 * verification instead. The binding exists only between onCreateView and onDestroyView.
 */
package app.feed.list

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseMvpFragment
import app.binding.ConfirmationViewBinding
import app.binding.FeedBinding
import app.feed.LikePresenter
import app.feed3.FeedAdapter
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity as FeedActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity
import feedcomment.FeedLikePresenter

class FeedListFragment : BaseMvpFragment(),
    FeedPresenter.FeedView,
    SwipeRefreshLayout.OnRefreshListener,
    FeedAdapter.FeedActionListener,
    LikePresenter.LikeView,
    FeedLikePresenter.FeedLikeView,
    FeedAdapter.FeedDetailListener
{

    // These are set in onViewCreated; onResume and every callback rely on that having run first.
    private lateinit var presenter: FeedPresenter
    private lateinit var likeBlogPresenter: LikePresenter
    private lateinit var likeInfoPresenter: FeedLikePresenter

    private lateinit var adapter: FeedAdapter

    // When a result arrives after onDestroyView, this is null and showFeeds does nothing.
    private var binding : FeedBinding? = null

    // Adapter row of the latest like action, and the row of each pending like keyed by its id.
    // The like callbacks update the row found from the returned id.
    private var position: Int = DEFAULT_POSITION
    private val blogPositions = mutableMapOf<Long, Int>()
    private val infoPositions = mutableMapOf<Long, Int>()

    override fun showFeeds(data: List<Feed>) {
        binding?.apply {
            if (data.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                emptyText.text = resources.getString(R.string.belum_ada_berita, "populer")
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                // onRefresh clears the adapter before each load, so these feeds are added to an
                // empty list.
                adapter.addFeeds(data)
            }

            // Runs in both branches, so the empty list sent on failure also stops the spinner.
            swipeRefresh.isRefreshing = false
        }
    }

    override fun onFeedActionClick(feedPosition: Int, type: String, tag: String, id: String) {
        // This row is the fallback when a callback's id has no stored entry.
        position = feedPosition

        // Only blog-liferay with tag on or off, and berita-univ with any tag, send a request;
        // other types or tags only update position. The id must be numeric, or toLong throws
        // NumberFormatException.
        if (type == "blog-liferay") {
            if (tag == "on") {
                blogPositions[id.toLong()] = feedPosition
                likeBlogPresenter.likeBlog(id.toLong())
            } else if (tag == "off") {
                blogPositions[id.toLong()] = feedPosition
                likeBlogPresenter.unlikeBlog(id.toLong())
            }
        } else if (type == "berita-univ") {
            infoPositions[id.toLong()] = feedPosition
            likeInfoPresenter.toggleLike(id.toLong(), tag)
        }
    }

    override fun onBlogLiked(blogId: Long) {
        // remove both returns and clears the stored row. For example, liking id 7 at row 3 and
        // then another id at row 5 leaves position at 5, but the reply for id 7 still updates row
        // 3.
        adapter.likeFeed(blogPositions.remove(blogId) ?: position)
    }

    override fun onBlogUnliked(blogId: Long) {
        adapter.unlikeFeed(blogPositions.remove(blogId) ?: position)
    }

    override fun onLiked(id: Long, tag: String) {
        // The tag returned with the reply decides the row's new like state.
        adapter.setLikeState(infoPositions.remove(id) ?: position, tag)
    }

    override fun onFeedSelected(feed: Feed) {
        // Ensure phone is verified, show verification dialog otherwise
        val sharedPref = requireContext().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        // An absent key reads as false, so the dialog shows until something stores true.
        val isVerified = sharedPref.getBoolean("isPhoneVerified", false)

        if (!isVerified) {
            // The view must still exist here, because binding!! throws after onDestroyView.
            val context = binding!!.root.context
            val builder = AlertDialog.Builder(context)
            // This local binding shadows the fragment's binding for the rest of the block.
            val binding = ConfirmationViewBinding.inflateConfirm(layoutInflater)
            builder.setView(binding.root)
            // Back press and outside taps cannot close it, so only the two click handlers below
            // dismiss it.
            builder.setCancelable(false)
            val alertDialog = builder.create()

            (binding.cancelView as TextView).text = getText(R.string.verifikasi_nomor_hp)
            (binding.confirmView as TextView).text = getText(R.string.verifikasi_nomor_hp_mulai_diskusi)
            binding.titleView.text = getText(R.string.verifikasi)
            (binding.messageView as TextView).text = getText(R.string.nanti)

            // A tap on the title view starts verification; the cast throws ClassCastException if
            // the host is not the dashboard activity.
            binding.titleView.setOnClickListener {
                alertDialog.dismiss()

                (requireActivity() as FeedActivity).onPhoneVerificationClicked()
            }

            binding.messageView.setOnClickListener {
                alertDialog.dismiss()
            }

            alertDialog.show()

            // Returning here means no comment screen opens while the flag is false.
            return
        }

        // Feeds of any other type are ignored, and the id must parse as Long.
        if (feed.tipe == "blog-liferay") {
            KomentarBlogActivity.KomentarBlogLauncher.start(requireActivity(), feed.tipe, feed.id.toLong())
            return
        }

        if (feed.tipe == "berita-univ") {
            KomentarActivity.KomentarLauncher.start(requireContext(), feed.id.toLong())
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeedBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding turns late results into no-ops instead of touching a destroyed
        // view.
        binding = null
    }

    // This runs on every resume, the first one included, which loads the first page.
    override fun onResume() {
        super.onResume()

        onRefresh()
    }

    override fun onRefresh() {
        // The list stays empty until FeedListCallback delivers the reply to showFeeds.
        adapter.clearFeeds()
        presenter.loadFeeds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            val context = root.context
            // The adapter, listeners and presenters are all set here, since onResume, which
            // follows onViewCreated, uses them straight away.
            adapter = FeedAdapter(context, activity)
            val layoutManager = LinearLayoutManager(context)
            recyclerView.apply {
                setLayoutManager(layoutManager)
                setAdapter(this@FeedListFragment.adapter)
                setHasFixedSize(true)
            }
            swipeRefresh.setOnRefreshListener(this@FeedListFragment)
            adapter.listener = this@FeedListFragment
            adapter.detailListener = this@FeedListFragment

            val appContext = root.context
            // Each presenter keeps this fragment as the view it reports back to.
            presenter = FeedPresenter(appContext, this@FeedListFragment)

            likeBlogPresenter = LikePresenter(appContext, this@FeedListFragment)
            likeInfoPresenter = FeedLikePresenter(appContext, this@FeedListFragment)
        }
    }

    companion object {
        /**
         * Used as the fallback row before any like click has set position.
         */
        const val DEFAULT_POSITION = 0
    }

}
