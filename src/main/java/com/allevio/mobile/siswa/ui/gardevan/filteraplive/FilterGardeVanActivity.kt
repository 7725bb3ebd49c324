/*
 * Edits a LiveFilterState: the one passed in "filter_key", or a new one. Two OptionAdapters show
 * its level and subject lists as checkboxes. Each toggle writes isSelected straight into the item,
 * so the state object changes in place. Apply returns that same object. The back icon finishes
 * without setting a result.
 */
package com.allevio.mobile.siswa.ui.gardevan.filteraplive

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.filter2.LiveFilterState
import com.allevio.mobile.siswa.R
import filter.FilterItem

/**
 * AP Live filter: school levels and subjects of the sessions ("filter_key", a LiveFilterState, in
 * and out). Apply answers RESULT_OK with the picked state; reset is app.clicks4.ClickDispatcher2
 * 6's.
 */
class FilterGardeVanActivity : NetworkAwareActivity() {

    /** Check rows over one list of the state; a tap toggles the item. */
    inner class OptionAdapter(val items: List<FilterItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as CheckBox).apply {
                // The old listener is removed before isChecked is set. Otherwise, rebinding a
                // recycled row would fire the previous item's listener and change that item's
                // choice.
                setOnCheckedChangeListener(null)
                text = item.nama
                isChecked = item.isSelected
                // A tap updates the item and then recounts the picks for the apply button.
                setOnCheckedChangeListener { _, checked -> item.isSelected = checked; onFilterSelected() }
            }
        }
    }

    /**
     * This is the empty default, used when no state arrives in the intent.
     */
    var selectedFilterManager = LiveFilterState()
    lateinit var jenjangAdapter: OptionAdapter
    lateinit var mataPelajaranAdapter: OptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_gardevan)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_filter)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<LiveFilterState>("filter_key")?.let { selectedFilterManager = it }
        jenjangAdapter = OptionAdapter(selectedFilterManager.jenjangList)
        mataPelajaranAdapter = OptionAdapter(selectedFilterManager.mapelList)
        findViewById<RecyclerView>(R.id.rvJenjang).apply { layoutManager = LinearLayoutManager(context); adapter = jenjangAdapter }
        findViewById<RecyclerView>(R.id.rvMapel).apply { layoutManager = LinearLayoutManager(context); adapter = mataPelajaranAdapter }
        findViewById<Button>(R.id.bTerapkan).setOnClickListener {
            // The result carries the object that the checkboxes edited, with all toggles applied.
            setResult(RESULT_OK, Intent().putExtra("filter_key", selectedFilterManager))
            finish()
        }
        findViewById<View>(R.id.bReset).setOnClickListener(app.clicks4.ClickDispatcher2(this, 6))
        // The label is set once at start so that picks passed in are counted before any tap.
        onFilterSelected()
    }

    /** Shows how many options are picked on the apply button. */
    fun onFilterSelected() {
        // Picks are summed over both lists; for example, two levels and one subject give 3.
        val picked = selectedFilterManager.jenjangList.count { it.isSelected } + selectedFilterManager.mapelList.count { it.isSelected }
        findViewById<Button>(R.id.bTerapkan).text =
            if (picked == 0) getString(R.string.seltedor_terapkan) else getString(R.string.seltedor_terapkan_n, picked)
    }
}
