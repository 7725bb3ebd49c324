/*
 * Lists the modules of every material of one subject in a RecyclerView. onCreate reads the subject
 * and class from the intent and binds MateriAdapter to the modules list. It then shows a skeleton
 * and asks ListMateriPresenter to load. The presenter's callback calls showMateri, which refills
 * modules in place and swaps the skeleton for the list.
 */
package com.allevio.mobile.siswa.ui.melrabex.listmateri

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import databinding.ActivityListMateriBinding
import materi.MateriAdapter
import materi.SearchEditorActionListener

/**
 * A subject's materials for the class ("mapel", "kelas_id", "grade" from the subject list): the
 * modules and practice packages of each material, from ListMateriPresenter.
 */
class ListMateriActivity : NetworkAwareActivity(), ListMateriPresenter.ListMateriView {
    var binding: ActivityListMateriBinding? = null
    var presenter: ListMateriPresenter? = null
    var mapelProgress: MapelProgress? = null
    var kelasId: Long = 0L
    var mapelId: Long = 0L
    var grade: String? = null
    /**
     * MateriAdapter receives this same list object, so showMateri changes it in place and then
     * notifies the adapter.
     */
    val modules = ArrayList<Materi.ModulArray>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListMateriBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mapelProgress = intent.getSerializableExtra("mapel") as MapelProgress?
        kelasId = intent.getLongExtra("kelas_id", 0L)
        // Without a mapel extra, mapelId stays 0 and is still sent to the presenter.
        mapelId = mapelProgress?.mapelid ?: 0L
        grade = intent.getStringExtra("grade")
        enableToolbarBackButton()
        setToolbarTitle(mapelProgress?.namamapel)
        binding!!.rvMateri.layoutManager = LinearLayoutManager(this)
        binding!!.rvMateri.adapter = MateriAdapter(modules, this, mapelProgress)
        binding!!.etSearch.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        presenter = ListMateriPresenter(this, this)
        binding!!.lySkeleton.showSkeleton()
        presenter!!.loadMateri(kelasId, mapelId)
    }

    override fun showMateri(materiList: List<Materi>) {
        // Clearing first keeps a reload from duplicating rows. A material with a null modulArray
        // adds nothing, so two materials with 3 and null modules give 3 rows.
        modules.clear()
        // Each material's modules follow one another in the material order.
        for (materi in materiList) {
            materi.modulArray?.let { modules.addAll(it) }
        }
        binding!!.rvMateri.adapter!!.notifyDataSetChanged()
        binding!!.lySkeleton.showOriginal()
    }
}
