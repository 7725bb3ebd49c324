/*
 * Shows a study program's detail page inside BelriNoActivity. onCreateView binds every required
 * view, connects the cost and registration-path lists to their adapters, and builds a
 * DetailPresenter over one API client. Program info arrives through showProdiInfo, either pushed
 * by the activity or replayed from it once the view exists; that call fills the text fields,
 * starts the star animation and fires the path and ratio requests. Results come back through
 * setPathData and setRatioData. Every entry point does nothing while binding is null, which holds
 * before onCreateView and after onDestroyView.
 */
package app.major.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.BaseMvpFragment
import app.binding.FragmentInfoDetailBinding
import app.click3.ClickListener
import config.ApiConstants
import app.core2.IndonesianNumberFormat
import app.di.ServiceLocator
import views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomRoundedBarChart
import com.allevio.mobile.siswa.data.model.BiayaProdi
import com.allevio.mobile.siswa.data.model.GrafikDataKampus
import com.allevio.mobile.siswa.data.model.InfoProdi
import com.allevio.mobile.siswa.data.model.JalurPendaftaran
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import fenbeto.ChartBinder
import remote.api.ApiCaller

class DetailFragment : BaseMvpFragment(), DetailPresenter.DetailView, BelriNoActivity.ProdiInfoListener {

    var binding: FragmentInfoDetailBinding? = null
    /**
     * Assigned in onAttach, so it is set before onCreate and onCreateView use it; a host that is
     * not a FragmentActivity fails the cast there.
     */
    internal lateinit var context: FragmentActivity
    internal var activity: BelriNoActivity? = null

    internal lateinit var presenter: app.major.detail.DetailPresenter
    /**
     * Kept on the fragment because RatioChartListener reads it to find the entry that a chart tap
     * selected.
     */
    @JvmField var ratioData: ArrayList<GrafikDataKampus>? = null

    var costAdapter: app.major.detail.CostAdapter? = null
    var pathAdapter: app.major.detail.JalurPendaftaranAdapter? = null

    /**
     * Each list is created once per view and handed to its adapter, which keeps the same
     * reference; updates clear and refill the list in place.
     */
    var costList: ArrayList<BiayaProdi>? = null
    var pathList: ArrayList<JalurPendaftaran>? = null

