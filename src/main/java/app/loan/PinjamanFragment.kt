/*
 * Shows Pinjaman items filtered by status: a row of four single-select filters above a
 * PinjamanAdapter list. Picking a filter, or the page coming back into view, sends the filter's
 * nama to PinjamanPresenter. The answer arrives in showPinjaman, which refills the list shared
 * with the adapter and notifies it. onViewCreated must run first, because it sets up the adapter,
 * the selected filter and the presenter that these paths read.
 */
package app.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import app.binding.TransaksiBinding
import app.constants.PinjamanStatus
import app.filter.SingleSelectFilterAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Pinjaman
import filter.FilterItem
import filtering.FilterSelectionView

class PinjamanFragment : BaseMvpFragment(), PinjamanPresenter.PinjamanView, FilterSelectionView {

    private lateinit var presenter: PinjamanPresenter

    /**
     * The adapter is given this same list object, so clearing or filling it here changes what the
     * adapter reads.
     */
    val pinjamans = ArrayList<Pinjaman>()
    /**
     * Nulled in onDestroyView. Presenter results that arrive later are dropped by the null checks.
     */
    private var binding: TransaksiBinding? = null
    private lateinit var selectedFilter: FilterItem
    private lateinit var adapter: PinjamanAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TransaksiBinding.inflate(inflater, container)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The filter is remembered so onResume can reload it. Old rows are cleared before the request
     * and again when a result arrives, so each result replaces the rows.
     */
    override fun onFilterSelected(filter: FilterItem) {
        binding?.run {
            selectedFilter = filter
            emptyTextView.visibility = View.GONE
            pinjamans.clear()
            presenter.loadPinjamanByStatus(filter.nama)
        }
    }

    /**
     * An empty result shows the empty text, which is hidden again only when a filter is next
     * selected.
     */
    override fun showPinjaman(pinjamans: ArrayList<Pinjaman>) {
        if (binding == null) return
        if (pinjamans.size == 0) {
            binding!!.emptyTextView.visibility = View.VISIBLE
        }
        this.pinjamans.clear()
        this.pinjamans.addAll(pinjamans)
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filters = ArrayList<FilterItem>()
        // Builds one filter per index 0 to 3, named from PinjamanStatus.names with the index as a
        // string id, so names needs at least four entries.
        for (i in 0..3) {
            val filterItem: FilterItem = CustomFilter(PinjamanStatus.names[i], i.toString()
            )
            filters.add(filterItem)
        }

        // The first filter starts selected; after that onResume reloads whichever filter was
        // picked last.
        selectedFilter = filters[0]
        selectedFilter.isSelected = true
        var customFilter: SingleSelectFilterAdapter =
                SingleSelectFilterAdapter(context, this, filters, selectedFilter)
        binding!!.filterRecyclerView.adapter = customFilter
        adapter = PinjamanAdapter().apply {
            pinjamans = this@PinjamanFragment.pinjamans
            layoutRes = R.layout.item_pinjaman_vertical
        }
        binding!!.recyclerView.adapter = adapter
        // Created last, but onResume runs after onViewCreated, so the lateinit presenter and
        // selectedFilter are both set by the time onFilterSelected reads them.
        presenter = PinjamanPresenter(requireContext(), this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Calls onResume when the page becomes visible and its view exists, so a page shown again
        // reloads its current filter.
        if (isVisibleToUser && view != null) {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // A page not marked visible skips the load.
        if (!userVisibleHint) return
        onFilterSelected(selectedFilter)
    }

    override fun gotoVerificationForm() {
    }
}
