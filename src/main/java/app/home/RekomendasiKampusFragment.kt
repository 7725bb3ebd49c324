/*
 * Fragment that shows recommended Kampus cards. onCreateView looks up its child views and wraps
 * them in a binding, and onViewCreated builds the adapter over recommendations and creates the
 * presenter. Every onResume then asks the presenter's kampus API for the dashboard list, with
 * UmumKampusCallback set to take the reply. The lifecycle order matters: presenter is lateinit and
 * is assigned in onViewCreated, which runs before onResume.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import config.ApiConstants
import app.ui.UserPreferenceManager
import app.databinding.DialogSuccessBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus

class RekomendasiKampusFragment : BaseMvpFragment() {

    val recommendations: ArrayList<Kampus> = ArrayList()
    lateinit var adapter: KampusAdapter
    private var binding: DialogSuccessBinding? = null
    private lateinit var presenter: SchoolPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_new_rekomendasi_kampus, container, false)
        // Id of the view that is looked up next, reported when it is missing
        var missingId = R.id.rvRekomendasiKampus
        val list = ViewFinder.findChildView(R.id.rvRekomendasiKampus, view) as RecyclerView?
        if (list != null) {
            missingId = R.id.tvShowAll
            val showAll = ViewFinder.findChildView(R.id.tvShowAll, view) as TextView?
            if (showAll != null) {
                missingId = R.id.tvTitle1
                val title1 = ViewFinder.findChildView(R.id.tvTitle1, view) as TextView?
                if (title1 != null) {
                    missingId = R.id.tvTitle2
                    val title2 = ViewFinder.findChildView(R.id.tvTitle2, view) as TextView?
                    if (title2 != null) {
                        // Throws ClassCastException if the layout root is not a CardView.
                        val root = view as CardView
                        binding = DialogSuccessBinding(root, list, showAll, title1, title2, 4)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val presenter = presenter
        // The callback is set on the presenter's shared client before the request, so the reply
        // goes to UmumKampusCallback. The list is requested again on every resume.
        presenter.apiClient.callback = UmumKampusCallback(presenter)
        try {
            presenter.kampusApi.getKampusDashboard(
                ApiConstants.appCode,
                presenter.preferenceManager.getUserId().toLong()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lambdas read presenter only when a card action runs, which is after presenter is
        // assigned below. The first lambda subscribes only when the entry has a universityid.
        adapter = KampusAdapter(recommendations, { kampus ->
            val uid = kampus.universityid
            if (uid != null) {
                presenter.subscribeKampus(uid, kampus)
            }
            true
        }, { kampus ->
            if (kampus.subscribe == true) {
                val intent = Intent()
                // The detail activity's class name is built from the runtime package name.
                intent.setClassName(view.context.packageName, "${view.context.packageName}.ui.dratero.detailkampus.DetailKampusActivity")
                intent.putExtra("university_key", kampus.universityid)
                startActivity(intent)
            }
        })
        (binding!!.rvRekomendasiKampus as RecyclerView).setAdapter(adapter)

        val pref = UserPreferenceManager(context)

        presenter = SchoolPresenter(this, pref)

        (binding!!.tvShowAll as TextView).setOnClickListener {
            val intent = Intent()
            intent.setClassName(view.context.packageName, "${view.context.packageName}.ui.dratero.DrateRoActivity")
            startActivity(intent)
        }
    }

    companion object {
        const val initialValue = 0
    }
}
