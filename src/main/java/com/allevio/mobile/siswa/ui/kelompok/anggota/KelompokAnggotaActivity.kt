/*
 * Lists a group's members in pages of PAGE, either all of them or those matching the search
 * field's text. reloadMembers clears the list and asks for the first page; both modes go through
 * one AnggotaPresenter. Answers arrive in showMembers, which appends rows and moves startIndex,
 * and in showTotal, which stores the count. loadingMore is true while a reload is out and again
 * once startIndex reaches totalCount.
 */
package com.allevio.mobile.siswa.ui.kelompok.anggota

import members.MemberRefreshListener
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import members.MemberAdapter
import members.MemberScrollListener
import members.SearchEditorListener

/** A group's members, ten a page, searchable by name from the toolbar. Extra "kelompokId": Long. */
class KelompokAnggotaActivity : NetworkAwareActivity(), AnggotaPresenter.View {

    class ToolbarSearchBinding(root: View) {
        val etSearch: EditText = root.findViewById(R.id.etSearch)
    }

    class Binding(root: View) {
        val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        val tvJumlah: TextView = root.findViewById(R.id.tvJumlah)
        val rvAnggota: RecyclerView = root.findViewById(R.id.rvAnggota)
    }

    lateinit var binding: Binding
    lateinit var toolbarSearchBinding: ToolbarSearchBinding
    lateinit var presenter: AnggotaPresenter
    /**
     * The same instance as presenter, so both names reach one AnggotaPresenter.
     */
    lateinit var searchPresenter: AnggotaPresenter
    lateinit var adapter: MemberAdapter
    /**
     * Shared with MemberAdapter, which reads it directly, so the adapter is notified after each
     * change.
     */
    val members = ArrayList<KelompokAnggota>()
    var kelompokId: Long = 0L
    var loadingMore = false
    var page = 0
    /**
     * The number of members now listed, which is where the next page starts.
     */
    var startIndex = 0
    /**
     * Stays 0 until showTotal runs.
     */
    var totalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelompok_anggota)
        val root = findViewById<View>(android.R.id.content)
        binding = Binding(root)
        toolbarSearchBinding = ToolbarSearchBinding(root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_anggota))
        kelompokId = intent.getLongExtra("kelompokId", 0L)
        presenter = AnggotaPresenter(this)
        searchPresenter = presenter
        adapter = MemberAdapter(this, members)
        val layoutManager = LinearLayoutManager(this)
        binding.rvAnggota.layoutManager = layoutManager
        binding.rvAnggota.adapter = adapter
        binding.rvAnggota.addOnScrollListener(MemberScrollListener(layoutManager, this))
        binding.swipeRefreshLayout.setOnRefreshListener(MemberRefreshListener(this, 0))
        toolbarSearchBinding.etSearch.setOnEditorActionListener(SearchEditorListener(this, 0))
        reloadMembers()
    }

    /** Starts again from the first page, for all members or for the name typed in the search field. */
    fun reloadMembers() {
        members.clear()
        // Notified right after clearing, so old rows do not stay visible while the first page
        // loads.
        adapter.notifyDataSetChanged()
        page = 0
        startIndex = 0
        // Stays true until showMembers or showTotal recomputes it.
        loadingMore = true
        val name = toolbarSearchBinding.etSearch.text.toString()
        // An empty field lists everyone, and any text searches by name. For example, typing ad
        // calls search(0, 10, kelompokId, "ad").
        if (name.isEmpty()) presenter.loadMembers(0, PAGE, kelompokId) else searchPresenter.search(0, PAGE, kelompokId, name)
    }

    override fun showMembers(list: ArrayList<KelompokAnggota>, start: Int) {
        // A page starting at 0 replaces the list, so rows already there from another listing are
        // dropped.
        if (start == 0) members.clear()
        members.addAll(list)
        startIndex = members.size
        adapter.notifyDataSetChanged()
        // The scroll listener stops asking once every member is on the list.
        loadingMore = startIndex >= totalCount
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showTotal(total: Int) {
        totalCount = total
        binding.tvJumlah.text = getString(R.string.kelompok_jumlah_anggota, total)
        // Recomputed here as well, because the total may arrive before or after the first page.
        // With a total of 23, pages of 10, 10 and 3 leave startIndex at 23 and loadingMore true.
        // If the first page arrives while the total is still 0, 10 >= 0 makes loadingMore true
        // until this line runs with the real total.
        loadingMore = startIndex >= totalCount
    }

    companion object {
        const val REQUEST_CODE = 0
        /**
         * Ten members per request, used as the end index of every first page.
         */
        const val PAGE = 10
    }
}
