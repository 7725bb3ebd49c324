package com.allevio.mobile.siswa.ui.feed.search

import app.clicks4.ClickDispatcher2
import app.listeners.DispatchingCallback
import app.listeners.EditorActionListener
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity
import app.binding.ActivityFeedSearchBinding
import app.feed3.FeedAdapter
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity

/**
 * Searches Info Pintar entries by title from the search field's IME action
 * (`app.listeners.EditorActionListener` 0); the next page comes at the scroll's end
 * (`app.listeners.DispatchingCallback` 0); the back button is `app.clicks4.ClickDispatcher2` 24.
 */
class FeedSearchActivity : NetworkAwareActivity(), FeedAdapter.FeedDetailListener {
    lateinit var binding: ActivityFeedSearchBinding
    lateinit var presenter: FeedSearchPresenter
    lateinit var adapter: FeedAdapter
    var searchQuery = ""
    var offset = 0
    val pageSize = 10
    var totalCount = 0
    var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.scrollView.setOnScrollChangeListener(DispatchingCallback(this, 0))
        binding.searchField.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.ivBack.setOnClickListener(ClickDispatcher2(this, 24))
        presenter = FeedSearchPresenter(this)
        adapter = FeedAdapter(this, this)
        adapter.detailListener = this
        binding.rvFeed.layoutManager = LinearLayoutManager(this)
        binding.rvFeed.adapter = adapter
    }

    /** Adds a loaded page; the last page is reached once every counted entry is shown. */
    fun showFeeds(feeds: List<Feed>) {
        adapter.addFeeds(feeds)
        offset += feeds.size
        isLastPage = feeds.isEmpty() || offset >= totalCount
    }

    override fun onFeedSelected(item: Feed) {
        startActivity(Intent(this, DetailFeedActivity::class.java).putExtra("feed", item))
    }
}
