/*
 * Shows a paged list of questions narrowed by one of six status filters, loading each page through
 * PertanyaanPresenter. Choosing a filter clears the list, resets the recycler's start/end window
 * and asks for the first page. PertanyaanScrollListener asks for later pages with the same filter,
 * and showQuestions appends each page. The questions list is shared by reference with the adapter
 * and the scroll listener, so it is changed in place and never replaced. onViewCreated must run
 * before any filter is chosen, because it sets selectedFilter, adapter and presenter.
 */
package cyvelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import app.binding.TransaksiBinding
import app.filter.SingleSelectFilterAdapter
import app.lorlalin.pertanyaan.PertanyaanAdapter
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Pertanyaan
import constants.FilterConstants
import filter.FilterItem
import filtering.FilterSelectionView

class PertanyaanFragment : BaseMvpFragment(), PertanyaanPresenter.PertanyaanView, FilterSelectionView {
    lateinit var presenter: PertanyaanPresenter
    lateinit var adapter: PertanyaanAdapter
    private val questions = ArrayList<Pertanyaan>()
    private val filters = ArrayList<FilterItem>()
    private var binding: TransaksiBinding? = null
    lateinit var selectedFilter: FilterItem

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Responses can arrive after onDestroyView, so a null binding drops them; an empty page shows
     * the no-result text only when nothing is loaded yet, so an empty later page leaves the list
     * as it is.
     */
    override fun showQuestions(list: ArrayList<Pertanyaan>) {
        if (binding == null) return
        if (list.isEmpty()) {
            if (questions.isEmpty()) {
                binding!!.tvNoRes.visibility = View.VISIBLE
            }
        } else {
            questions.addAll(list)
            adapter.notifyDataSetChanged()
            binding!!.rvTransaksi.isLoaded = true
        }
    }

    /**
     * Becoming visible with a view already created reruns onResume, which reloads from the first
     * page with the current filter.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            onResume()
        }
    }

    /**
     * The old rows are cleared and the paging window reset before the request, so the new filter's
     * first page starts from an empty list rather than being appended.
     */
    override fun onFilterSelected(filter: FilterItem) {
        selectedFilter = filter
        binding!!.tvNoRes.visibility = View.GONE
        questions.clear()
        binding!!.rvTransaksi.reset()

        presenter.loadQuestions(
            binding!!.rvTransaksi.start,
            binding!!.rvTransaksi.end,
            filter.nama
        )
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip the reload; it happens later, when setUserVisibleHint reports them
        // visible.
        if (!userVisibleHint) return
        onFilterSelected(selectedFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filters.clear()
        // Builds six filters, where index i gets filterNames[i] and the value i as text, e.g.
        // index 2 gives "2"; filterNames must have at least six entries.
        for (i in 0 until 6) {
            filters.add(CustomFilter(FilterConstants.filterNames[i],i.toString()))
        }

        selectedFilter = filters[0]
        selectedFilter.isSelected = true

        binding!!.rvFiltered.adapter = SingleSelectFilterAdapter(
            context, this, filters, selectedFilter
        )

        adapter = PertanyaanAdapter(requireContext(), questions)
        binding!!.rvTransaksi.adapter = adapter
        binding!!.rvTransaksi.length = 10
        binding!!.rvTransaksi.addOnScrollListener(PertanyaanScrollListener(this, questions))
        adapter.listener = PertanyaanClickListener(this)

        // The presenter is made last; onResume follows onViewCreated and calls onFilterSelected,
        // which uses it.
        presenter = PertanyaanPresenter(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransaksiBinding.inflate(layoutInflater, null)
        return binding!!.root
    }

}
