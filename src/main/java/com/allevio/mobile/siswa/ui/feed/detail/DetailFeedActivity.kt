package com.allevio.mobile.siswa.ui.feed.detail

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.callback.TaggedCallback
import app.callbacks3.CallbackDispatcher
import app.clicks4.DispatchingClickListener
import app.clicks4.ViewClickDispatcher
import app.home.CallbackAdapter
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.ActivityDetailFeedBinding
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.webview.WebviewActivity
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/**
 * One Info Pintar entry opened from the feed: callers put the list's Feed as the "feed" extra. The
 * title and summary show at once; the full content and comment count come from
 * get-blog-content-by-id-v2. The comment button and share go through the click dispatchers
 * (ViewClickDispatcher 20, DispatchingClickListener 21), the scroll-to-top button shows by
 * TaggedCallback 1, and the comment screens' counts come back through komentarBlogLauncher
 * (callbacks3.CallbackDispatcher 2, code 111) / komentarLauncher (home.CallbackAdapter 2, code 112).
 */
class DetailFeedActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityDetailFeedBinding
    lateinit var feed: Feed
    val data: Feed get() = feed
    var shareText: String = ""
    var komentarBlogLauncher: ActivityResultLauncher<Intent>? = null
    var komentarLauncher: ActivityResultLauncher<Intent>? = null
    private val client = ServiceLocator.createApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbarBackButton()

        feed = intent.getSerializableExtra("feed") as Feed
        showFeed(feed)
        binding.scrollTopButton.setOnClickListener { binding.scrollView.smoothScrollTo(0, 0) }
        binding.scrollView.setOnScrollChangeListener(TaggedCallback(this, 1))
        komentarBlogLauncher = registerForActivityResult(StartActivityForResult(), CallbackDispatcher(this, 2))
        komentarLauncher = registerForActivityResult(StartActivityForResult(), CallbackAdapter(this, 2))
        binding.btnKomentar.setOnClickListener(ViewClickDispatcher(this, 20))
        binding.btnShare.setOnClickListener(DispatchingClickListener(this, 21))
        refreshContent()
    }

    private fun showFeed(item: Feed) {
        setToolbarTitle(item.title)
        binding.tvTitle.text = item.title
        binding.tvDate.text = item.displayDate
        val text = item.content ?: item.summary ?: ""
        binding.tvContent.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        binding.tvKomentarCount.text = "${item.commentCount ?: 0}"
        shareText = "${item.title ?: ""}\n${item.linkURL ?: ""}".trim()
    }

    fun refreshContent() {
        val userId = UserPreferenceManager(this).userId
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                feed = Gson().fromJson(result.toString(), Feed::class.java)
                showFeed(feed)
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "onFailure getBlogContentById: ")
                displayFailure(e.message)
            }
        }
        try {
            ApiRequests(client).getBlogContentById(ApiConstants.GROUP_ID, userId, feed.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Opens the entry's own page in the app's web view. */
    fun onActionClicked() {
        WebviewActivity.start(this, feed.linkURL, feed.title, DetailFeedActivity::class.java)
    }
}
