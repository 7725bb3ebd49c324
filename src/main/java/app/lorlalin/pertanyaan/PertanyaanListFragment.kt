/*
 * onViewCreated wires the adapter, the paging listener and the presenter, then asks for the first
 * page. Each reply is appended to pertanyaanList, which both the adapter and the pagination
 * listener hold. Each reply also switches the empty-state text on or off.
 */
package app.lorlalin.pertanyaan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.ContinuousRecyclerView
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Pertanyaan
import filter.FilterItem

/**
 * Bantu Teman (the help pager's page, TransaksiActivity's "Bantu Teman"): the questions the user
 * answers, in PertanyaanAdapter's rows, ten a page through PertanyaanPaginationListener; a row
 * opens its detail through PertanyaanClickNavigator. [filter] is the answer status shown (all).
 */
class PertanyaanListFragment : BaseMvpFragment(), PertanyaanListPresenter.PertanyaanListView {
    lateinit var presenter: PertanyaanListPresenter
    lateinit var adapter: PertanyaanAdapter
    var filter: FilterItem = CustomFilter("", "0")
    val pertanyaanList = ArrayList<Pertanyaan>()
    lateinit var rvPertanyaan: ContinuousRecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pertanyaan_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvPertanyaan = view.findViewById(R.id.rvPertanyaan)
        adapter = PertanyaanAdapter(requireContext(), pertanyaanList)
        adapter.listener = PertanyaanClickNavigator(this)
        rvPertanyaan.adapter = adapter
        // Sets the page size to ten; start and end below come from the view's own paging window.
        rvPertanyaan.setLength(10)
        rvPertanyaan.addOnScrollListener(PertanyaanPaginationListener(this, pertanyaanList))
        presenter = PertanyaanListPresenter(requireContext(), this)
        // The first request uses the view's starting window and sends the filter's nama as the
        // status.
        presenter.loadPertanyaan(rvPertanyaan.start, rvPertanyaan.end, filter.nama)
    }

    override fun showPertanyaan(list: ArrayList<Pertanyaan>) {
        // A reply that arrives after the view is destroyed is dropped, since the adapter and
        // rvPertanyaan belong to that view.
        if (view == null) return
        pertanyaanList.addAll(list)
        adapter.notifyDataSetChanged()
        // The flag tells whether this page brought any rows, not whether the list as a whole has
        // any.
        rvPertanyaan.setLoaded(list.isNotEmpty())
        // The text shows only when the accumulated list is empty. For example, an empty first page
        // shows it, but an empty later page after ten rows does not.
        requireView().findViewById<View>(R.id.tvNoRes).visibility = if (pertanyaanList.isEmpty()) View.VISIBLE else View.GONE
    }
}
