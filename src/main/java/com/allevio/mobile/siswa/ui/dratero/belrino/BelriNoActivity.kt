package com.allevio.mobile.siswa.ui.dratero.belrino

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiRequests
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.belrino.BelriNoPagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BiayaProdi
import com.allevio.mobile.siswa.data.model.InfoProdi
import com.allevio.mobile.siswa.data.model.Prodi
import com.allevio.mobile.siswa.ui.dratero.loadRows
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject

/**
 * A major of one campus (extra "jurusan_key", its faculty-department id; "isDiskusi" when opened
 * from a discussion): its first study programme's details. The like button goes through
 * clicks.ClickHandler 3; the programme picker (app.belrino.ProdiItemSelectedListener) waits. Once
 * the programme is shown, its tabs (app.belrino.BelriNoPagerAdapter: discussion, info detail with
 * app.major.detail.DetailFragment, courses.CourseFragment) open below it.
 */
class BelriNoActivity : NetworkAwareActivity() {
    interface ProdiInfoListener {
        fun showProdiInfo(prodiInfo: InfoProdi?, prodiId: Long, biayaList: ArrayList<BiayaProdi>)
    }

    interface CourseLoader {
        fun loadCourses(jurusanId: Long?)
    }

    class Binding(activity: BelriNoActivity) {
        val favoriteButton: ImageView = activity.findViewById(R.id.ivFavoriteProdi)
        val tvNamaJurusan: TextView = activity.findViewById(R.id.tvNamaProdi)
        val tvKampus: TextView = activity.findViewById(R.id.tvKampusProdi)
        val tvOverview: TextView = activity.findViewById(R.id.tvOverviewProdi)
        val tabLayout: TabLayout = activity.findViewById(R.id.tabLayoutProdi)
        val viewPager: ViewPager2 = activity.findViewById(R.id.vpProdi)
    }

    /** The like request's client, its requests and the user id sent (clicks.ClickHandler 3). */
    class Presenter(val userToken: Long) {
        val callbackHolder = ServiceLocator.createApiClient()
        /** The like toggle (clicks.ClickHandler 3) sends likeJurusan here. */
        val apiService = ApiService(callbackHolder)
    }

    lateinit var binding: Binding
    var presenter: Presenter? = null
    var jurusanId: String? = null
    var isDiskusi = false
    val prodiList = ArrayList<Prodi>()
    var prodiId = 0L
    var infoProdi: InfoProdi? = null
    /** The name app.major.detail.DetailFragment reads. */
    val prodiInfo get() = infoProdi
    /** Whether a programme is shown; the info page fills itself from it when it is created later. */
    val hasProdiInfo get() = infoProdi != null
    /** The programme's costs shown on the info page (no first-commit command here fills it). */
    val biayaList = ArrayList<BiayaProdi>()
    var prodiListener: ProdiInfoListener? = null
    var courseLoader: CourseLoader? = null
    var shouldLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_belrino)
        binding = Binding(this)
        binding.favoriteButton.setOnClickListener(clicks.ClickHandler(this, 3))
        enableToolbarBackButton()
        presenter = Presenter(getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L))
        jurusanId = intent.getStringExtra("jurusan_key")
        isDiskusi = intent.getBooleanExtra("isDiskusi", false)
        loadRows(Prodi::class.java, { ApiRequests(it).getProdiJurusanByFaculty(ApiConstants.GROUP_ID, jurusanId?.toLongOrNull() ?: 0L) }) { list ->
            prodiList.addAll(list)
            if (list.isNotEmpty()) loadProdi(list[0].prodijurusanid?.toLongOrNull() ?: 0L)
        }
    }

    /** The discussion, info detail and courses tabs of the major shown in [info]. */
    private fun showTabs(info: InfoProdi) {
        val pagerAdapter = BelriNoPagerAdapter(this)
        pagerAdapter.facultyName = info.facultyname ?: ""
        pagerAdapter.jurusanId = jurusanId?.toLongOrNull() ?: 0L
        pagerAdapter.universityId = (info.universityId ?: 0L).toString()
        pagerAdapter.universityName = info.universityName ?: ""
        pagerAdapter.jurusanName = info.departmentname ?: ""
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = BelriNoPagerAdapter.TITLES[position]
        }.attach()
    }

    /** Shows the study programme [id]. */
    fun loadProdi(id: Long) {
        prodiId = id
        val client = ServiceLocator.createApiClient()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val info = Gson().fromJson((result as JSONObject).toString(), InfoProdi::class.java)
                infoProdi = info
                setToolbarTitle(info.departmentname)
                binding.tvNamaJurusan.text = info.departmentname
                binding.tvKampus.text = info.universityName
                binding.tvOverview.text = info.overview
                binding.favoriteButton.isSelected = info.isliked == true
                prodiListener?.showProdiInfo(info, id, biayaList)
                if (binding.viewPager.adapter == null) showTabs(info)
            }

            override fun onFailure(e: Exception) = displayFailure(e.message)
        }
        val siswaId = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("siswaId", 0L)
        try {
            ApiRequests(client).getBelriNoByProdi(ApiConstants.GROUP_ID, siswaId, id)
        } catch (e: Exception) {
            displayFailure(e.message)
        }
    }
}
