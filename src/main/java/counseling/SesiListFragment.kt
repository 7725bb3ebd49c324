/*
 * Hosts the session list with a single-select filter row above it, and wires the adapter, paging
 * listener, click handler and presenter together. Picking a filter, resuming while visible, and an
 * accepted reschedule each clear the list and request the first page. Each response is then
 * appended by showSesis. onViewCreated must run before onResume, because it sets filter and
 * presenter, which onFilterSelected reads.
 */
package counseling

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.NetworkAwareActivity as BaseActivity
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import constants.TransaksiFilters
import app.binding.TransaksiBinding
import filter.FilterItem
import filtering.FilterSelectionView
import app.filter.SingleSelectFilterAdapter
import app.reschedule.RescheduleAcceptPresenter
import app.core2.showConfirmDialog
import app.core2.showRejectDialog

class SesiListFragment : BaseMvpFragment(), SesiPresenter.SesiView, FilterSelectionView,
    SesiAdapter.RescheduleCallback, RescheduleAcceptPresenter.RescheduleAcceptCallback {
    lateinit var filter: FilterItem
    var binding: TransaksiBinding? = null
    lateinit var presenter: SesiPresenter
    lateinit var adapter: SesiAdapter
    val items = ArrayList<Sesi>()

    override fun onCreateView(
        inflater: LayoutInflater, context: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding = TransaksiBinding.inflate(inflater, context)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Starts over: rows are dropped and the list's paging state is reset before the first page of
     * the new filter is requested.
     */
    override fun onFilterSelected(filter: FilterItem) {
        this.filter = filter
        val binding = this.binding!!

        binding.tvEmpty.setVisibility(View.GONE)
        items.clear()
        binding.rvTransaksi.reset()
        presenter.loadSesis(filter.nama, binding.rvTransaksi.getStart(), binding.rvTransaksi.getEnd())
    }

    override fun onResume() {
        super.onResume()
        // Reloads only while the fragment is marked visible to the user; otherwise no request is
        // made.
        if (!getUserVisibleHint()) return
        onFilterSelected(filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filterList = ArrayList<FilterItem>()
        var i = 0
        // Builds eight filters from the first eight TransaksiFilters.NAMES, passing each index as
        // text, and selects the first by default.
        while (i < 8) {
            filterList.add(CustomFilter(TransaksiFilters.NAMES[i], i.toString()))
            i++
        }
        this.filter = filterList.get(0)
        this.filter.setSelected(true)

        val filterAdapter = SingleSelectFilterAdapter(
            context, this, filterList, filter
        )
        binding!!.rvFilter.setAdapter(filterAdapter)
        adapter = SesiAdapter(items, this)
        binding!!.rvTransaksi.setAdapter(adapter)
        binding!!.rvTransaksi.setLength(10)
        // Pages are 10 rows; later pages are requested by SesiLoadMoreListener as the list
        // scrolls.
        binding!!.rvTransaksi.addOnScrollListener(SesiLoadMoreListener(this, items))

        adapter.itemClickListener = SesiItemClickHandler(this)

        // Created last, but before onResume, which calls onFilterSelected and needs it.
        this.presenter = SesiPresenter(requireContext(), this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible after the view exists reloads through onResume; before that the call is
        // skipped.
        if (isVisibleToUser && getView() != null) {
            onResume()
        }
    }

    override fun showSesis(list: List<Sesi>) {
        // A response may arrive after onDestroyView has cleared binding; it is dropped then.
        if (binding == null) {
            return
        }
        // An empty page shows the empty message only when nothing is loaded yet. An empty later
        // page keeps the rows and does not call setLoaded.
        if (list.isEmpty()) {
            if (items.size == 0) {
                binding!!.tvEmpty.setVisibility(View.VISIBLE)
            }
            return
        }

        items.addAll(list)
        adapter.notifyDataSetChanged()
        binding!!.rvTransaksi.setLoaded(true)
    }

    /**
     * Runs after an accepted reschedule and reloads the current filter from the first page.
     */
    override fun terimaDoneCallback() {
        if (binding == null) {
            return
        }
        onFilterSelected(this.filter)
    }

    override fun onTerimaCallback(id: Long) {
        (requireActivity() as BaseActivity).showConfirmDialog(id, RescheduleAcceptPresenter(this))
    }

    /**
     * The reject dialog gets only the id; no reload starts here.
     */
    override fun onTolakCallback(id: Long) {
        (requireActivity() as BaseActivity).showRejectDialog(id)
    }

    companion object {
        // Opens the session detail screen only when the counseling module is present.
        @JvmStatic
        fun openDetailSesi(parent: SesiListFragment, transactionId: Long) {
            try {
                // Class.forName throws when the detail activity is not in the app. The catch then
                // shows a message and finishes the host activity.
                Class.forName("com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity")

                val intent = Intent()
                intent.putExtra("xendit.TransactionId", transactionId)
                intent.setClassName(
                    "com.allevio.mobile.siswa",
                    "com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity"
                )
                parent.requireContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                parent.displayFailure(
                    "Dallabex belum terinstall, install terlebih dahulu yaa"
                )
                parent.requireActivity().finish()
            }
        }
    }
}
