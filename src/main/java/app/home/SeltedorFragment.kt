/*
 * Creates two SeltedorAdapters over the fragment's two public lists, with one shared
 * SeltedorClickHandler, and attaches them to the two rows. It then hands the whole fragment to
 * DataLoader, so the lists and adapters must exist before the loader starts.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

/**
 * The home page's course section: the popular courses in two rows of two (DataLoader and
 * DualListCallback), a card opens its detail (SeltedorClickHandler). "Lihat semua" opens the
 * course dashboard through `clicks.ClickDispatcher` 15.
 */
class SeltedorFragment : BaseMvpFragment() {
    val seltedorList = ArrayList<Seltedor>()
    val featuredSeltedorList = ArrayList<Seltedor>()
    lateinit var adapter: SeltedorAdapter
    lateinit var adapter2: SeltedorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_new_seltedor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single handler serves both rows, so a card opens its detail the same way in either
        // row.
        val listener = SeltedorClickHandler(this)
        adapter = SeltedorAdapter(seltedorList).also { it.listener = listener }
        adapter2 = SeltedorAdapter(featuredSeltedorList).also { it.listener = listener }
        view.findViewById<RecyclerView>(R.id.rvSeltedor).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rvSeltedor2).adapter = adapter2
        view.findViewById<View>(R.id.tvShowAll).setOnClickListener(clicks.ClickDispatcher(this, 15))
        // This runs last, after both lateinit adapters are set, because the loader is given a
        // fragment whose adapters would throw if read before assignment.
        DataLoader(this, UserPreferenceManager(context))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
