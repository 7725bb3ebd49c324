/*
 * Shows a paged list of majors for one department group. onCreate reads the group id from the
 * intent, wires the RecyclerView with its scroll listener, and asks for the first page. The
 * presenter answers through showJurusan, which appends the rows and marks the end when a page
 * comes back short. start and end hold the next window to request, and isLoading and isEndReached
 * are set around each request.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.JurusanUmum
import jurusan.ui.JurusanAdapter
import jurusan.ui.DaftarJurusanScrollListener

/**
 * The majors of the department group "department_key" (its name under "separtment_name"), 20 a
 * page; the sort button (app.listeners3.ClickHandler 13) flips the order. Its rows
 * (jurusan.ui.JurusanAdapter) open the major (app.dispatch.ClickDispatcher 16).
 */
class DaftarJurusanActivity : NetworkAwareActivity() {
    var presenter: DaftarJurusanPresenter? = null
    val jurusanList = ArrayList<JurusanUmum>()
    val adapter by lazy { JurusanAdapter(this, jurusanList) }
    var keyword: String? = null
    /**
     * Defaults to 0 when the intent carries no "department_key".
     */
    var category = 0L
    var start = 0
    var end = 20
    var isLoading = false
    var isEndReached = false
    var isAscending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        category = intent.getLongExtra("department_key", 0L)
        setToolbarTitle(intent.getStringExtra("separtment_name"))
        enableToolbarBackButton()
        val list = findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(DaftarJurusanScrollListener(this))
        presenter = DaftarJurusanPresenter(this)
        searchFromBegin()
    }

    /** Loads the first page again, in the current order. */
    fun searchFromBegin() {
        jurusanList.clear()
        isEndReached = false
        isLoading = true
        start = 0
        end = 20
        presenter!!.load(keyword, category, start, end)
        // The window moves on only after the request has been sent with 0 and 20. After the first
        // page, start is 20 and end is 40, which is the range of the next page.
        start = end
        end += 20
    }

    fun showJurusan(items: List<JurusanUmum>, pageSize: Int) {
        jurusanList.addAll(items)
        // A page shorter than pageSize means nothing follows. With pageSize 20, a reply of 13 rows
        // sets isEndReached, while exactly 20 rows leaves it false, so one more request may come
        // back empty.
        isEndReached = items.size < pageSize
        isLoading = false
        adapter.notifyDataSetChanged()
    }
}
