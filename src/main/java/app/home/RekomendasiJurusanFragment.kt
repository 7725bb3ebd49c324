/*
 * Home-screen fragment that shows recommended majors, either campus majors or SMK majors,
 * depending on the user's jenjang. onCreateView checks for seven views and keeps them all in an
 * ItemLayoutBinding. onViewCreated builds one adapter over kampusList and one over smkList,
 * creates the preference manager and SaranJurusanPresenter, and shows only the list that fits the
 * jenjang. Each onResume installs a SaranJurusanCallback, requests recommendations for the current
 * student and then calls isShowRekomendasiJurusan on the parent HomeFragment.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import config.ApiConstants
import app.base.BaseMvpFragment
import app.binding.ItemLayoutBinding
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanSmk
import com.allevio.mobile.siswa.ui.home.HomeFragment

class RekomendasiJurusanFragment : BaseMvpFragment() {
    private lateinit var presenter: SaranJurusanPresenter
    private lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var adapter: SaranJurusanAdapter
    /**
     * kampusList and smkList are public and are the same instances the two adapters hold, so
     * filling them has to be followed by a notify on adapter or adapterSmk.
     */
    val kampusList = ArrayList<SaranJurusanKampus>()
    val smkList = ArrayList<SaranJurusanSmk>()
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! calls assume the view
     * exists.
     */
    private var binding : ItemLayoutBinding? = null
    lateinit var adapterSmk: SmkAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView =
            inflater.inflate(
                R.layout.fragment_home_new_rekomendasi_jurusan,
                container,
                false,
            )
        // Id of the view being looked up, reported if that view is missing
        var missingId = R.id.lyData
        // missingId holds the id of the most recent lookup, so the NullPointerException below
        // names the first absent view; for example, a layout missing only tvTitle1 reports
        // tvTitle1.
        val lyData = rootView.findViewById<LinearLayoutCompat>(R.id.lyData)
        if (lyData != null) {
            missingId = R.id.rvRekomendasiJurusan
            val rvRekomendasiJurusan = rootView.findViewById<RecyclerView>(R.id.rvRekomendasiJurusan)
            if (rvRekomendasiJurusan != null) {
                missingId = R.id.rvRekomendasiJurusanSMK
                val rvRekomendasiJurusanSmk = rootView.findViewById<RecyclerView>(R.id.rvRekomendasiJurusanSMK)
                if (rvRekomendasiJurusanSmk != null) {
                    missingId = R.id.tvShowAll
                    val tvShowAll = rootView.findViewById<TextView>(R.id.tvShowAll)
                    if (tvShowAll != null) {
                        missingId = R.id.tvTitle1
                        val tvTitle1 = rootView.findViewById<TextView>(R.id.tvTitle1)
                        if (tvTitle1 != null) {
                            missingId = R.id.tvTitle2
                            val tvTitle2 = rootView.findViewById<TextView>(R.id.tvTitle2)
                            if (tvTitle2 != null) {
                                binding =
                                    ItemLayoutBinding(
                                        rootView as CardView,
                                        lyData,
                                        rvRekomendasiJurusan,
                                        rvRekomendasiJurusanSmk,
                                        tvShowAll,
                                        tvTitle1,
                                        tvTitle2,
                                    )

                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The callback is replaced on every resume before the request is sent, so this request's
        // result reaches a SaranJurusanCallback bound to the current presenter.
        presenter.responseHandler.callback = SaranJurusanCallback(presenter)
        // Relies on onViewCreated having already run, because presenter is lateinit.
        try {
            presenter.dataManager.getSaranJurusanBySiswa2(ApiConstants.jenjang, presenter.userPreferenceManager.getSiswaId().toLong())
        } catch (e: Exception) {
            // A failed request is only printed, and the parent is still called afterwards. The
            // parent must be a HomeFragment, or that cast throws.
            e.printStackTrace()
        }
        (parentFragment as HomeFragment).isShowRekomendasiJurusan()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The campus adapter gets its click target through DaftarJurusanLauncher, while the SMK
        // adapter gets its target through adapterSmk.listener.
        adapter = SaranJurusanAdapter(kampusList, DaftarJurusanLauncher(this))
        (binding!!.rvRekomendasiJurusan as RecyclerView).adapter = adapter
        adapterSmk = SmkAdapter(smkList)
        (binding!!.rvRekomendasiJurusanSmk as RecyclerView).adapter = adapterSmk
        adapterSmk.listener = SmkClickHandler(this)

        userPreferenceManager = UserPreferenceManager(context?.applicationContext)
        requireContext().getSharedPreferences("SISWA_PREFERENCES_KEY", Context.MODE_PRIVATE)
        presenter = SaranJurusanPresenter(this, userPreferenceManager)

        // The match is exact and case-sensitive: only "SMP" shows the SMK list titled " Jurusan
        // SMK". Any other value, including lowercase "smp", shows the campus list titled "
        // Jurusan".
        if (userPreferenceManager.getJenjang().equals("SMP")) {
            (binding!!.rvRekomendasiJurusanSmk as RecyclerView).visibility = View.VISIBLE
            (binding!!.rvRekomendasiJurusan as RecyclerView).visibility = View.GONE
            (binding!!.tvTitle2 as TextView).text = " Jurusan SMK"
        } else {
            (binding!!.rvRekomendasiJurusanSmk as RecyclerView).visibility = View.GONE
            (binding!!.rvRekomendasiJurusan as RecyclerView).visibility = View.VISIBLE
            (binding!!.tvTitle2 as TextView).text = " Jurusan"
        }

        // JurusanToggleListener (the show-all's listener class) is in no file:
        // binding!!.tvShowAll.setOnClickListener(JurusanToggleListener())
    }
}
