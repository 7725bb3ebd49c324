/*
 * Inflates the featured-campus layout, checks that its three child views exist and wraps them in a
 * TransaksiBinding that lives from onCreateView to onDestroyView. Once the view exists, it puts a
 * KampusAdapter2 built over kampusList on the binding's first view and creates a ScreenPresenter.
 * The list is a val, so filling it means changing its contents in place and then notifying the
 * adapter.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.TransaksiBinding
import app.ui.UserPreferenceManager
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus

class CampusFragment : BaseMvpFragment() {

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: KampusAdapter2
    val kampusList = ArrayList<Kampus>()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: TransaksiBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_new_featured_kampus, container, false)
        // Holds the ID of the view being looked up, so a failed lookup names that view in the
        // exception; if tvTitle2 is absent, the message names tvTitle2.
        var id = R.id.rvDrateRo
        val rvDrateRo = ViewFinder.findChildViewById(R.id.rvDrateRo, view) as RecyclerView?
        if (rvDrateRo != null) {
            id = R.id.tvTitle1
            val tvTitle1 = ViewFinder.findChildViewById(R.id.tvTitle1, view) as TextView?
            if (tvTitle1 != null) {
                id = R.id.tvTitle2
                val tvTitle2 = ViewFinder.findChildViewById(R.id.tvTitle2, view) as TextView?
                if (tvTitle2 != null) {
                    // Assumes the layout root is a CardView; any other root throws
                    // ClassCastException.
                    val root = view as CardView
                    // the last argument selects the binding variant for this layout
                    this.binding = TransaksiBinding(root, rvDrateRo, tvTitle1, tvTitle2, 6)
                    return root
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is set here and the non-null assertion holds.
        adapter = KampusAdapter2(kampusList)
        (binding!!.firstView as RecyclerView).adapter = adapter
        adapter.listener = KampusClickLogger()
        // The presenter is created but no reference to it is kept here.
        ScreenPresenter(this, UserPreferenceManager(context))
    }

}