    /**
     * Rating from the last showProdiInfo call; StarAnimationListener compares it with each star's
     * index to decide whether the next star plays.
     */
    var stars = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be BelriNoActivity, so the cast throws otherwise. Registering here
        // lets the activity push info to this fragment later.
        activity = requireActivity() as BelriNoActivity
        activity!!.prodiListener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_info_detail, container, false)

        // Looks up a child of the inflated layout and fails with its resource name when it is absent
        fun <T : View> required(id: Int): T {
            // The cast to T is unchecked, so a view of another type fails with ClassCastException
            // at the typed val it is assigned to.
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findById(id, view) as T?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val chartKampus: CustomRoundedBarChart = required(R.id.chartKampus)
        val llAchievement: LinearLayout = required(R.id.llAchievement)
        val llChart: LinearLayout = required(R.id.llChart)
        val llCost: LinearLayout = required(R.id.llCost)
        val llInfoJurusan: LinearLayout = required(R.id.llInfoJurusan)
        val llKecocokan: LinearLayout = required(R.id.llKecocokan)
        val llPendaftaran: LinearLayout = required(R.id.llPendaftaran)
        val llRatio: LinearLayout = required(R.id.llRatio)
        val rvCost: RecyclerView = required(R.id.rvCost)
        val rvPendaftaran: RecyclerView = required(R.id.rvPendaftaran)
        val star1: LottieAnimationView = required(R.id.star1)
        val star2: LottieAnimationView = required(R.id.star2)
        val star3: LottieAnimationView = required(R.id.star3)
        val star4: LottieAnimationView = required(R.id.star4)
        val star5: LottieAnimationView = required(R.id.star5)
        val tvAkreditasi: TextView = required(R.id.tvAkreditasi)
        val tvDosenIndicator: TextView = required(R.id.tvDosenIndicator)
        val tvKuota: TextView = required(R.id.tvKuota)
        val tvPassingGrade: TextView = required(R.id.tvPassingGrade)
        val tvPelajaran: TextView = required(R.id.tvPelajaran)
        val tvPendaftar: TextView = required(R.id.tvPendaftar)
        val tvProspek: TextView = required(R.id.tvProspek)
        val tvRatio: TextView = required(R.id.tvRatio)
        val tvSitusWeb: TextView = required(R.id.tvSitusWeb)

        // Arguments are positional and must follow FragmentInfoDetailBinding's constructor order.
        binding = FragmentInfoDetailBinding(view as NestedScrollView, chartKampus, llAchievement, llChart,
                llCost, llInfoJurusan, llKecocokan, llPendaftaran,
                llRatio, rvCost, rvPendaftaran, star1, star2,
                star3, star4, star5, tvAkreditasi, tvDosenIndicator,
                tvKuota, tvPassingGrade, tvPelajaran, tvPendaftar, tvProspek,
                tvRatio, tvSitusWeb)

        costList = ArrayList()
        costAdapter = CostAdapter()
        costAdapter!!.context = context
        costAdapter!!.items = costList!!
        (binding!!.rvCost as RecyclerView).adapter = costAdapter

        pathList = ArrayList()
        pathAdapter = JalurPendaftaranAdapter()
        pathAdapter!!.context = context
        pathAdapter!!.pendaftaranList = pathList!!
        (binding!!.rvPendaftaran as RecyclerView).adapter = pathAdapter

        // A fresh presenter for each view; its view field points back here so response callbacks
        // can deliver results.
        presenter = DetailPresenter()
        presenter.view = this

        // Reads the stored user id; the value is not used here
        context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)

        // One client serves as repository and also backs ratioSource and pathSource; showProdiInfo
        // sets its callback field before each request.
        val apiClient = ServiceLocator.createApiClient()
        presenter.repository = apiClient

        presenter.ratioSource = ApiCaller(apiClient)
        presenter.pathSource = ApiRequests(apiClient)

        // Covers info that reached the activity before this view existed. It is replayed through
        // the registered listener, which onCreate set to this fragment, and binding is already
        // assigned, so the call is not skipped.
        if (activity!!.hasProdiInfo) {
            activity!!.prodiListener?.showProdiInfo(activity!!.prodiInfo, activity!!.prodiId, activity!!.biayaList)
        }

        return binding!!.root as NestedScrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns later showProdiInfo, setRatioData and setPathData calls into
        // no-ops instead of letting them touch views that are gone.
        binding = null
    }

    override fun showProdiInfo(prodiInfo: InfoProdi?, prodiId: Long, biayaList: ArrayList<BiayaProdi>) {
        // Calls that arrive before onCreateView or after onDestroyView are dropped, not queued.
        if (binding != null) {
            with(binding!!) {
                llInfoJurusan.visibility = View.VISIBLE

                // prodiInfo is asserted non-null, so a null argument throws whenever the view
                // exists.
                if (prodiInfo!!.bintang != null) {
                    stars = prodiInfo.bintang.toInt()
                    // Only star1 is started; the listeners chain each star to the next, and star5
                    // gets none because it ends the chain. Old listeners are removed first so
                    // repeated calls do not stack duplicates that replay stars. A rating of 0 or
                    // less plays nothing.
                    if (stars > DEFAULT_STARS) {
                        (star1 as LottieAnimationView).removeAllAnimatorListeners()
                        (star2 as LottieAnimationView).removeAllAnimatorListeners()
                        (star3 as LottieAnimationView).removeAllAnimatorListeners()
                        (star4 as LottieAnimationView).removeAllAnimatorListeners()
                        (star1 as LottieAnimationView).addAnimatorListener(
                                StarAnimationListener(this@DetailFragment, 1, star2 as LottieAnimationView))
                        (star2 as LottieAnimationView).addAnimatorListener(
                                StarAnimationListener(this@DetailFragment, 2, star3 as LottieAnimationView))
                        (star3 as LottieAnimationView).addAnimatorListener(
                                StarAnimationListener(this@DetailFragment, 3, star4 as LottieAnimationView))
                        (star4 as LottieAnimationView).addAnimatorListener(
                                StarAnimationListener(this@DetailFragment, 4, star5 as LottieAnimationView))
                        (star1 as LottieAnimationView).playAnimation()
                    }
                }

                tvAkreditasi.text = prodiInfo.accreditation
                tvPelajaran.text = prodiInfo.overview
                tvProspek.text = prodiInfo.prospects
                // Counts are formatted as integers, and the passing grade as a decimal after
                // conversion to Double.
                tvKuota.text = IndonesianNumberFormat.formatInteger(prodiInfo.kuotamahasiswa)
                tvPendaftar.text = IndonesianNumberFormat.formatInteger(prodiInfo.pendaftar)
                tvPassingGrade.text = IndonesianNumberFormat.formatDecimal(prodiInfo.passinggrade.toDouble())

                // A new listener replaces any earlier one and carries this call's prodiInfo.
                tvSitusWeb.setOnClickListener((ClickListener(4, prodiInfo, this@DetailFragment)))

                // A non-empty list is copied into costList and the adapter is notified; an empty
                // one only hides the section.
                if (biayaList.size > 0) {
                    llCost.visibility = View.VISIBLE
                    costList!!.clear()
                    costList!!.addAll(biayaList)
                    costAdapter!!.notifyDataSetChanged()
                } else {
                    llCost.visibility = View.GONE
                }

                // Each request is preceded by assigning its response callback on the shared
                // client: PathResponseCallback for the path request, then RatioResponseCallback
                // for the ratio request.
                presenter.repository.callback = PathResponseCallback(presenter)
                // Exceptions thrown while starting a request are printed and do not stop the
                // following steps; failures reported later go to the callback's onFailure.
                try {
                    presenter.pathSource.getJalurPendaftaran(ApiConstants.REQUEST_KEY, prodiId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                presenter.repository.callback = RatioResponseCallback(presenter)
                try {
                    presenter.ratioSource.getDataDosenDanMahasiswaByProdiJurusan(ApiConstants.REQUEST_KEY, prodiId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun setRatioData(ratioData: ArrayList<GrafikDataKampus>) {
        if (binding != null) {
            this.ratioData = ratioData
            // A non-empty list shows the chart and binds it with a RatioChartListener that reads
            // ratioData by entry index; an empty list hides the section.
            if (ratioData.size > 0) {
                binding!!.llChart.visibility = View.VISIBLE
                ChartBinder.bind(context, (binding!!.chartKampus as CustomRoundedBarChart), this.ratioData, RatioChartListener(this))
            } else {
                binding!!.llChart.visibility = View.GONE

                // Empty the chart
                (binding!!.chartKampus as CustomRoundedBarChart).clear()
            }
        }
    }

    override fun setPathData(pathData: ArrayList<JalurPendaftaran>) {
        if (binding != null) {
            // Same in-place refill as the cost list, so pathAdapter keeps seeing pathList.
            if (pathData.size > 0) {
                (binding!!.llPendaftaran as LinearLayout).visibility = View.VISIBLE
                pathList!!.clear()
                pathList!!.addAll(pathData)
                pathAdapter!!.notifyDataSetChanged()
            } else {
                (binding!!.llPendaftaran as LinearLayout).visibility = View.GONE
            }
        }
    }


    companion object {
        /**
         * Threshold a rating must exceed before the star animation starts.
         */
        const val DEFAULT_STARS = 0
    }
}
