/*
 * Shows PelbelioFeedbackItem entries in a vertical RecyclerView, fetched through
 * PelbelioPresenter. onViewCreated wires the presenter, an adapter backed by listFeedback and the
 * layout manager, then asks for data. The presenter answers through showPelbelioList, which swaps
 * the list contents in place and refreshes the adapter. The binding is cleared in onDestroyView,
 * and both view callbacks return early once it is null.
 */
package app.tes

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.AdsItemBinding
import com.allevio.mobile.siswa.data.model.mivebex.pelbelio.PelbelioFeedbackItem
import pelbelio.PelbelioAdapter
import pelbelio.PelbelioPresenter

class PelbelioFragment : BaseMvpFragment(), PelbelioPresenter.PelbelioView {
    private var binding: AdsItemBinding? = null
    private var presenter: PelbelioPresenter? = null
    private var adapter: PelbelioAdapter? = null
    /**
     * The adapter keeps this same list object, so updates must change its contents rather than
     * reassign it.
     */
    private val listFeedback = ArrayList<PelbelioFeedbackItem>()
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdsItemBinding.inflate(inflater, container)
        return binding!!.root as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding == null) {
            return
        }
        presenter = PelbelioPresenter(context, this)
        adapter = PelbelioAdapter(listFeedback)
        (binding!!.recyclerView as RecyclerView).setLayoutManager(
            LinearLayoutManager( context,
                RecyclerView.VERTICAL,
                false
            )
        )
        (binding!!.recyclerView as RecyclerView).setHasFixedSize(true)
        (binding!!.recyclerView as RecyclerView).setAdapter(adapter)
        // Requested last, after the adapter is attached, so a reply can refresh it.
        presenter!!.loadPelbelio("MI")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showPelbelioList(data: ArrayList<PelbelioFeedbackItem>) {
        if (binding == null) {
            return
        }
        // The list is cleared and refilled rather than replaced because the adapter reads
        // listFeedback directly. notifyDataSetChanged then redraws every row.
        listFeedback.clear()
        listFeedback.addAll(data)
        adapter!!.notifyDataSetChanged()
        dismissProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
