/*
 * Lists the signed-in user's discussions as one text row each, showing the content plus vote and
 * reply counts. onCreate builds the DiscussionPresenter, points its client's callback at a
 * DiskusiFetchCallback and asks for the user's discussions; showDiscussions and updateDiscussion
 * are the view callbacks that fill and patch the rows. The discussions list and the container's
 * children are kept in the same order, which updateDiscussion depends on.
 */
package com.allevio.mobile.siswa.ui.discussion.saya

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.community.DiscussionPresenter
import app.community.DiskusiFetchCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Diskusi

/**
 * Komunitas: the user's own discussions with their votes and replies. Rows are plain text until
 * app.community.DiscussionAdapter builds (its vote and menu taps go through the shared click
 * dispatchers, which call presenter.vote / presenter.unvote).
 */
class MyDiscussionActivity : NetworkAwareActivity(), DiscussionPresenter.DiscussionView {

    lateinit var presenter: DiscussionPresenter
    val discussions = ArrayList<Diskusi>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_discussion)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.diskusi_saya)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        presenter = DiscussionPresenter(this, this)
        // Set before the request so its reply reaches this callback.
        presenter.httpClient.callback = DiskusiFetchCallback(presenter)
        try {
            presenter.discussionApi.getDiscussionsByUser(presenter.session.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null counts show as 0, e.g. totalvote null and totalreply 2 format the second line with 0
     * and 2.
     */
    private fun row(diskusi: Diskusi): String =
        "${diskusi.content}\n${getString(R.string.diskusi_vote_balasan, diskusi.totalvote ?: 0, diskusi.totalreply ?: 0)}"

    override fun showDiscussions(list: ArrayList<Diskusi>) {
        discussions.clear()
        discussions.addAll(list)
        val container = findViewById<LinearLayout>(R.id.lyDiskusi)
        // Cleared first so a second load replaces the rows rather than adding to them.
        container.removeAllViews()
        for (diskusi in discussions) {
            container.addView(TextView(this).apply { text = row(diskusi); setPadding(0, 8, 0, 8) })
        }
    }

    /**
     * position indexes both the list and the row views, so it must be below the row count or the
     * lookup throws.
     */
    override fun updateDiscussion(position: Int, diskusi: Diskusi) {
        discussions[position] = diskusi
        (findViewById<LinearLayout>(R.id.lyDiskusi).getChildAt(position) as TextView).text = row(diskusi)
    }
}
