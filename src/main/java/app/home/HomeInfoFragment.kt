/*
 * Home fragment that lists ads in a RecyclerView and sends taps to BannerClickListener.
 * onCreateView builds the binding by hand. onViewCreated wires the adapter, the listener and a
 * SliderPresenter. onDestroyView drops the binding, so binding is non-null only between view
 * creation and view destruction.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.ui.UserPreferenceManager
import app.binding.FragmentHomeNewInfoBinding
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.QuasaFen

class HomeInfoFragment : BaseMvpFragment() {
    var binding: FragmentHomeNewInfoBinding? = null

    val ads: ArrayList<QuasaFen> = ArrayList<QuasaFen>()
    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var adapter: AdsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_new_info, container, false)
        // Throws if the inflated layout holds no rvInfo, so later binding!! uses can count on the
        // list view being there.
        val rvInfo = ViewLookup.findChildViewById(R.id.rvInfo, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvInfo)
            )
        val root = view as ConstraintLayout
        binding = FragmentHomeNewInfoBinding(root, rvInfo)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AdsAdapter(ads)
        // The binding!! here holds because onViewCreated runs after onCreateView has set binding.
        binding!!.rvInfo.setAdapter(adapter)
        adapter.listener = BannerClickListener(this)

        val prefs = UserPreferenceManager(getContext())
        SliderPresenter(this, prefs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
