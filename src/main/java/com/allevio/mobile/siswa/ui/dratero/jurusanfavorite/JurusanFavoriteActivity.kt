/*
 * Shows the student's favourite majors in a searchable list. onCreate binds the views and hands
 * jurusanList to the adapter, then creates the presenter and asks it for the unfiltered list. The
 * presenter answers through showJurusan, which refills that same list object in place and tells
 * the adapter to redraw. The list is changed rather than reassigned, so the adapter's list and the
 * activity's list stay one object.
 */
package com.allevio.mobile.siswa.ui.dratero.jurusanfavorite

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Jurusan
import app.jurusan.JurusanAdapter

/**
 * The majors the student likes, searchable by name (etSearch through materi.SearchEditorActionListener
 * 1), as app.jurusan.JurusanAdapter rows: their unlike tap removes the major; their open tap waits
 * for app.dispatch.ClickDispatcher 11.
 */
class JurusanFavoriteActivity : NetworkAwareActivity() {
    class Binding(activity: JurusanFavoriteActivity) {
        val etSearch: EditText = activity.findViewById(R.id.etSearch)
        val rvJurusan: RecyclerView = activity.findViewById(R.id.rvDrateRoList)
    }

    var binding: Binding? = null
    var presenter: JurusanFavoritePresenter? = null
    /**
     * Nullable by type, but it is set at construction and never reassigned in this class, and the
     * !! uses below rely on that.
     */
    var jurusanList: ArrayList<Jurusan?>? = ArrayList()
    val list get() = jurusanList
    var adapter: RecyclerView.Adapter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jurusan_favorite)
        binding = Binding(this)
        setToolbarTitle("Jurusan Favorit")
        enableToolbarBackButton()
        // The adapter must exist before searchJurusan runs, because showJurusan dereferences
        // adapter with !!.
        adapter = JurusanAdapter(this, jurusanList!!)
        binding!!.rvJurusan.layoutManager = LinearLayoutManager(this)
        binding!!.rvJurusan.adapter = adapter
        presenter = JurusanFavoritePresenter(this)
        binding!!.etSearch.setOnEditorActionListener(materi.SearchEditorActionListener(this, 1))
        // A null keyword asks for every favourite, so the screen opens with the full list.
        presenter!!.searchJurusan(null)
    }

    /**
     * Clearing and then adding keeps the list object the adapter was given. An empty items list
     * leaves the screen empty.
     */
    fun showJurusan(items: List<Jurusan>) {
        jurusanList!!.clear()
        jurusanList!!.addAll(items)
        adapter!!.notifyDataSetChanged()
    }
}
