/*
 * Shows a vertical list of feedback items loaded by PelbelioPresenter. onCreateView inflates the
 * view, and onViewCreated wires the presenter, adapter and RecyclerView before requesting the
 * data. The presenter answers through showPelbelioList. The adapter reads the fragment's own
 * feedbackItems list, so an update replaces that list's contents in place and then notifies the
 * adapter.
 */
package minat.pintar2

import app.binding.AdsItemBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.data.model.mivebex.pelbelio.PelbelioFeedbackItem
import pelbelio.PelbelioAdapter
import pelbelio.PelbelioPresenter

class PelbelioFragment : BaseMvpFragment(), PelbelioPresenter.PelbelioView {

    private var binding: AdsItemBinding? = null
    private lateinit var adapter: PelbelioAdapter
    private lateinit var presenter: PelbelioPresenter
    /**
     * Shared with the adapter by reference and kept across view recreation; it is cleared and
     * refilled, never replaced.
     */
    private val feedbackItems = ArrayList<PelbelioFeedbackItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdsItemBinding.inflate(inflater, container)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets presenter callbacks that arrive late see null and do
        // nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            presenter = PelbelioPresenter(context, this)
            adapter =
                PelbelioAdapter(feedbackItems)

            val layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.adapter = adapter

            // "QUANOLOR" selects which testimonials the presenter loads for this screen.
            presenter.loadPelbelio("QUANOLOR")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showPelbelioList(list: ArrayList<PelbelioFeedbackItem>) {
        // If the view was destroyed before the result arrived, the list, the adapter and the
        // progress dialog are all left untouched.
        binding?.let {
            feedbackItems.clear()
            feedbackItems.addAll(list)

            adapter.notifyDataSetChanged()
            this.dismissProgressDialog()
        }
    }
}
