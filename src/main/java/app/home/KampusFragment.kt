/*
 * Shows a list of Kampus in a RecyclerView under a title. onCreateView builds the binding from the
 * layout's RecyclerView and title, onViewCreated attaches a KampusItemAdapter over kampusList, and
 * onDestroyView drops the binding. The adapter reads kampusList itself, so entries added to that
 * list appear once the adapter is notified.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.LoadingIndicatorBinding
import app.ui.UserPreferenceManager
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus

class KampusFragment : BaseMvpFragment() {


    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: KampusItemAdapter
    val kampusList = ArrayList<Kampus>()

    private var binding: LoadingIndicatorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_new_pendaftaran_kampus, container, false)
        // id tracks the view being looked up, so the exception names whichever of the two views is
        // missing first.
        var id = R.id.rvZenteTec
        val recyclerView = ViewLookup.findChildView(R.id.rvZenteTec, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.tvTitle1
            val title = ViewLookup.findChildView(R.id.tvTitle1, view) as TextView?
            if (title != null) {
                binding = LoadingIndicatorBinding(view as ConstraintLayout, recyclerView, title, 4)

                return view
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so binding is non-null only between onCreateView and
        // onDestroyView, the window in which onViewCreated reads it with !!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup adapter
        adapter = KampusItemAdapter(kampusList)
        (binding!!.attrs as RecyclerView).adapter = adapter
        adapter.listener = KampusClickLogger2()

        val repository = UserPreferenceManager(context)
        val presenter = HomeEventPresenter(this, repository)

    }
}
