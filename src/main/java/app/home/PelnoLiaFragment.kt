/*
 * The news lives in berita, which the PelnoLiaAdapter shares by reference. showBerita therefore
 * refills that same list and notifies the adapter instead of creating a new one. The presenter is
 * created after the adapter is attached, because its answer reaches showBerita, which uses the
 * adapter.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.allevio.mobile.siswa.ui.dratero.PelnoLiaAdapter
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity

/**
 * Home section with the latest campus news: PsikotesPresenter requests them and PelnoLiaCallback
 * hands them to [showBerita]; a tap opens the news detail.
 */
class PelnoLiaFragment : BaseMvpFragment(), PelnoLiaAdapter.BeritaClickListener {

    val berita = ArrayList<PelnoLiaDashboard>()
    lateinit var adapter: PelnoLiaAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_new_pelnolia, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PelnoLiaAdapter(requireContext(), this, berita)
        view.findViewById<RecyclerView>(R.id.rvPelnoLia).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@PelnoLiaFragment.adapter
        }
        // The presenter is not stored here. Its reply comes back to this fragment through the view
        // it was given.
        PsikotesPresenter(this, UserPreferenceManager(context))
    }

    fun showBerita(list: List<PelnoLiaDashboard?>?) {
        berita.clear()
        // Null entries are dropped, and a null list leaves the section empty. For example, [a,
        // null, b] shows two cards.
        list?.filterNotNullTo(berita)
        adapter.notifyDataSetChanged()
    }

    override fun onBeritaClick(idBerita: String?) {
        startActivity(Intent(requireContext(), DetailPelnoLiaActivity::class.java).putExtra("Berita_Kampus_Key", idBerita))
    }
}
