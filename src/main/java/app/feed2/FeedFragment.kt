/*
 * Shows a paged feed list that is rebuilt on every resume or swipe. onRefresh resets the paging
 * state and asks for the total count through FeedCountCallback. showFeedCount then loads the first
 * page and installs a scroll listener that asks for later pages at the bottom. showFeeds adds each
 * page and tracks loadedCount against totalCount until loadedAll is set. Like taps go to one of
 * two presenters by feed type, and their callbacks map ids back to rows. Tapping a row opens a
 * comment screen, or a verification dialog when the stored flag is false.
 */
package app.feed2

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseMvpFragment
import app.binding.ConfirmationViewBinding
import app.binding.FeedBinding
import app.click3.PinDialogClickListener
import app.quasafen.ViewClickListener
import app.feed.LikePresenter
import app.feed.LikePresenter.LikeView
import app.feed3.FeedAdapter
import app.feed3.FeedAdapter.FeedActionListener
import app.feed3.FeedAdapter.FeedDetailListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity
import feedcomment.FeedLikePresenter
import feedcomment.FeedLikePresenter.FeedLikeView
import config.ApiConstants

class FeedFragment :
    BaseMvpFragment(),
    FeedPresenter.FeedView,
    SwipeRefreshLayout.OnRefreshListener,
    FeedActionListener,
    LikeView,
    FeedLikeView,
    FeedDetailListener {

    private var binding: FeedBinding? = null

    /**
     * Presenters
     */
    lateinit var presenter: FeedPresenter
    private lateinit var likeBlogPresenter: LikePresenter
    private lateinit var likeInfoPresenter: FeedLikePresenter

    /**
     * Utilities
     */
    private lateinit var adapter: FeedAdapter
    var totalCount = 0
    var loadedAll = false
    val pageSize = 10
    var loadedCount = 0
    /**
     * True while a page request is outstanding, so the scroll listener does not repeat it.
     */
    private var loadingPage = false
    /**
     * Like callbacks carry only the id, so each tapped row's position is kept by its id and their
     * result is applied to it; selectedPosition holds the latest tap.
     */
    private var selectedPosition = 0
    private val blogPositions = mutableMapOf<Long, Int>()
    private val infoPositions = mutableMapOf<Long, Int>()

    /**
     * The fields reset here stop the previous round's paging from carrying over, so the list can
     * be rebuilt from offset zero.
     */
    override fun onRefresh() {
        loadedCount = 0
        loadedAll = false
        loadingPage = false
        adapter.clearFeeds()
        binding!!.nestedScrollView.scrollTo(0, 0)
        // requestManager holds one callback at a time, so the count handler is set just before the
        // count call; loadFeeds later replaces it with its page handler.
        presenter.requestManager.callback =
            FeedCountCallback(presenter)
        try {
            // A null user id throws on !!, and that or any call error is only printed, so in that
            // case no count reaches showFeedCount.
            presenter.requestExecutor.getListInfoPintarSemuaSiswaCount(
                ApiConstants.SEKOLAH_ID,
                presenter.userPrefs.userId()!!.toLong()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onViewCreated has already built the presenters by now, so the lateinit fields are set before
     * onRefresh uses them.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun showFeedCount(count: Int) {
        // A count that arrives after onDestroyView finds binding null and is dropped.
        if (binding != null) {
            if (count > 0) {
                binding!!.emptyLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
                totalCount = count
                // For example, a count of 25 gives end 10, and a count of 7 gives end 7.
                val end: Int = if (count > pageSize) pageSize else count
                loadingPage = true
                presenter.loadFeeds(NO_OFFSET, end)
                // The listener is set again on each refresh with a positive count, so it uses that
                // refresh's end value.
                binding!!.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                    val view = v.getChildAt(v.childCount - 1)
                    // diff is zero when the last child's bottom meets the viewport bottom. For
                    // example, a bottom of 2000, a height of 800 and a scrollY of 1200 give 0.
                    val diff = view.bottom - (v.height + scrollY)
                    if (diff == 0 && !loadedAll && !loadingPage) {
                        loadingPage = true
                        // The offset is the number of rows already loaded. With a total of 25, the
                        // calls are loadFeeds(0, 10), then loadFeeds(10, 10), then loadFeeds(20,
                        // 10).
                        presenter.loadFeeds(loadedCount, end)
                    }
                }
            } else {
                binding!!.emptyLayout.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.GONE
                binding!!.emptyText.text = resources.getString(R.string.belum_ada_berita, "semua")
            }
            // The refresh spinner stops in both branches once a count has arrived.
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FeedBinding.inflate(inflater, container)
        return binding!!.root
    }

    /**
     * Setup function
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy is used, so the rest of the setup does not repeat !!.
        val binding = binding!!
        adapter = FeedAdapter(binding.root.context, activity)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(false)
        binding.swipeRefresh.setOnRefreshListener(this)
        adapter.listener = this
        adapter.detailListener = this
        presenter = FeedPresenter(binding.root.context, this)
        likeBlogPresenter = LikePresenter(binding.root.context, this)
        likeInfoPresenter = FeedLikePresenter(binding.root.context, this)
    }

    // A failed page request dismisses the dialog too, so scrolling may ask for that page again.
    override fun dismissProgressDialog() {
        loadingPage = false
        super.dismissProgressDialog()
    }

    override fun showFeeds(feeds: List<Feed>) {
        // Clearing the flag first lets the scroll listener ask again even if this page turns out
        // to be empty.
        loadingPage = false
        if (feeds.isNotEmpty()) {
            adapter.hideLoadingItem()
            // With a total of 25 and pages of 10, 10 and 5, loadedCount reaches 25 and loadedAll
            // becomes true.
            loadedCount += feeds.size
            adapter.addFeeds(feeds)
            if (loadedCount < totalCount) {
                adapter.showLoadingItem()
            } else {
                loadedAll = true
            }
        } else {
            // An empty page ends paging no matter what totalCount says.
            adapter.hideLoadingItem()
            loadedAll = true
        }
    }

    /**
     * Like functions
     */
    override fun onFeedActionClick(position: Int, type: String, tag: String, id: String) {
        // The id must be numeric, because toLong throws otherwise. Types other than the two below
        // are ignored.
        selectedPosition = position
        when (type) {
            "blog-liferay" -> {
                // For blog rows, the tag "on" likes and "off" unlikes; any other tag sends
                // nothing.
                blogPositions[id.toLong()] = position
                when (tag) {
                    "on" -> likeBlogPresenter.likeBlog(id.toLong())
                    "off" -> likeBlogPresenter.unlikeBlog(id.toLong())
                }
            }
            "berita-univ" -> {
                infoPositions[id.toLong()] = position
                likeInfoPresenter.toggleLike(id.toLong(), tag)
            }
        }
    }

    override fun onFeedSelected(feed: Feed) {
        // A missing isPhoneVerified entry counts as false, so the dialog is shown.
        val preferences = requireContext()
            .getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        if (!preferences.getBoolean("isPhoneVerified", false)) {
            val builder = AlertDialog.Builder(binding!!.root.context)
            val dialogBinding = ConfirmationViewBinding.inflateConfirm(layoutInflater)
            builder.setView(dialogBinding.root)
            builder.setCancelable(false)
            val dialog = builder.create()
            (dialogBinding.cancelView as TextView).text = getText(R.string.verifikasi_nomor_hp)
            (dialogBinding.confirmView as TextView).text = getText(R.string.verifikasi_nomor_hp_mulai_diskusi)
            dialogBinding.titleView.text = getText(R.string.verifikasi)
            (dialogBinding.messageView as TextView).text = getText(R.string.nanti)
            // Clicks on the title and the message are handled by the two listener classes, each
            // given the dialog.
            dialogBinding.titleView.setOnClickListener(ViewClickListener(6, dialog, this))
            dialogBinding.messageView.setOnClickListener(PinDialogClickListener(dialog, 2))
            dialog.show()
        } else if (feed.tipe != null) {
            if (feed.tipe == "blog-liferay") {
                KomentarBlogActivity.launch(requireActivity(), feed.tipe!!, feed.id.toLong())
            } else if (feed.tipe == "berita-univ") {
                KomentarActivity.launch(requireContext(), feed.id.toLong())
            }
        }
    }

    override fun onBlogLiked(id: Long) {
        // remove both reads the position and drops the entry. An id without an entry falls back to
        // the latest tapped position.
        adapter.likeFeed(blogPositions.remove(id) ?: selectedPosition)
    }

    override fun onLiked(id: Long, state: String) {
        adapter.setLikeState(infoPositions.remove(id) ?: selectedPosition, state)
    }

    override fun onBlogUnliked(id: Long) {
        adapter.unlikeFeed(blogPositions.remove(id) ?: selectedPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding here is what the null check in showFeedCount relies on.
        binding = null
    }

    companion object {
        /**
         * The offset of the first page.
         */
        const val NO_OFFSET = 0
    }
}
