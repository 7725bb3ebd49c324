package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.FragmentHomeFeatureBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Fitur

/**
 * The home page's feature tiles (flFiturLainnya): one FiturAdapter tile for each feature name
 * FeatureNavigator opens, in its order; a tap goes to FeatureNavigator. Journey Pintar is not
 * listed: its tile needs a link that no file gives.
 */
class HomeFeatureFragment : BaseMvpFragment() {
    private var binding: FragmentHomeFeatureBinding? = null
    val items = ArrayList<Fitur>()
    lateinit var adapter: FiturAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_feature, container, false) as RecyclerView
        binding = FragmentHomeFeatureBinding(view, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        items.clear()
        for (name in NAMES) items.add(Fitur(name))
        adapter = FiturAdapter(items)
        adapter.listener = FeatureNavigator(this)
        binding!!.rvFitur.layoutManager = GridLayoutManager(context, 4)
        binding!!.rvFitur.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        val NAMES = listOf(
            "Cari Jurusan", "Banding Jurusan", "Cari Kampus", "Sollatix Pintar", "Dana Pintar",
            "Cari Sekolah", "Jalbevex Sekolah", "Banding Sekolah", "Tes Pintar", "Minat Pintar",
            "Belajar Pintar", "Ruang Pintar", "Seltedor Pintar", "Pendaftaran Kampus",
            "Dallabex Pintar", "Komunitas Pintar"
        )
    }
}
