/*
 * Shows a line chart of material studied per day and a paged history list below it. A presenter
 * calls back into showGrafik and showRiwayat with the results. onCreate builds the binding from
 * required views, wires the presenter and the list adapter, requests the first history page, and
 * attaches the scroll and filter listeners. Paging state lives here: loadedCount is the offset for
 * the next request and reachedEnd stops further requests, while the presenter keeps its own
 * in-flight flag. The chart is requested only from the spinner listener, for either 7 or 28 days.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari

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

import app.base.NetworkAwareActivity
import app.binding.ActivityMateriDipelajariBinding
import app.core2.setupTransparentStatusBar
import app.ralvonex.RalvoNexAdapter
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import app.util.AppUtils

import app.di.ServiceLocator
import views.ViewFinder

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.allevio.mobile.siswa.data.model.rapor.RalvoNex
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

import java.util.Collections

import kotlin.math.abs

import remote.api.ApiCaller

class MateriDipelajariActivity : NetworkAwareActivity(), MateriDipelajariPresenter.MateriDipelajariView {

    lateinit var presenter: MateriDipelajariPresenter
    private lateinit var adapter: RalvoNexAdapter

    private var _binding: ActivityMateriDipelajariBinding? = null
    private val binding get() = _binding!!

    /**
     * Set once a page comes back shorter than pageSize or empty, after which the scroll listener
     * stops asking for more.
     */
    private var reachedEnd = false
    /** The name app.callbacks3.CallbackDispatcher 1 (the page scroll) reads. */
    val loadReachedEnd get() = reachedEnd
    /**
     * Number of history rows received so far. It is used as the start offset of the next page and
     * to tell whether the first page has arrived.
     */
    var loadedCount = 0
    /**
     * Rows asked for per page. A response of any other size is read as the last page.
     */
    val pageSize = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so it can become the content view. The lookups below search it
        // before setContentView is called.
        val rootView = layoutInflater.inflate(R.layout.activity_materi_dipelajari, null, false)

        // Fails the same way for every view the layout must contain
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup casts to a nullable type, so a missing view reaches missingView and throws
        // with the resource name instead of failing later.
        val ivBack = ViewFinder.findChildViewById(R.id.ivBack, rootView) as ImageView? ?: missingView(R.id.ivBack)
        val lcMateriDipelajari = ViewFinder.findChildViewById(R.id.lcMateriDipelajari, rootView) as LineChart?
            ?: missingView(R.id.lcMateriDipelajari)
        // This view is only checked for presence and is not passed to the binding.
        ViewFinder.findChildViewById(R.id.ll_latihan_dikerjakan, rootView) as LinearLayout?
            ?: missingView(R.id.ll_latihan_dikerjakan)
        val llRiwayatLatihan = ViewFinder.findChildViewById(R.id.llRiwayatLatihan, rootView) as LinearLayout?
            ?: missingView(R.id.llRiwayatLatihan)
        val lvRiwayatLatihan = ViewFinder.findChildViewById(R.id.lv_riwayat_latihan, rootView) as RecyclerView?
            ?: missingView(R.id.lv_riwayat_latihan)
        val nestedScroll = ViewFinder.findChildViewById(R.id.nestedScroll, rootView) as NestedScrollView?
            ?: missingView(R.id.nestedScroll)
        val spFilter = ViewFinder.findChildViewById(R.id.sp_filter, rootView) as Spinner? ?: missingView(R.id.sp_filter)

        _binding = ActivityMateriDipelajariBinding(
            rootView as LinearLayout,
            ivBack,
            lcMateriDipelajari,
            llRiwayatLatihan,
            lvRiwayatLatihan,
            nestedScroll,
            spFilter
        )
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton()

        // All of the presenter's lateinit fields are set here, before any load call. Both API
        // wrappers share the one client, whose callback each load replaces.
        presenter = MateriDipelajariPresenter().also {
            it.view = this
            it.session = UserPreferenceManager(this)
            it.apiService = ServiceLocator.getApiClient()
            it.grafikApi = ApiCaller(it.apiService)
            it.riwayatApi = SiswaService(it.apiService)
        }

        // items starts as an empty list because the scroll listener and showRiwayat dereference it
        // with !!.
        adapter = RalvoNexAdapter().also {
            it.context = this
            it.items = ArrayList()
        }

        binding.lvRiwayatLatihan.layoutManager = LinearLayoutManager(this)
        binding.lvRiwayatLatihan.adapter = adapter
        binding.lvRiwayatLatihan.setHasFixedSize(false)

        // Only a value of 7 picks the weekly filter. Any other value, including the default 0 when
        // the extra is absent, picks the monthly one.
        val days = intent.getIntExtra("days", 0)

        // Hidden until showGrafik has data.
        binding.lcMateriDipelajari.visibility = View.INVISIBLE

        // The first page starts at offset 0; later pages start at loadedCount.
        presenter.loadRiwayat(0, pageSize)

        // Loads the next page when the viewport bottom comes within 10 pixels of the last child's
        // bottom. Example: a child bottom of 2000, a view height of 800 and a scrollY of 1195 give
        // a diff of 5, so a request is made. The presenter ignores the request if one is already
        // pending.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val diff = binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).bottom - (binding.nestedScroll.height + scrollY)
            // The non-empty check keeps scrolling from paging before the first page has arrived.
            if (abs(diff) <= 10 && !this@MateriDipelajariActivity.reachedEnd && this@MateriDipelajariActivity.adapter.items!!.isNotEmpty()) {
                // The last adapter position holds the placeholder row after a full page, and it is
                // redrawn before the next request.
                val skeletonIndex = this@MateriDipelajariActivity.adapter.itemCount - 1
                this@MateriDipelajariActivity.adapter.notifyItemChanged(skeletonIndex)
                this@MateriDipelajariActivity.presenter.loadRiwayat(this@MateriDipelajariActivity.loadedCount, this@MateriDipelajariActivity.pageSize)
            }
        })

        val filterOptions = mutableListOf<String>().apply {
            add("Seminggu")
            add("Sebulan")
        }
        binding.spFilter.adapter = ArrayAdapter(
            this,
            R.layout.item_spinner_polos,
            filterOptions
        )
        // Set before the listener is attached. The listener then requests the chart for the
        // selected period.
        binding.spFilter.setSelection(if (days == 7) 0 else 1)
        binding.spFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the weekly option and maps to 7 days; any other position maps to
                // 28.
                if (position == MateriDipelajariActivity.DEFAULT_FILTER_INDEX) {
                    this@MateriDipelajariActivity.presenter.loadGrafik(7)
                } else {
                    this@MateriDipelajariActivity.presenter.loadGrafik(28)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Reverses the list in place, so the caller's list also ends up reversed. Each item then
     * becomes a point at its index, with totalMateri as the height and its dateTo formatted as
     * dd/MM for the label. For example, three items give x values 0, 1 and 2. A null totalMateri
     * throws.
     */
    override fun showGrafik(listGrafik: ArrayList<GrafikMateriDipelajari>) {
        binding.lcMateriDipelajari.setDragEnabled(false)
        binding.lcMateriDipelajari.setScaleEnabled(false)

        Collections.reverse(listGrafik)
        val xAxis = ArrayList<String>()
        val yAxis = ArrayList<Entry>()

        for (i in listGrafik.indices) {
            yAxis.add(Entry(i.toFloat(), listGrafik[i].totalMateri!!.toFloat()))
            val date = AppUtils.formatDate(listGrafik[i].dateTo, "dd/MM")
            xAxis.add(date)
        }

        binding.lcMateriDipelajari.xAxis.setValueFormatter(IndexAxisValueFormatter(xAxis))
        binding.lcMateriDipelajari.xAxis.setLabelCount(6)
        binding.lcMateriDipelajari.xAxis.setDrawGridLines(false)

        binding.lcMateriDipelajari.axisRight.setDrawGridLines(false)
        binding.lcMateriDipelajari.axisRight.isEnabled = false

        with(binding.lcMateriDipelajari.axisLeft) {
            removeAllLimitLines()
            // The left axis is fixed at a maximum of 25 rather than fitted to the data.
            setAxisMaximum(25f)
            setDrawAxisLine(false)
            setLabelCount(5)
            setTextColor(resources.getColor(R.color.silver_grey))
            setTextSize(13f)
            // Resources.getFont exists only from API 26, so older devices keep the default
            // typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setTypeface(resources.getFont(R.font.poppins_semibold))
            }
        }

        with(binding.lcMateriDipelajari.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            setTextColor(resources.getColor(R.color.silver_grey))
            setTextSize(13f)
        }

        binding.lcMateriDipelajari.legend.isEnabled = false
        binding.lcMateriDipelajari.description.isEnabled = false

        val lineDataSet = LineDataSet(yAxis, "Materi dipelajari").apply {
            setLineWidth(4f)
            setDrawCircleHole(false)
            setDrawCircles(false)
            setDrawValues(false)
            setColor(resources.getColor(R.color.yellow_orange))
        }

        binding.lcMateriDipelajari.data = LineData(arrayListOf(lineDataSet))

        // Animate the chart's X phase from 0 to 1 over one second
        binding.lcMateriDipelajari.animateX(1000, Easing.Linear)

        // Made visible only after data and animation are set, then redrawn.
        binding.lcMateriDipelajari.visibility = View.VISIBLE
        binding.lcMateriDipelajari.invalidate()

    }

    /**
     * Appends one page of history rows. Nothing happens while _binding is null.
     */
    override fun showRiwayat(listRiwayat: ArrayList<RalvoNex>) {
        if (_binding != null) {
            if (listRiwayat.isNotEmpty()) {
                // The section is shown on the first non-empty page and hidden only when the first
                // response is empty.
                if (loadedCount == 0) binding.llRiwayatLatihan.visibility = View.VISIBLE
                // Runs before the new rows are appended and before showingSkeleton is checked
                // below.
                adapter.removeLoadingItem()
                loadedCount += listRiwayat.size
                adapter.items!!.addAll(listRiwayat)
                adapter.notifyDataSetChanged()
                // A full page means more may follow, so one empty RalvoNex is appended as a
                // placeholder. A short page ends paging. Example: pages of 5, 5, 3 leave
                // loadedCount at 13 with reachedEnd set.
                if (listRiwayat.size != pageSize) {
                    reachedEnd = true
                } else if (!adapter.showingSkeleton) {
                    adapter.showingSkeleton = true
                    adapter.items!!.add(RalvoNex())
                    adapter.notifyItemInserted(adapter.items!!.size - 1)
                }
            } else {
                if (loadedCount == 0) binding.llRiwayatLatihan.visibility = View.GONE
                adapter.removeLoadingItem()
                // An empty page, even the first one, stops further paging.
                reachedEnd = true
            }
        }
    }

    companion object {
        /**
         * Spinner position of the weekly option.
         */
        const val DEFAULT_FILTER_INDEX = 0
    }
}
