/*
 * Shows a strip of days and the sessions of the chosen day. onCreateView builds the binding by
 * hand. onViewCreated sets today as the date, wires DayAdapter, KalenderSesiAdapter,
 * pull-to-refresh and the contact button, and creates the presenter. A day tap or a
 * pull-to-refresh calls loadSesi, which issues the request with a SesiCallback. The reply comes
 * back through showSesi, which fills the list or shows the empty layout and stops both progress
 * indicators.
 */
package kalender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseMvpFragment
import app.binding.FragmentKalenderSiswaBinding
import config.ApiConstants
import app.kalender.DayAdapter
import app.kalender.KalenderPresenter
import app.kalender.SesiCallback
import app.sesi.KalenderSesiAdapter
import app.util.AppUtils
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi

class KalenderSesiFragment : BaseMvpFragment(), KalenderPresenter.KalenderView {

    /**
     * Null before onCreateView and after onDestroy; every !! access below assumes the view exists
     * at that moment.
     */
    var binding: FragmentKalenderSiswaBinding? = null
    private lateinit var presenter: KalenderPresenter
    private lateinit var kalenderAdapter: DayAdapter
    private lateinit var sesiAdapter: KalenderSesiAdapter

    /**
     * Start-of-day millis of the day currently shown; RefreshListener reloads this same value.
     */
    var date: Long = 0
    /**
     * This same list instance is handed to sesiAdapter, so showSesi refills it in place and then
     * notifies the adapter.
     */
    private val sesiList = ArrayList<KalenderSesi>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_kalender_siswa, container, false)
        // Holds the id of the view being looked up, so the exception at the end can name the first
        // one that is missing.
        var id = R.id.btnHubungi
        val btnHubungi = ViewLookup.findChildView(R.id.btnHubungi, view) as CustomButton?
        if (btnHubungi != null) {
            id = R.id.lyEmpty
            val lyEmpty = ViewLookup.findChildView(R.id.lyEmpty, view) as LinearLayout?
            if (lyEmpty != null) {
                id = R.id.lyNotRegis
                val lyNotRegis = ViewLookup.findChildView(R.id.lyNotRegis, view) as RelativeLayout?
                if (lyNotRegis != null) {
                    id = R.id.rvKalender
                    val rvKalender = ViewLookup.findChildView(R.id.rvKalender, view) as RecyclerView?
                    if (rvKalender != null) {
                        id = R.id.rvSesi
                        val rvSesi = ViewLookup.findChildView(R.id.rvSesi, view) as RecyclerView?
                        if (rvSesi != null) {
                            id = R.id.swipeRefreshLayout
                            val swipeRefreshLayout =
                                ViewLookup.findChildView(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout?
                            if (swipeRefreshLayout != null) {
                                id = R.id.tvSekolah
                                val tvSekolah = ViewLookup.findChildView(R.id.tvSekolah, view) as TextView?
                                if (tvSekolah != null) {
                                    id = R.id.tvTgl
                                    val tvTgl = ViewLookup.findChildView(R.id.tvTgl, view) as TextView?
                                    if (tvTgl != null) {
                                        id = R.id.tvThn
                                        val tvThn = ViewLookup.findChildView(R.id.tvThn, view) as TextView?
                                        if (tvThn != null) {
                                            // The inflated root must be a LinearLayout, or this
                                            // cast throws.
                                            val root = view as LinearLayout
                                            this.binding = FragmentKalenderSiswaBinding(
                                                root, btnHubungi, lyEmpty, lyNotRegis, rvKalender, rvSesi,
                                                swipeRefreshLayout, tvSekolah, tvTgl, tvThn
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, if tvTgl is absent, the message
        // names tvTgl.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Today's start in millis drives the header texts, the DayAdapter's initial date and the
        // first value that refresh reloads.
        this.date = AppUtils.startOfTodayMillis()
        this.binding!!.tvTgl.setText(AppUtils.formatDate(this.date, "d MMM"))
        this.binding!!.tvThn.setText(AppUtils.formatDate(this.date, "yyyy"))

        this.kalenderAdapter = DayAdapter(AppUtils.daysOfMonthMillis(0), this.date)
        this.binding!!.rvKalender.setAdapter(this.kalenderAdapter)
        this.kalenderAdapter.onItemClickCallback = DateClickListener(this@KalenderSesiFragment)

        // The adapter shares sesiList with the fragment and is given a context before it binds any
        // rows.
        this.sesiAdapter = KalenderSesiAdapter().also { it.sesiList = this.sesiList; it.context = requireContext() }
        this.binding!!.rvSesi.setAdapter(this.sesiAdapter)
        this.sesiAdapter.onSesiClickListener = SesiClickListener(this@KalenderSesiFragment)

        this.presenter = KalenderPresenter(this.binding!!.root.context, this)

        // Scrolls so that today sits a few items into the strip: on day 10 it scrolls to position
        // 6. Days 1 to 3 keep the default position, since day minus 4 would be negative.
        val day = AppUtils.formatDate(this.date, "d").toInt()
        if (day >= 4) {
            this.binding!!.rvKalender.scrollToPosition(day - 4)
        }
        this.binding!!.swipeRefreshLayout.setOnRefreshListener(
            RefreshListener(this@KalenderSesiFragment)
        )
        this.binding!!.btnHubungi.setOnClickListener(app.kampus.ads.ClickRouter(this@KalenderSesiFragment, 8))
    }

    fun loadSesi(date: Long) {
        // The date is stored first, so a later pull-to-refresh reloads the same day.
        this.date = date
        presenter.view.let {
            it.showProgressDialog()
            // The SesiCallback is placed on the scheduler before the request, so the reply is
            // routed back through this presenter.
            presenter.scheduler.callback = SesiCallback(presenter)
            try {
                presenter.useCase.getListKalenderKelompokMengajarSiswa(ApiConstants.token, presenter.repository.getUserId(), date)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                it.showEmpty()
                it.dismissProgressDialog()
            }
        }
    }

    /**
     * A non-empty reply replaces sesiList's contents and shows the list. An empty one shows
     * lyEmpty and hides rvSesi, while the previous rows stay in sesiList.
     */
    override fun showSesi(s: List<KalenderSesi>) {
        if (s.isNotEmpty()) {
            this.binding!!.lyEmpty.visibility = View.GONE
            this.binding!!.rvSesi.visibility = View.VISIBLE
            this.sesiList.clear()
            this.sesiList.addAll(s)
            this.sesiAdapter.notifyDataSetChanged()
        } else {
            this.binding!!.lyEmpty.visibility = View.VISIBLE
            this.binding!!.rvSesi.visibility = View.GONE
        }
        // Both branches end here: showEmpty stops the pull-to-refresh animation, then the progress
        // dialog is dismissed.
        showEmpty()
        dismissProgressDialog()
    }

    /**
     * Only stops the swipe-refresh indicator if it is running; it does not change which layout is
     * visible.
     */
    override fun showEmpty() {
        if (this.binding!!.swipeRefreshLayout.isRefreshing) {
            this.binding!!.swipeRefreshLayout.setRefreshing(false)
        }
    }
}
