package app.home

import app.clicks4.ClickHandler2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity

/**
 * Home section with the popular tryouts of the student's level: MinatBakatPresenter requests them
 * and TesListCallback hands them to [showTes].
 */
class TesPintarFragment() : BaseMvpFragment(), TesListAdapter.OnTesClickListener {

    val tesList = ArrayList<Tes?>()

    /**
     * A tab of renrorio.StudyTabAdapter: the tryouts it is given, in place of the popular ones. They are
     * kept in the arguments, so a tab the system restores shows its own tryouts.
     */
    constructor(tes: ArrayList<*>) : this() {
        arguments = bundleOf("tes" to ArrayList(tes.filterIsInstance<Tes?>()))
    }
    lateinit var adapter: TesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("tes") as ArrayList<*>?)?.filterIsInstanceTo(tesList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_new_tes_pintar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TesListAdapter(tesList).also { it.listener = this }
        view.findViewById<RecyclerView>(R.id.rvTesPintar).adapter = adapter
        view.findViewById<TextView>(R.id.tvShowAll).setOnClickListener(ClickHandler2(this, 27))
        if (tesList.isEmpty()) MinatBakatPresenter(this, UserPreferenceManager(context))
    }

    fun showTes(list: List<Tes?>?) {
        tesList.clear()
        list?.let { tesList.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    /** A tapped tryout opens its detail, as the tryout list's cards do. */
    override fun onItemClick(tes: Tes?) {
        DetailTryoutActivity.start(requireContext(), tes ?: return)
    }
}
