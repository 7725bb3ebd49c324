/*
 * Shows a vertical list of RIASEC feedback items. onViewCreated builds the presenter and adapter
 * around feedbackList, then asks the presenter for "RIASEC" feedback. The presenter answers
 * through showPelbelioList, which refills the list and refreshes the adapter. The binding is
 * cleared in onDestroyView, and both the setup and the callback do nothing while it is null.
 */
package app.solderen.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.data.model.mivebex.pelbelio.PelbelioFeedbackItem
import pelbelio.PelbelioAdapter
import pelbelio.PelbelioPresenter
import app.binding.AdsItemBinding

class PelbelioFragment : BaseMvpFragment(), PelbelioPresenter.PelbelioView {
    private var binding: AdsItemBinding? = null
    private lateinit var presenter: PelbelioPresenter
    private lateinit var adapter: PelbelioAdapter
    /**
     * The adapter keeps a reference to this list object, so new data must be cleared and added in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private val feedbackList: ArrayList<PelbelioFeedbackItem> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AdsItemBinding.inflate(inflater,container)
        return binding!!.root as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null){
            // presenter and adapter are lateinit and are only set when the binding exists, so
            // showPelbelioList reads adapter only after the same binding check.
            presenter = PelbelioPresenter(context,this)
            adapter = PelbelioAdapter(feedbackList)
            (binding!!.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            (binding!!.recyclerView as RecyclerView).setHasFixedSize(true)
            (binding!!.recyclerView as RecyclerView).adapter = adapter

            //show testi
            presenter.loadPelbelio("RIASEC")

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showPelbelioList(list: ArrayList<PelbelioFeedbackItem>) {
       if (binding != null){
           feedbackList.clear()
           feedbackList.addAll(list)
           // The whole list is replaced, so every row is redrawn instead of notifying single
           // positions.
           adapter.notifyDataSetChanged()
           dismissProgressDialog()
       }
    }


}
