/*
 * Shows the feed list in pages: each refresh first asks for the total count, then loads pages of
 * pageSize as the user scrolls to the bottom. FeedCountCallback hands the count to showFeedCount.
 * That method loads the first page and attaches a MultiCallback scroll listener, which requests
 * later pages through FeedListPresenter; the pages arrive in showFeeds. loadedCount, totalCount
 * and allLoaded hold the paging state, and onRefresh resets them. Like and unlike taps go through
 * LikePresenter.
 */
package app.feed

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import config.ApiConstants
import app.base.BaseMvpFragment
import app.binding.ConfirmationViewBinding
import app.binding.FeedBinding
import app.click3.PinDialogClickListener
import app.quasafen.ViewClickListener
import app.feed3.FeedAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity

class FeedFragment : BaseMvpFragment(), FeedListPresenter.FeedListView, SwipeRefreshLayout.OnRefreshListener, FeedAdapter.FeedActionListener, LikePresenter.LikeView, FeedAdapter.FeedDetailListener {
    var binding: FeedBinding? = null
    lateinit var likePresenter: LikePresenter
    lateinit var adapter: FeedAdapter
    lateinit var presenter: FeedListPresenter
    /**
     * Set once the last page or an empty page arrives; the scroll listener stops requesting while
     * it is true.
     */
    var allLoaded = false
    /**
     * Feeds added to the adapter since the last refresh; the next page starts at this index.
     */
    var loadedCount = 0
    /**
     * Position of the last like or unlike tap. Responses update the row recorded for their blog id.
     */
    var selectedPosition = 0
    /**
     * Blog id to row for like or unlike requests awaiting a reply; a second tap on the same blog
     * before the reply overwrites the entry.
     */
    private val pendingPositions = HashMap<Long, Int>()
    var totalCount = 0
    val pageSize: Int

    init {
        pageSize = 10
    }

    companion object {
        val ZERO_VALUE = 0
    }

    /**
     * Tag "on" sends a like and "off" an unlike; any other tag only updates selectedPosition.
     * parseLong throws NumberFormatException for a non-numeric id.
     */
    override fun onFeedActionClick(position: Int, text: String, tag: String, id: String) {
        this.selectedPosition = position
        if (tag == "on") {
            pendingPositions[java.lang.Long.parseLong(id)] = position
            likePresenter.likeBlog(java.lang.Long.parseLong(id))
        } else if (tag == "off") {
            pendingPositions[java.lang.Long.parseLong(id)] = position
            likePresenter.unlikeBlog(java.lang.Long.parseLong(id))
        }
    }

    override fun onBlogLiked(blogId: Long) {
        // Takes the row stored for this blog and removes it; if none is stored, it falls back to
        // the last tapped row.
        this.adapter.likeFeed(pendingPositions.remove(blogId) ?: this.selectedPosition)
    }

    override fun onFeedSelected(feed: Feed) {
        val sharedPref = requireContext().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        // Until the isPhoneVerified preference is true, and it defaults to false, a tap opens a
        // non-cancelable confirmation dialog instead of a comment screen.
        if (!sharedPref.getBoolean("isPhoneVerified", false)) {
            val inflate = ConfirmationViewBinding.inflateConfirm(layoutInflater)
            val builder = AlertDialog.Builder(
                    binding!!.root.context)
            builder.setView(inflate.root)
            builder.setCancelable(false)
            val create = builder.create()
            (inflate.cancelView as TextView).setText(getText(R.string.verifikasi_nomor_hp))
            (inflate.confirmView as TextView).setText(getText(R.string.verifikasi_nomor_hp_mulai_diskusi))
            (inflate.titleView as TextView).setText(this.getText(R.string.verifikasi))
            (inflate.messageView as TextView).setText(this.getText(R.string.nanti))
            inflate.titleView
                    .setOnClickListener(ViewClickListener(4, create, this))
            inflate.messageView
                    .setOnClickListener(PinDialogClickListener(create, 1))
            create.show()
        } else if (feed.tipe != null) {
            if (feed.tipe == "blog-liferay") {
                KomentarBlogActivity.KomentarBlogLauncher.launch(requireActivity(), feed.tipe, feed.id.toLong())
            } else if (feed.tipe!! == "berita-univ") {
                KomentarActivity.KomentarLauncher.launch(requireContext(), feed.id.toLong())
            }
        }
    }

