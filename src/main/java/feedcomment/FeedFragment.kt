/*
 * Shows a pageable list of feed items with pull-to-refresh and like toggling. Each refresh, which
 * also runs on every resume, clears the list, sets FeedCountCallback on the list presenter's
 * request queue and asks for the total count. showCount then shows either the empty layout or
 * requests a first page of at most pageSize items. showFeeds appends each page and keeps a loading
 * row while fewer than the total are loaded. Like taps go through FeedLikePresenter and come back
 * through onLiked. Selecting an item opens a comment screen chosen by its type, or a verification
 * dialog if the phone is not verified.
 */
package feedcomment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.base.BaseMvpFragment
import app.binding.ConfirmationViewBinding
import app.binding.FeedBinding
import app.clicks.ClickDispatcher
import app.feed3.FeedAdapter

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity

import config.ApiConstants

class FeedFragment : BaseMvpFragment(), FeedListPresenter.FeedListView, SwipeRefreshLayout.OnRefreshListener,
    FeedAdapter.FeedActionListener, FeedLikePresenter.FeedLikeView, FeedAdapter.FeedDetailListener {

    private var binding: FeedBinding? = null
    private lateinit var presenter: FeedListPresenter
    private lateinit var likeInfoPresenter: FeedLikePresenter
    private lateinit var adapter: FeedAdapter

    /**
     * Upper bound of the first page request: showCount asks for 0 to min(count, pageSize), so a
     * count of 25 requests 0 to 10 and a count of 4 requests 0 to 4.
     */
    private val pageSize = 10
    /**
     * Sum of the sizes of all pages shown since the last refresh; compared with totalCount to
     * decide whether more remain.
     */
    private var loadedCount = 0
    /**
     * Set once a page brings loadedCount up to totalCount or a page comes back empty; cleared by
     * onRefresh.
     */
    private var hasReachedEnd = false
    /**
     * Taken from the last positive count reply and kept unchanged when a count of zero arrives.
     */
    private var totalCount = 0
    /**
     * Row of the most recent like tap, and the row of each pending like keyed by its id. onLiked
     * updates the row found from the returned id.
     */
    private var pendingPosition = 0
    private val infoPositions = mutableMapOf<Long, Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeedBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes showCount ignore a count reply that arrives after the view is
        // gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and both presenters are created here, which runs before onResume calls
        // onRefresh, so the lateinit fields are set before onRefresh uses them.
        adapter = FeedAdapter(binding!!.root.context, activity)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(binding!!.root.context)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(false)
        binding!!.swipeRefresh.setOnRefreshListener(this)
        adapter.listener = this
        adapter.detailListener = this
        likeInfoPresenter = FeedLikePresenter(binding!!.root.context, this)
        presenter = FeedListPresenter(binding!!.root.context, this)
    }

    override fun showFeeds(feeds: List<Feed>) {
        // The trailing loading row is hidden before appending and shown again only if more remain.
        // For example, a total of 25 and a first page of 10 give loadedCount 10, which is below
        // 25, so the row returns.
        if (feeds.isNotEmpty()) {
            adapter.hideLoadingItem()
            loadedCount += feeds.size
            adapter.addFeeds(feeds)
            if (loadedCount < totalCount) {
                adapter.showLoadingItem()
            } else {
                hasReachedEnd = true
            }
        } else {
            // An empty page ends paging even if loadedCount is still below totalCount.
            adapter.hideLoadingItem()
            hasReachedEnd = true
        }
    }

    override fun showCount(count: Int) {
        // Runs only while the view exists. The refresh spinner is stopped in both the positive and
        // the zero count branch.
        if (binding != null) {
            if (count > 0) {
                binding!!.emptyLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
                totalCount = count
                var size = count
                if (size > pageSize) {
                    size = pageSize
                }
                // The first page always starts at offset 0, because onRefresh has just cleared the
                // list and reset loadedCount.
                presenter.loadFeeds(0, size)
                binding!!.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                })
            } else {
                binding!!.emptyLayout.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.GONE
                binding!!.emptyText.text = resources.getString(R.string.belum_ada_berita, "berita kampus")
            }
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Paging state and the list are reset before the count request, so the pages that follow
        // are counted from zero.
        loadedCount = 0

        hasReachedEnd = false
        
        adapter.clearFeeds()
        binding!!.scrollView.scrollTo(0, 0)
        // The queue holds one callback. It is set to the count handler here, and loadFeeds later
        // replaces it with its page handler, so this assignment has to come before the request it
        // serves.
        presenter.requestQueue.callback = FeedCountCallback(presenter)
        try {
            // An exception while sending is only printed, and no count reply follows.
            presenter.feedService.getListInfoPintarInfoKampusSiswaCount(ApiConstants.GROUPID, presenter.session.userId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this fragment reloads the count and the first page from scratch.
        onRefresh()
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }

    override fun onFeedActionClick(position: Int, type: String, tag: String, classPK: String) {
        pendingPosition = position
        // classPK must parse as a Long, or toLong throws. Tapping row 3 with classPK "42" stores
        // 42 mapped to 3.
        infoPositions[classPK.toLong()] = position
        likeInfoPresenter.toggleLike(classPK.toLong(), tag)
    }

    override fun onLiked(blogID: Long, tag: String) {
        // Removing the entry means each stored row is used for only one reply; an id with no entry
        // falls back to the row of the latest tap.
        adapter.setLikeState(infoPositions.remove(blogID) ?: pendingPosition, tag)
    }

    override fun onFeedSelected(feed: Feed) {
        // A missing flag reads as false, so the item is handled as unverified and the dialog is
        // shown.
        var isVerified = requireContext().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
            .getBoolean("isPhoneVerified", false)
        if (!isVerified) {
            val builder = AlertDialog.Builder(binding!!.root.context)
            val bindingView1 = ConfirmationViewBinding.inflateConfirm(layoutInflater)
            builder.setView(bindingView1.root)
            builder.setCancelable(false)

            val dialog = builder.create()

            //Provide custom text to verif dialog
            (bindingView1.cancelView as TextView).text = getText(R.string.verifikasi_nomor_hp)
            (bindingView1.confirmView as TextView).text = getText(R.string.verifikasi_nomor_hp_mulai_diskusi)
            bindingView1.titleView.text = getText(R.string.verifikasi)
            (bindingView1.messageView as TextView).text = getText(R.string.nanti)

            bindingView1.titleView.setOnClickListener(ClickDispatcher(6, dialog, this))
            bindingView1.messageView.setOnClickListener(DismissListener(dialog, 0))
            dialog.show()
        } else if (feed.tipe != null) {

            // Only these two types open a screen. A blog item passes its type and id, a university
            // news item passes only its id, and any other type does nothing.
            when (feed.tipe) {
                "blog-liferay" -> KomentarBlogActivity.start(
                    requireActivity(),
                    feed.tipe, feed.id.toLong()
                )
                "berita-univ" ->
                    KomentarActivity.start(requireContext(), feed.id.toLong())

            }
        }
    }

}
