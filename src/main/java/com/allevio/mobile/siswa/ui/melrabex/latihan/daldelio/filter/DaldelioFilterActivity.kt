package com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter

import app.clicks4.ClickRouter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Filter of the answer review ("filter" extra in and out): question types and answer results.
 * Its reset button is app.clicks4.ClickHandler(12), its apply button app.clicks4.ClickRouter(9),
 * which return selectedFilter.
 */
class DaldelioFilterActivity : NetworkAwareActivity() {
    var filterSelection: DaldelioFilter? = null
    var selectedFilter: DaldelioFilter? = null
    var typeAdapter: FilterOptionAdapter? = null
    var statusAdapter: FilterOptionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daldelio_filter)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.filter_pembahasan))
        val filter = (intent.getSerializableExtra("filter") as DaldelioFilter?)?.copy() ?: DaldelioFilter()
        filterSelection = filter
        selectedFilter = filter
        typeAdapter = FilterOptionAdapter(resources.getStringArray(R.array.daldelio_tipe_soal), filter.selectedTypes)
        statusAdapter = FilterOptionAdapter(resources.getStringArray(R.array.daldelio_hasil_jawaban), filter.selectedStatuses)
        findViewById<RecyclerView>(R.id.rvTipe).apply { layoutManager = LinearLayoutManager(context); adapter = typeAdapter }
        findViewById<RecyclerView>(R.id.rvStatus).apply { layoutManager = LinearLayoutManager(context); adapter = statusAdapter }
        findViewById<android.view.View>(R.id.btnReset).setOnClickListener(app.clicks4.ClickHandler(this, 12))
        findViewById<android.view.View>(R.id.btnTerapkan).setOnClickListener(ClickRouter(this, 9))
    }

    /** The selection, as the check boxes now hold it, becomes the filter handed back. */
    fun onFilterSelected() {
        selectedFilter = filterSelection
    }
}