    /**
     * With totalCount 25, pages of 10, 10 and 5 bring loadedCount to 10, 20 and 25. The loading
     * item comes back after the first two pages, and at 25 allLoaded becomes true. An empty page
     * also ends paging.
     */
    override fun showFeeds(list: List<Feed>) {
        if (!list.isEmpty()) {
            this.adapter.hideLoadingItem()
            this.loadedCount += list.size
            this.adapter.addFeeds(list)
            if (this.loadedCount < this.totalCount) {
                this.adapter.showLoadingItem()
                return
            }
        } else {
            this.adapter.hideLoadingItem()
        }
        this.allLoaded = true
    }

    /**
     * Does nothing once the view is gone. A count of 25 stores the total and requests loadFeeds(0,
     * 10); a count of 4 requests (0, 4). Zero shows the empty view. The refresh spinner stops in
     * both cases.
     */
    override fun showFeedCount(num: Int) {
        if (this.binding != null) {
            val myBinding = this.binding!!
            val emptyView = myBinding.emptyView
            if (num > 0) {
                emptyView.setVisibility(View.GONE)
                myBinding.recyclerView.setVisibility(View.VISIBLE)
                this.totalCount = num
                presenter.loadFeeds(0, if (num > this.pageSize) this.pageSize else num)
                // Each positive count sets the listener again, replacing the previous one.
                myBinding.scrollView.setOnScrollChangeListener(MultiCallback(this, 0))
            } else {
                emptyView.setVisibility(View.VISIBLE)
                myBinding.recyclerView.setVisibility(View.GONE)
                myBinding.emptyText.setText(
                        resources.getString(R.string.belum_ada_berita, "blog"))
            }
            myBinding.refreshLayout.setRefreshing(false)
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        this.binding = FeedBinding.inflate(layoutInflater, viewGroup)
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a count reply arriving after the view is destroyed is dropped by the
        // null check in showFeedCount.
        this.binding = null
    }

    /**
     * Restarts paging from zero: clears the list, scrolls to the top, installs FeedCountCallback
     * on the presenter's client and requests the count.
     */
    override fun onRefresh() {
        this.loadedCount = 0
        this.allLoaded = false
        this.adapter.clearFeeds()
        this.binding!!.scrollView.scrollTo(0, 0)
        val queue = this.presenter.requestQueue
        queue.callback = FeedCountCallback(this.presenter)
        try {
            this.presenter.feedService.getListInfoPintarBlogSiswaCount(ApiConstants.GROUP_ID, this.presenter.userSession.getUserId()
                            .toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each return to the fragment reloads the feed from the start.
     */
    override fun onResume() {
        super.onResume()
        this.onRefresh()
    }

    /**
     * Runs before onResume, so the lateinit adapter and presenters exist by the time onRefresh
     * uses them.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val myBinding = this.binding
        this.adapter = FeedAdapter(myBinding!!.root.context, activity)
        myBinding.recyclerView
                .setLayoutManager(LinearLayoutManager(myBinding.root.context))
        myBinding.recyclerView.setAdapter(this.adapter)
        myBinding.recyclerView.setHasFixedSize(false)
        myBinding.refreshLayout.setOnRefreshListener(this)
        this.adapter.listener = this
        this.adapter.detailListener = this
        this.likePresenter = LikePresenter(myBinding.root.context, this)
        this.presenter = FeedListPresenter(myBinding.root.context, this)
    }

    override fun onBlogUnliked(blogId: Long) {
        this.adapter.unlikeFeed(pendingPositions.remove(blogId) ?: this.selectedPosition)
    }
}
