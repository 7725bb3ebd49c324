/*
 * Builds a learning-report screen: it inflates the layout, checks that every required child view
 * is present, and wraps the views in a binding. It then starts several loads: a practice history
 * list, a learning history, and activity summaries for 7 and 28 days. Results come back through
 * the listener and callback methods below, and each one fills its own section. The binding is the
 * shared state; it is cleared in onDestroyView, and every result method checks it first, so a
 * result that arrives after the view is destroyed changes nothing.
 */
package dorveno

import app.clicks4.SwitchClickListener
import app.clicks4.DispatchingClickListener
import app.clicks4.TaggedClickListener
import app.clicks4.ClickDispatcher2
import app.clicks4.ViewClickDispatcher
import clicks.ActionClickListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.ConsultationListBinding
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.RiwayatBelajarPresenter
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.RiwayatLatihanPresenter
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class DorveNoFragment : BaseMvpFragment(),
        DorveNoLoader.ResultListener, RiwayatBelajarPresenter.RiwayatBelajarCallback,
        RiwayatLatihanPresenter.RiwayatLatihanCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView. The four result methods below return
     * without doing anything while it is null.
     */
    @JvmField
    var binding: ConsultationListBinding? = null
    @JvmField
    var activity: FragmentActivity? = null
    /**
     * Created fresh on every onCreateView, with this fragment as its listener, so both summary
     * results come back to showActivitySummary.
     */
    @JvmField
    var loader: DorveNoLoader? = null
    /**
     * Holds the practice rows shown in the list. showRiwayatLatihan only adds to its result list;
     * setLatihanCount is the only method that empties it.
     */
    @JvmField
    var adapter: RiwayatLatihanAdapter? = null
    @JvmField
    var riwayatBelajarPresenter: RiwayatBelajarPresenter? = null
    @JvmField
    var riwayatLatihanPresenter: RiwayatLatihanPresenter? = null
    /**
     * Read from the "kelas" argument with Bundle.getLong, which gives 0 when the key is missing.
     * As a result it is never null once onCreateView has run, and the later grade!! uses depend on
     * that.
     */
    @JvmField
    var grade: Long? = null
    @JvmField
    var major: String? = null
    /** The host the dispatchers start screens from (app.clicks4.ViewClickDispatcher 4). */
    val hostContext: Context? get() = context

    /**
     * Inflates without a parent and takes children by id, so the layout's root must be a
     * NestedScrollView. Otherwise the cast below throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = layoutInflater.inflate(R.layout.fragment_rapor_belajar, null, false)

        // Every child of the layout is required; a missing one is reported by its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            // Lookup is by id under the inflated root. A missing view fails at once with the
            // resource name in the message, instead of failing later on a null.
            val found: View? = ViewFinder.findChildViewById(id, v)
            if (found == null) {
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
            }
            return found as T
        }

        // The result is discarded: this view is only required to exist and is not passed into the
        // binding. The same holds for the other bare requireChild calls.
        requireChild<ImageView>(R.id.ivLtnSebulan)
        val ivLtnSeminggu: ImageView = requireChild(R.id.ivLtnSeminggu)
        requireChild<ImageView>(R.id.ivMtrSebulan)
        val ivMtrSeminggu: ImageView = requireChild(R.id.ivMtrSeminggu)
        val llAktivitasBelajar: LinearLayout = requireChild(R.id.ll_aktivitas_belajar)
        val llRiwayatBelajar: LinearLayout = requireChild(R.id.ll_riwayat_belajar)
        val llRiwayatLatihan: LinearLayout = requireChild(R.id.ll_riwayat_latihan)
        val lyLatihanSebulan: RelativeLayout = requireChild(R.id.lyLatihanSebulan)
        val lyLatihanSeminggu: RelativeLayout = requireChild(R.id.lyLatihanSeminggu)
        val lyMateriSebulan: RelativeLayout = requireChild(R.id.lyMateriSebulan)
        val lyMateriSeminggu: RelativeLayout = requireChild(R.id.lyMateriSeminggu)
        val lyProgres: LinearLayout = requireChild(R.id.lyProgres)
        val rvBelajar: RecyclerView = requireChild(R.id.rv_belajar)
        val slMateriDipelajari: SkeletonLayout = requireChild(R.id.sl_materi_dipelajari)
        val tvLatihanSebulan: TextView = requireChild(R.id.tvLatihanSebulan)
        val tvLatihanSeminggu: TextView = requireChild(R.id.tvLatihanSeminggu)
        val tvLihatSemua: TextView = requireChild(R.id.tv_lihat_semua)
        val tvLihatSemuaLatihan: TextView = requireChild(R.id.tv_lihat_semua_latihan)
        requireChild<TextView>(R.id.tvLtnSebulan)
        val tvLtnSeminggu: TextView = requireChild(R.id.tvLtnSeminggu)
        val tvMateriSebulan: TextView = requireChild(R.id.tvMateriSebulan)
        val tvMateriSeminggu: TextView = requireChild(R.id.tvMateriSeminggu)
        requireChild<TextView>(R.id.tvMtrSebulan)
        val tvMtrSeminggu: TextView = requireChild(R.id.tvMtrSeminggu)

        // The arguments are positional and must follow the constructor's parameter order. Two
        // views of the same type in swapped positions would still compile but fill the wrong
        // widgets.
        binding =
            ConsultationListBinding(
                v as NestedScrollView, ivLtnSeminggu, ivMtrSeminggu, llAktivitasBelajar,
                llRiwayatBelajar, llRiwayatLatihan, lyLatihanSebulan, lyLatihanSeminggu,
                lyMateriSebulan, lyMateriSeminggu, lyProgres, rvBelajar,
                slMateriDipelajari, tvLatihanSebulan, tvLatihanSeminggu, tvLihatSemua, tvLihatSemuaLatihan,
                tvLtnSeminggu, tvMateriSebulan, tvMateriSeminggu, tvMtrSeminggu
            )
        activity = getActivity()
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        grade = requireArguments().getLong("kelas")
        major = requireArguments().getString("jurusan")
        activity!!.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        // All four lateinit properties must be assigned before loadActivities runs. Reading an
        // unassigned one throws UninitializedPropertyAccessException.
        loader = DorveNoLoader()
        loader!!.listener = this
        loader!!.dataSource = UserPreferenceManager(activity!!)
        loader!!.apiService = ServiceLocator.apiClient()
        // The repository wraps the same ApiClient that loadActivities attaches its callback to, so
        // both objects talk through one client.
        loader!!.activityRepository =
            SiswaService(
                loader!!.apiService
            )
        riwayatBelajarPresenter =
            RiwayatBelajarPresenter(activity!!, this)
        riwayatLatihanPresenter =
            RiwayatLatihanPresenter(activity!!, this)
        // The adapter is attached to the list before any load starts, so rows that arrive later
        // have somewhere to go.
        adapter =
            RiwayatLatihanAdapter(activity!!)
        val linearLayoutManager = LinearLayoutManager(activity!!)
        binding!!.recyclerList.setLayoutManager(linearLayoutManager)
        binding!!.recyclerList.setAdapter(adapter)
        binding!!.recyclerList.setHasFixedSize(true)
        riwayatLatihanPresenter!!.loadRiwayatLatihan(grade!!, "", true)
        riwayatBelajarPresenter!!.loadRiwayatBelajar(grade!!, 0, 5)
        (binding!!.skeletonList as SkeletonLayout).showSkeleton()
        // Each request keeps its own day count in its callback. In showActivitySummary, 7 selects
        // the first branch and 28 selects the other one.
        loader!!.loadActivities(7)
        loader!!.loadActivities(28)
        // This returns the same root view that was inflated above, now reached through the
        // binding.
        return binding!!.scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding here is what lets late results from the loader and presenters be
        // ignored.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has returned, so binding is set here. Each listener
        // receives this fragment and a kind number.
        binding!!.tvItem1.setOnClickListener(TaggedClickListener(this, 4))
        binding!!.tvItem2.setOnClickListener(DispatchingClickListener(this, 4))
        (binding!!.containerBottom as RelativeLayout).setOnClickListener(SwitchClickListener(this, 4))
        // Kind 5 of app.clicks4.ClickDispatcher2 is the branch that takes this fragment (the first commit's 4 is ChangeAccountActivity's):
        // the week's practice, so it is the practice-this-week tile's (lyLatihanSeminggu).
        (binding!!.containerSide as RelativeLayout).setOnClickListener(ClickDispatcher2(this, 5))
        // Kind 4 is the branch that takes this fragment (the first commit's 5 is RiwayatLatihanActivity's): the 28 days'
        // materials, so it is the materials-this-month tile's (lyMateriSebulan).
        (binding!!.containerMiddle as RelativeLayout).setOnClickListener(ViewClickDispatcher(this, 4))
        (binding!!.containerTop as RelativeLayout).setOnClickListener(ActionClickListener(this, 5))
    }

    /**
     * A result for 7 days fills tvSubheader and tvMateriSeminggu. Any other day count fills
     * tvHeader and tvMateriSebulan. A missing key throws JSONException, which is only printed,
     * and by then the skeleton is already hidden.
     */
    override fun showActivitySummary(result: JSONObject, days: Int) {
        // Example: if the 28-day result arrives after the view is destroyed, nothing is touched.
        if (binding != null) {
            try {
                (binding!!.skeletonList as SkeletonLayout).showOriginal()
                if (days == 7) {
                    binding!!.tvSubheader.setText(result.getString("latihanDikerjakan"))
                    binding!!.tvItem5.setText(result.getString("materiDipelajari"))
                } else {
                    binding!!.tvHeader.setText(result.getString("latihanDikerjakan"))
                    binding!!.tvItem4.setText(result.getString("materiDipelajari"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun showRiwayatLatihan(theRiwayatLatihans: List<TheRiwayatLatihan>) {
        // An empty list is ignored. A non-empty one is appended, so successive pages add up until
        // setLatihanCount clears the list.
        if (binding != null && theRiwayatLatihans.size > 0) {
            adapter!!.result.addAll(theRiwayatLatihans)
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun showMapelProgress(data: ArrayList<MapelProgress>) {
        if (binding != null) {
            // Old rows are removed first, so calling this again replaces the list of subjects
            // instead of duplicating it.
            binding!!.layoutSecond.removeAllViews()
            if (data.size > 0) {
                binding!!.layoutFourth.setVisibility(View.VISIBLE)
                val size = data.size
                // Each subject gets one row, and rows are added in list order.
                for (i in 0 until size) {
                    val v = requireActivity().getLayoutInflater().inflate(R.layout.item_rapor_belajar, null)
                    val logo = v.findViewById<ImageView>(R.id.ivLogo)
                    val judul = v.findViewById<TextView>(R.id.tv_judul)
                    val progressBar = v.findViewById<ProgressBar>(R.id.pb_penyelesaian)
                    val persen = v.findViewById<TextView>(R.id.tv_progress)
                    val materi = v.findViewById<TextView>(R.id.tvMateri)
                    val soal = v.findViewById<TextView>(R.id.tvSoal)
                    val waktu = v.findViewById<TextView>(R.id.tvWaktu)
                    // Glide loads the icon asynchronously, tied to the activity's lifecycle.
                    Glide.with(requireActivity()).load(data[i].icon)
                        .into(logo)
                    judul.setText(data[i].namamapel)
                    materi.setText(
                        resources.getString(
                            R.string.jumlah_materi, data.get(i).jumlahmateri
                        )
                    )
                    soal.setText(
                        resources.getString(
                            R.string.jumlah_latihan, data.get(i).jumlahLatihan
                        )
                    )
                    // The formatted string is lowercased in the device locale.
                    waktu.setText(
                        resources.getString(
                            R.string.waktu_menit, data.get(i).lamawaktulatihanLong
                        ).lowercase(Locale.getDefault())
                    )
                    try {
                        // Integer percentage, cut down rather than rounded. For example, 10 of 40
                        // materials gives 100*10/40 = 25, shown as "25%", and 1 of 3 gives 33. A
                        // total of 0 gives 0 instead of dividing by zero.
                        val total = data[i].jumlahmateri.toLong()
                        val percent = if (total == 0L) 0 else
                            (100 * data[i].materitelahdikerjakan / total).toInt()
                        persen.setText("$percent%")
                        progressBar.setProgress(percent)
                        progressBar.setMax(100)
                    } catch (ignored: NullPointerException) {
                    }
                    // The listener gets the whole list and this row's index i.
                    v.setOnClickListener(MapelClickListener(this, data, i))
                    binding!!.layoutSecond.addView(v)
                }
            } else {
                // With no subjects, the whole progress section is hidden rather than shown empty.
                binding!!.layoutFourth.setVisibility(View.GONE)
            }
        }
    }

    override fun setLatihanCount(number: Int) {
        if (binding != null) {
            // The old practice rows are cleared before the new request, so the list only shows the
            // page asked for next.
            adapter!!.result.clear()
            adapter!!.notifyDataSetChanged()
            if (number > 0) {
                binding!!.layoutThird.setVisibility(View.VISIBLE)
                // The first page holds at most 5 rows. For example, number 3 asks for 3 and number
                // 12 asks for 5. A count of 0 or less hides the section instead.
                if (number < 5) {
                    riwayatLatihanPresenter!!.loadRiwayatLatihanPage(0, number, grade!!, "", true)
                } else {
                    riwayatLatihanPresenter!!.loadRiwayatLatihanPage(0, 5, grade!!, "", true)
                }
            } else {
                binding!!.layoutThird.setVisibility(View.GONE)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
