/*
 * Shows a list of feedback items loaded by PelbelioPresenter. onViewCreated creates the presenter
 * and an adapter over the items list, sets up a vertical RecyclerView and asks for the "DISC"
 * data. The presenter answers through showPelbelioList, which replaces the contents of items and
 * refreshes the adapter. onDestroyView clears the binding, so a result that arrives after that is
 * dropped.
 */
package app.guide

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
import pelbelio.PelbelioPresenter.PelbelioView

class TestimonialFragment : BaseMvpFragment(), PelbelioView {
    private var adapter: PelbelioAdapter? = null
    private var binding: AdsItemBinding? = null
    /**
     * This list is handed to the adapter once in onViewCreated, so it is updated in place instead
     * of being reassigned.
     */
    private val items: ArrayList<PelbelioFeedbackItem> = ArrayList<PelbelioFeedbackItem>()
    private var presenter: PelbelioPresenter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun showPelbelioList(list: ArrayList<PelbelioFeedbackItem>?) {
        if (this.binding == null) {
            return
        }
        items.clear()
        // A null list throws here, while an empty list clears the screen.
        items.addAll(list!!)
        // Every row is redrawn because the whole content was replaced.
        adapter!!.notifyDataSetChanged()
        dismissProgressDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        this.binding = AdsItemBinding.inflate(inflater, viewGroup)
        return binding!!.root as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null binding is how showPelbelioList and onViewCreated tell that the view no longer
        // exists.
        this.binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (this.binding == null) {
            return
        }
        presenter = PelbelioPresenter(getContext(), this)
        adapter = PelbelioAdapter(items)
        (binding!!.recyclerView as RecyclerView)
            .setLayoutManager(LinearLayoutManager(getContext(), 1, false))
        (binding!!.recyclerView as RecyclerView).setHasFixedSize(true)
        (binding!!.recyclerView as RecyclerView).setAdapter(adapter)
        // The result arrives in showPelbelioList.
        presenter!!.loadPelbelio("DISC")
    }
}
