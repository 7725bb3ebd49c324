/*
 * Lists the student's pending group invitations through KelompokInvitationPresenter, reloading the
 * first page on every resume, with InvitationScrollListener attached to the list. showInvitations
 * is the only entry point for results. A start of 0 replaces the list, any other start appends,
 * and each result clears the refresh spinner and isRetrieving. Tapping an invitation opens
 * KelompokCoverActivity without requestJoin, so the cover shows accept and decline.
 */
package com.allevio.mobile.siswa.ui.kelompok.invitation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.sollatix.bookmark.RefreshListener
import app.kelompok.invitation.InvitationScrollListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.ui.kelompok.KelompokAdapter
import com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverActivity

/** The group invitations waiting for the student, ten a page; one opens the group's cover to accept or decline. */
class KelompokInvitationActivity : NetworkAwareActivity(), KelompokInvitationPresenter.View,
    KelompokAdapter.KelompokItemClickListener {

    lateinit var presenter: KelompokInvitationPresenter
    lateinit var adapter: KelompokAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    val invitations = ArrayList<Kelompok>()
    /**
     * Another name for invitations; both return the same list object.
     */
    val items: ArrayList<Kelompok> get() = invitations
    /**
     * True while a page is on its way. onResume sets it and showInvitations clears it.
     */
    var isRetrieving = false
    /**
     * The end of the last requested range; onResume sets it to 10.
     */
    var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelompok_invitation)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_undangan_title))
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 1))
        presenter = KelompokInvitationPresenter(this, this)
        adapter = KelompokAdapter(invitations, this)
        val rv = findViewById<RecyclerView>(R.id.rvUndangan)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        rv.addOnScrollListener(InvitationScrollListener(this))
    }

    /** Loads on each return too, so an invitation answered on its cover is no longer listed. */
    override fun onResume() {
        super.onResume()
        isRetrieving = true
        // Asks for start 0 and end 10. The answer comes back with start 0, so it replaces whatever
        // was listed.
        offset = 10
        presenter.load(0, offset)
    }

    override fun showInvitations(list: ArrayList<Kelompok>, start: Int) {
        if (start == 0) invitations.clear()
        invitations.addAll(list)
        adapter.notifyDataSetChanged()
        isRetrieving = false
        swipeRefreshLayout.isRefreshing = false
        // The empty label shows only when no invitation is listed after this result.
        findViewById<View>(R.id.tvEmpty).visibility = if (invitations.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onKelompokClick(kelompok: Kelompok) {
        startActivity(Intent(this, KelompokCoverActivity::class.java).putExtra("kelompok", kelompok))
    }
}
