/*
 * Lists the student's groups in a pull-to-refresh list, with a row counting waiting invitations.
 * Each onResume asks KelompokPresenter for the count and for the first page. The answers come back
 * through showInvitationCount and showKelompok. siswaList is shared with KelompokAdapter, so
 * showKelompok changes it in place and then notifies the adapter. isRetrieving and offset hold the
 * paging state: both are set when a request goes out, and isRetrieving is cleared when a page
 * arrives.
 */
package com.allevio.mobile.siswa.ui.kelompok

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.kelompok.KelompokScrollListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import velvevia.SwipeRefreshHandler

/**
 * Kelompok: the class groups the student belongs to, paged five at a time, with the number of
 * group invitations waiting. A group opens its detail screen; the search icon opens the group search
 * (clicks.ClickHandler 7), the scan icon the QR join (app.kampus.SwitchClickListener 2).
 */
class KelompokActivity : NetworkAwareActivity(), KelompokPresenter.View, KelompokAdapter.KelompokItemClickListener {

    class Binding(root: View) {
        val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        val tvUndangan: TextView = root.findViewById(R.id.tvUndangan)
        val ivScan: ImageView = root.findViewById(R.id.ivScan)
        val ivSearch: ImageView = root.findViewById(R.id.ivSearch)
        val rvKelompok: RecyclerView = root.findViewById(R.id.rvKelompok)
        val tvEmpty: TextView = root.findViewById(R.id.tvEmpty)
    }

    lateinit var binding: Binding
    lateinit var siswaPresenter: KelompokPresenter
    lateinit var adapter: KelompokAdapter
    /**
     * The adapter reads this same list directly, so rows change only after the list is changed in
     * place and the adapter is notified.
     */
    val siswaList = ArrayList<Kelompok>()
    /**
     * True from the moment a page is requested until showKelompok handles the answer.
     */
    var isRetrieving = false
    var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelompok)
        binding = Binding(findViewById(android.R.id.content))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_title))
        siswaPresenter = KelompokPresenter(this, this)
        adapter = KelompokAdapter(siswaList, this)
        binding.rvKelompok.layoutManager = LinearLayoutManager(this)
        binding.rvKelompok.adapter = adapter
        binding.rvKelompok.addOnScrollListener(KelompokScrollListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshHandler(this, 2))
        binding.tvUndangan.setOnClickListener(app.kampus.ads.ClickDispatcher(this, 9))
        binding.ivSearch.setOnClickListener(clicks.ClickHandler(this, 7))
        binding.ivScan.setOnClickListener(app.kampus.SwitchClickListener(this, 2))
    }

    /** Loads on each return too, as a pull does, so an answered invitation or a joined or left group shows. */
    override fun onResume() {
        super.onResume()
        loadGroupInfo()
        loadGroupList()
    }

    fun loadGroupInfo() {
        siswaPresenter.getInvitationCount()
    }

    fun loadGroupList() {
        isRetrieving = true
        // Records how far the list has been asked for: the first request covers start 0 to end 5,
        // so one page is five groups.
        offset = 5
        siswaPresenter.getList(0, offset)
    }

    override fun showKelompok(list: ArrayList<Kelompok>, start: Int) {
        // A page starting at 0 replaces what is shown, and any other start appends. For example, a
        // second page of five after the first five grows the list to ten.
        if (start == 0) siswaList.clear()
        siswaList.addAll(list)
        adapter.notifyDataSetChanged()
        isRetrieving = false
        // Stops the pull-to-refresh spinner whether the load came from a pull or from onResume.
        binding.swipeRefreshLayout.isRefreshing = false
        // The empty message depends on the whole list, not on the page just received, so an empty
        // later page keeps the rows already there.
        binding.tvEmpty.visibility = if (siswaList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showInvitationCount(count: Int) {
        // A count of zero hides the row. The text is still set, so the row is current when it
        // shows again.
        binding.tvUndangan.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvUndangan.text = getString(R.string.kelompok_undangan, count)
    }

    override fun onKelompokClick(kelompok: Kelompok) {
        val intent = Intent(this, KelompokDetail2Activity::class.java)
        intent.putExtra("kelompokId", kelompok)
        startActivity(intent)
    }
}
