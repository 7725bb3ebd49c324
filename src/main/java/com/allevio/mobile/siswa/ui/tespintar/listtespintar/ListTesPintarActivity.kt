package com.allevio.mobile.siswa.ui.tespintar.listtespintar

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.kelompok.action.ClickDispatcher
import app.seltedor.ScreenActionListener
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import filter.ActionClickListener
import tryout.SchoolLevelListener
import tryout.TesVerticalAdapter

/**
 * Tes Pintar's tryout list for a school level: the spinner picks the level (SchoolLevelListener,
 * SMK shares SMA's list), the cards come from TesVerticalAdapter. The tabs narrow the loaded list
 * by the cards' badge ([category]: all, free "Tanpa Konfirmasi", or the conditional rest); no file
 * names the tabs, so they are inferred from that badge.
 */
class ListTesPintarActivity : NetworkAwareActivity() {
    /** Paging state of the list; the stand-in list comes in one page. */
    class Paging(var isPagination: Boolean = false)

    /** The filter the list was last loaded with. */
    class Params(var level: String? = null)

    @JvmField
    val levels = arrayOf("SMP", "SMA", "SMK")
    lateinit var viewModel: ListTesPintarViewModel
    val tesList = ArrayList<Tes>()
    var page = 0
    val paging = Paging()
    val params = Params()
    var category: String? = null
    lateinit var binding: ListTesPintarBinding
    /** The free tab's category, the badge TesVerticalAdapter shows as "Gratis". */
    val soalTes = "Tanpa Konfirmasi"
    /** The conditional tab's category: every other kind, shown as "Bersyarat". */
    val selectedTestId = "Butuh Konfirmasi"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_tes_pintar)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_pintar))
        viewModel = ViewModelProvider(this)[ListTesPintarViewModel::class.java]
        viewModel.tesList.observe(this) { showCategory() }
        viewModel.failure.observe(this) { displayFailure(it) }
        setupListTryout()
        binding = ListTesPintarBinding(this)
        binding.btnFilter.setOnClickListener(ScreenActionListener(this, 29))
        binding.filterTab.setOnClickListener(ActionClickListener(this, 5))
        binding.btnStart.setOnClickListener(ClickDispatcher(this, 26))
        val spinner = findViewById<Spinner>(R.id.spJenjang)
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, levels)
        // The student's own level is selected first; its selection loads the list.
        val jenjang = UserPreferenceManager(this).getJenjang()
        spinner.setSelection(levels.indexOf(jenjang).coerceAtLeast(0))
        spinner.onItemSelectedListener = SchoolLevelListener(this)
    }

    fun setupListTryout() {
        val rv = findViewById<RecyclerView>(R.id.rvTes)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = TesVerticalAdapter(this, tesList)
    }

    fun clearList() {
        tesList.clear()
        findViewById<RecyclerView>(R.id.rvTes).adapter?.notifyDataSetChanged()
    }

    /** Shows the loaded tryouts of the selected tab. */
    fun showCategory() {
        val all = viewModel.tesList.value ?: arrayListOf()
        tesList.clear()
        tesList.addAll(when (category) {
            null -> all
            soalTes -> all.filter { it.jeniskonfirmasi == soalTes }
            else -> all.filter { it.jeniskonfirmasi != soalTes }
        })
        findViewById<RecyclerView>(R.id.rvTes).adapter!!.notifyDataSetChanged()
    }

    fun unselectTabs() {
        for (tab in listOf(binding.btnFilter, binding.filterTab, binding.btnStart)) {
            tab.tag = "unselected"
            tab.alpha = 0.5f
        }
    }

    fun selectTab(category: String?, tab: View) {
        tab.tag = "selected"
        tab.alpha = 1f
        this.category = category
        showCategory()
    }

    /** The all tab (app.seltedor.ScreenActionListener's last kind). */
    fun selectFilter() {
        unselectTabs()
        selectTab(null, binding.btnFilter)
    }

    /** The names app.kelompok.action.ClickDispatcher 26 calls for the conditional tab. */
    fun selectTest() = unselectTabs()

    fun startSelectedTest(category: String?, tab: View) = selectTab(category, tab)

    fun loadList(category: String?, level: String?) {
        this.category = category
        params.level = level
        viewModel.filterByLevel(level)
    }

    fun loadTryoutList(page: Int, isPagination: Boolean) {
        this.page = page
        paging.isPagination = isPagination
        viewModel.filterByLevel(params.level ?: viewModel.level)
    }

    fun loadTesList(page: Int) {
        loadTryoutList(page, false)
    }

    /** The name app.vellatia.ClickDispatcher 28 calls. */
    fun openTesMapel(page: Int) = loadTesList(page)
}
