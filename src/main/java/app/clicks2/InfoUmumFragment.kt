package app.clicks2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alasan.AlasanAdapter
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.AlasanMemilihJurusan
import com.allevio.mobile.siswa.data.model.InfoUmum
import com.allevio.mobile.siswa.ui.dratero.replyRows
import com.allevio.mobile.siswa.ui.dratero.signedInUserId
import com.google.gson.Gson

/**
 * The Info Umum tab of a major's page (app.click.BelriNoPagerAdapter 0): the major's name
 * (InfoUmumPresenter, SkillInfoCallback), the reasons to choose it and its knowledge and skills
 * (InfoUmumPresenter, SkillAdapter). Its links (reasons, job prospects, alumni) go through the
 * dispatchers (app.dispatch.ClickDispatcher 10, app.clicks.ClickDispatcher 9, app.clicks4.ClickHandler 28).
 */
class InfoUmumFragment() : Fragment() {
    /** The major is kept in the arguments, so a tab the system restores shows its own major. */
    constructor(jurusanId: String) : this() {
        arguments = bundleOf("jurusanId" to jurusanId)
    }

    val jurusanId get() = requireArguments().getString("jurusanId")!!
    var hostContext: Context? = null
    var departmentName: String? = null
    val kampusKey get() = jurusanId.toLongOrNull() ?: 0L
    val alasanList = ArrayList<AlasanMemilihJurusan>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_info_umum, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = requireActivity() as NetworkAwareActivity
        view.findViewById<RecyclerView>(R.id.rvInfoUmumAlasan).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AlasanAdapter(alasanList)
        }
        view.findViewById<RecyclerView>(R.id.rvInfoUmumSkill).layoutManager = LinearLayoutManager(context)
        val alasanClient = ServiceLocator.createApiClient()
        alasanClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val rows = replyRows(result)
                alasanList.clear()
                (0 until rows.length()).mapTo(alasanList) { Gson().fromJson(rows.get(it).toString(), AlasanMemilihJurusan::class.java) }
                view.findViewById<RecyclerView>(R.id.rvInfoUmumAlasan).adapter?.notifyDataSetChanged()
            }

            override fun onFailure(e: Exception) = host.displayFailure(e.message)
        }
        try {
            ApiService(alasanClient).fetchMajorChoiceReasons(kampusKey)
        } catch (e: Exception) {
            host.displayFailure(e.message)
        }
        InfoUmumPresenter(this).apply {
            loadInfoUmum(host.signedInUserId, kampusKey)
            loadSkills(kampusKey)
        }
    }

    /** The major's general info (SkillInfoCallback): its name heads the tab. */
    fun showInfoUmum(info: InfoUmum) {
        departmentName = info.departmentname
        requireView().findViewById<TextView>(R.id.tvInfoUmumJurusan).text = departmentName
    }

    /** The tab's tips are not shown again. */
    fun markGuideShown() {
        requireContext().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putBoolean(GUIDE_KEY, true).apply()
    }

    fun dismissProgressDialog() = (requireActivity() as NetworkAwareActivity).dismissProgressDialog()

    fun displayFailure(message: String?) = (requireActivity() as NetworkAwareActivity).displayFailure(message)

    /** The major's knowledge and skills, numbered. */
    fun showRelatedItems(items: ArrayList<String>) {
        requireView().findViewById<RecyclerView>(R.id.rvInfoUmumSkill).adapter = SkillAdapter(items)
    }

    companion object {
        const val GUIDE_KEY = "showcase_info_umum"
    }
}
