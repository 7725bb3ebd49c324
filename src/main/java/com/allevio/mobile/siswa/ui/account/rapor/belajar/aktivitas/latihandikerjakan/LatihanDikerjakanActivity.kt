/*
 * Shows a student two things: a line chart of how much materi was studied per date, and a history
 * list that loads page by page as the user scrolls. onCreate binds the views, builds the presenter
 * and its services, and asks for the first history page. It then registers the scroll listener and
 * the spinner. The presenter answers through showRiwayatLatihan and showGrafikMateri. The
 * loadedCount and hasReachedEnd fields carry the paging state between scroll events and responses,
 * and the chart stays hidden until its first data arrives.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import databinding.LatihanDikerjakanBinding
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import app.ui.adapter.RiwayatLatihanAdapter
import app.siswa.SiswaService
import app.core2.setupTransparentStatusBar
import app.util.AppUtils
import views.ViewFinder
import java.util.ArrayList
import java.util.Collections

class LatihanDikerjakanActivity : NetworkAwareActivity(), LatihanDikerjakanPresenter.LatihanDikerjakanView {

    lateinit var presenter: LatihanDikerjakanPresenter
    private var binding: LatihanDikerjakanBinding? = null
    private lateinit var adapter: RiwayatLatihanAdapter

    /**
     * Set once a page comes back with fewer than pageSize items, or with none. After that the
     * scroll listener asks for no more pages.
     */
    private var hasReachedEnd = false
    /**
     * Running total of history items appended so far. It is the start index of the next page
     * request, and 0 means no item has been shown yet.
     */
    var loadedCount = 0
    /**
     * Passed as the second argument of every history request and compared with each page's size to
     * decide whether more items may follow.
     */
    private val pageSize = 5
    /** The names app.ui.adapter.ActivityCallbacks 0 (the page scroll) reads. */
    val isLoading get() = hasReachedEnd
    val limit get() = pageSize

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the views of the layout, failing if any of them is missing
        val rootView = layoutInflater.inflate(R.layout.activity_latihan_dikerjakan, null, false)
        // Updated before each lookup, so the exception names the first view that was not found.
        var missingId = R.id.ivBack
        // Returns null at the first missing view, which the elvis operator below turns into the
        // exception.
        val viewBinding = run {
            if ((ViewFinder.findChildView(R.id.ivBack, rootView) as ImageView?) == null) return@run null
            missingId = R.id.lc_latihan_dikerjakan
            val chart = ViewFinder.findChildView(R.id.lc_latihan_dikerjakan, rootView) as LineChart?
                ?: return@run null
            missingId = R.id.ll_latihan_dikerjakan
            val llLatihanDikerjakan = ViewFinder.findChildView(R.id.ll_latihan_dikerjakan, rootView) as LinearLayout?
                ?: return@run null
            missingId = R.id.llRiwayatLatihan
            val llRiwayatLatihan = ViewFinder.findChildView(R.id.llRiwayatLatihan, rootView) as LinearLayout?
                ?: return@run null
            missingId = R.id.lv_riwayat_latihan
            val lvRiwayatLatihan = ViewFinder.findChildView(R.id.lv_riwayat_latihan, rootView) as RecyclerView?
                ?: return@run null
            missingId = R.id.nestedScroll
            val nestedScroll = ViewFinder.findChildView(R.id.nestedScroll, rootView) as NestedScrollView?
                ?: return@run null
            missingId = R.id.sp_filter
            val spFilter = ViewFinder.findChildView(R.id.sp_filter, rootView) as Spinner?
                ?: return@run null
            LatihanDikerjakanBinding(
                rootView as LinearLayout,
                chart,
                llLatihanDikerjakan,
                llRiwayatLatihan,
                lvRiwayatLatihan,
                nestedScroll,
                spFilter
            )
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        binding = viewBinding
        setContentView(viewBinding.root)

        setupTransparentStatusBar(binding!!.root)
        enableToolbarBackButton()

        // All of the presenter's lateinit fields must be set here before any load call. Both
        // services are built on the same apiClient, whose callback each presenter load replaces.
        presenter = LatihanDikerjakanPresenter().apply {
            view = this@LatihanDikerjakanActivity
            userSession = UserPreferenceManager(this@LatihanDikerjakanActivity)
            apiClient = ServiceLocator.getApiClient()
            riwayatService = SiswaService(apiClient)
            materiService = ApiRequests(apiClient)
        }

        // Starts with an empty list, so the later addAll and add calls through items!! have a list
        // to append to.
        adapter = RiwayatLatihanAdapter().apply {
            context = this@LatihanDikerjakanActivity
            items = arrayListOf()
        }

        binding!!.lvRiwayatLatihan.apply {
            layoutManager = LinearLayoutManager(this@LatihanDikerjakanActivity)
            adapter = this@LatihanDikerjakanActivity.adapter
            setHasFixedSize(false)
        }

        // Defaults to 0 when the extra is absent. It only picks the spinner's starting item: 7
        // selects "Seminggu", and any other value, 0 included, selects "Sebulan".
        val days = intent.getIntExtra("days", 0)

        // Hidden until showGrafikMateri has set data, so an empty chart is never shown.
        binding!!.lcLatihanDikerjakan.visibility = View.INVISIBLE

        presenter.loadRiwayat(START_INDEX, pageSize)

        // Loads the next page once the list is scrolled to its bottom
        binding!!.nestedScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, oldScrollY ->
                val child = scrollView.getChildAt(scrollView.childCount - 1)
                // Bottom test: the last child's height minus the viewport height is the largest
                // scroll offset. For example, a 2000 px child in an 800 px view triggers at
                // scrollY >= 1200, and only while scrolling down.
                if (child != null &&
                    scrollY >= (child.measuredHeight - scrollView.measuredHeight) &&
                    scrollY > oldScrollY &&
                    !hasReachedEnd
                ) {
                    // The next page starts where the loaded items end, so after two full pages of
                    // 5 it starts at 10. Repeats fired while that request is in flight are dropped
                    // by the presenter's loading flag.
                    presenter.loadRiwayat(loadedCount, pageSize)
                }
            }
        )

        val spinnerItems = arrayListOf("Seminggu", "Sebulan")
        val spinnerAdapter = ArrayAdapter(this, R.layout.item_spinner_polos, spinnerItems)
        binding!!.spFilter.adapter = spinnerAdapter
        // onCreate makes no direct chart request. Android delivers onItemSelected for the
        // spinner's initial selection once it is laid out, and that callback loads the first
        // chart.
        binding!!.spFilter.setSelection(if (days == 7) 0 else 1)

        binding!!.spFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 ("Seminggu") maps to 7 days; any other position maps to 28.
                val day = if (position == 0) 7 else 28
                presenter.loadMateriDipelajari(day)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Appends one page to the list. Trace: a page of 5 gives loadedCount 5 plus a placeholder row;
     * a following page of 3 removes the placeholder, gives loadedCount 8 and sets hasReachedEnd.
     */
    override fun showRiwayatLatihan(listRiwayat: ArrayList<TheRiwayatLatihan>) {
        if (binding != null) {
            if (listRiwayat.isNotEmpty()) {
                // The history section is made visible only with the first non-empty page.
                if (loadedCount == 0) {
                    binding!!.llRiwayatLatihan.visibility = View.VISIBLE
                }

                // The trailing placeholder is removed before appending, so it never ends up
                // between real items.
                adapter.removeLoadingItem()
                loadedCount += listRiwayat.size
                adapter.items!!.addAll(listRiwayat)
                adapter.notifyDataSetChanged()

                // A full page means more items may follow
                if (listRiwayat.size == pageSize) {
                    // adapter.loading keeps the list to one placeholder row. The placeholder is a
                    // blank TheRiwayatLatihan added after the real items.
                    if (!adapter.loading) {
                        adapter.loading = true
                        val items = adapter.items!!
                        items.add(TheRiwayatLatihan())
                        adapter.notifyItemInserted(items.size - 1)
                    }
                } else {
                    hasReachedEnd = true
                }
            } else {
                // An empty first response hides the whole section. An empty later page only ends
                // paging.
                if (loadedCount == 0) {
                    binding!!.llRiwayatLatihan.visibility = View.GONE
                }
                adapter.removeLoadingItem()
                hasReachedEnd = true
            }
        }
    }

    override fun showGrafikMateri(listGrafikMateri: ArrayList<GrafikMateriDipelajari>) {
        val chart = binding!!.lcLatihanDikerjakan
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)

        // Reverses the received list in place, so the last element received is plotted at x = 0
        // and the first at the right end.
        Collections.reverse(listGrafikMateri)
        val xAxisLabels = mutableListOf<String>()
        val materiEntries = mutableListOf<Entry>()

        // Each element's index becomes its x value, and its dateTo, formatted as dd/MM, becomes
        // the label at that index.
        listGrafikMateri.indices.forEach { idx ->
            val y = listGrafikMateri[idx].totalMateri.toFloat()
            materiEntries.add(Entry(idx.toFloat(), y))

            val tanggal = AppUtils.formatDate(listGrafikMateri[idx].dateTo, "dd/MM")
            xAxisLabels.add(tanggal)
        }

        // IndexAxisValueFormatter shows the label whose list position equals the x value, which is
        // why labels and entries are added in the same loop.
        chart.getXAxis().setValueFormatter(IndexAxisValueFormatter(xAxisLabels))
        chart.getXAxis().setLabelCount(6)
        chart.getXAxis().setDrawGridLines(false)

        chart.getAxisRight().setDrawGridLines(false)
        chart.getAxisRight().setEnabled(false)

        chart.getAxisLeft().removeAllLimitLines()
        val axisLeft = chart.getAxisLeft()
        // The top of the left axis is fixed at 25 whatever the data holds.
        axisLeft.setAxisMaximum(25f)
        chart.getAxisLeft().setDrawAxisLine(false)
        chart.getAxisLeft().setLabelCount(5)
        chart.getAxisLeft().setTextColor(resources.getColor(R.color.silver_grey))
        chart.getAxisLeft().setTextSize(13f)
        // Resources.getFont needs API 26 (O). Below that, the axis keeps its default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            chart.getAxisLeft().setTypeface(resources.getFont(R.font.poppins_semibold))
        }

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.getXAxis().setTextColor(resources.getColor(R.color.silver_grey))
        chart.getXAxis().setTextSize(13f)

        chart.getLegend().setEnabled(false)
        chart.getDescription().setEnabled(false)

        val scoreSeries = LineDataSet(materiEntries, "Materi dipelajari").apply {
            setLineWidth(4f)
            setDrawCircleHole(false)
            setDrawCircles(false)
            setDrawValues(false)
            setColor(this@LatihanDikerjakanActivity.resources.getColor(R.color.yellow_orange))
        }

        val dataSets = arrayListOf(scoreSeries)
        val combinedData = LineData(dataSets)
        chart.setData(combinedData)

        // Animates the line along the x axis over 1000 ms
        chart.animateX(1000, Easing.Linear)

        // Made visible only now that data is set. invalidate forces a redraw with the new data.
        chart.setVisibility(View.VISIBLE)
        chart.invalidate()
    }

    companion object {
        /**
         * Offset of the first history page requested in onCreate.
         */
        const val START_INDEX = 0
    }
}
