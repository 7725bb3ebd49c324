/*
 * Shows a group's name and teacher from the Kelompok passed in the intent and lists its members
 * through AnggotaPresenter, which answers with showMembers and showTotal. MemberAdapter is given
 * anggotaList itself, so each answer rewrites that list in place and then only notifies the
 * adapter.
 */
package com.allevio.mobile.siswa.ui.kelompok.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.kelompok.action.KelompokRefreshListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import com.allevio.mobile.siswa.ui.kelompok.anggota.AnggotaPresenter
import members.MemberAdapter

/**
 * A group's page with its first members (extra "kelompokId": the Kelompok); pull to refresh
 * reloads them; its members count opens all the members (clicks.ClickHandler 8). Its calendar and leave kinds
 * (app.kelompok.action.ClickDispatcher 0, the leave dialog's app.click3.DiscussionClickHandler 4) have no view on
 * this plain page.
 */
class KelompokDetailActivity : NetworkAwareActivity(), AnggotaPresenter.View {

    /**
     * Resolves the views once from the content root, so it must be built after setContentView.
     */
    class Binding(root: View) {
        val refreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        val tvNama: TextView = root.findViewById(R.id.tvNama)
        val tvGuru: TextView = root.findViewById(R.id.tvGuru)
        val tvAnggota: TextView = root.findViewById(R.id.tvAnggota)
        val rvAnggota: RecyclerView = root.findViewById(R.id.rvAnggota)
    }

    lateinit var binding: Binding
    lateinit var presenter: AnggotaPresenter
    lateinit var keluarPresenter: KeluarKelompokPresenter
    lateinit var adapter: MemberAdapter
    val anggotaList = ArrayList<KelompokAnggota>()
    var kelompok: Kelompok? = null
    /**
     * Derived from kelompokMengajarId. It is 0 when no group was passed, and then no members are
     * requested.
     */
    var kelompokId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelompok_detail)
        binding = Binding(findViewById(android.R.id.content))
        enableToolbarBackButton()
        // As on the other group pages, the "kelompokId" extra holds the serialized Kelompok, not a
        // number.
        kelompok = intent.getSerializableExtra("kelompokId") as Kelompok?
        kelompokId = kelompok?.kelompokMengajarId ?: 0L
        setToolbarTitle(kelompok?.nama)
        binding.tvNama.text = kelompok?.nama
        binding.tvGuru.text = kelompok?.namaGuru
        presenter = AnggotaPresenter(this)
        keluarPresenter = KeluarKelompokPresenter(this, this)
        adapter = MemberAdapter(this, anggotaList)
        binding.rvAnggota.layoutManager = LinearLayoutManager(this)
        binding.rvAnggota.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(KelompokRefreshListener(this))
        binding.tvAnggota.setOnClickListener(clicks.ClickHandler(this, 8))
        if (kelompokId > 0) presenter.loadAnggota(kelompokId)
    }

    /**
     * Ignores start and replaces the list's contents. The list object stays the same one the
     * adapter holds, so notifyDataSetChanged is enough to show the change.
     */
    override fun showMembers(list: ArrayList<KelompokAnggota>, start: Int) {
        anggotaList.clear()
        anggotaList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * The presenter's total replaces the member count from the header, which the layout otherwise
     * shows unfilled.
     */
    override fun showTotal(total: Int) {
        binding.tvAnggota.text = getString(R.string.kelompok_jumlah_anggota, total)
    }
}
