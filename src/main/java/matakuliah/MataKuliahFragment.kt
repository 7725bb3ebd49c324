package matakuliah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.MataKuliah
import com.allevio.mobile.siswa.ui.dratero.TextRowsAdapter
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.loadRows
import config.ApiConstants

/**
 * The Mata Kuliah tab of a major's page (app.click.BelriNoPagerAdapter 1): the major's courses and
 * their credits. Its link back to Info Umum (app.kampus.ads.ClickDispatcher 3) has no view in this plain list.
 */
class MataKuliahFragment() : Fragment() {
    /** The major is kept in the arguments, so a tab the system restores shows its own major. */
    constructor(jurusanId: String) : this() {
        arguments = bundleOf("jurusanId" to jurusanId)
    }

    val jurusanId get() = requireArguments().getString("jurusanId")!!
    val dashboardActivity get() = activity as? BelriNoDashboardActivity
    val adapter = TextRowsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { id = R.id.rvDrateRoList }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        (requireActivity() as NetworkAwareActivity).loadRows(MataKuliah::class.java,
            { ApiService(it).fetchMatakuliahDepartments(ApiConstants.GROUP_ID, jurusanId.toLongOrNull() ?: 0L) }) { rows ->
            adapter.show(rows.map { it.namamatakuliah to "${it.sks} SKS" })
        }
    }
}
