package com.allevio.mobile.siswa.ui.account.rapor

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.base.NetworkAwareActivity
import app.dispatch.RaporTesFragment
import app.kelas.KelasLoader
import app.rapor.JenjangSelectionListener
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.Kelas
import databinding.RaporBinding
import dorveno.DorveNoFragment

/**
 * The student's report: "belajar" (learning, by level and class) or "tes" (the tryouts taken at a
 * level, RaporTesFragment). The level spinner goes through JenjangSelectionListener; the classes
 * come from KelasLoader.
 */
class RaporActivity : NetworkAwareActivity(), KelasLoader.KelasView {
    var binding: RaporBinding? = null
    var preferenceManager: UserPreferenceManager? = null
    var mode = "belajar"
    val jenjangs = arrayListOf("SMP", "SMA", "SMK")
    var selectedJenjang: String? = null
    var selectedKelasId = 0L
    val kelasSmp = ArrayList<Kelas>()
    val kelasSma = ArrayList<Kelas>()
    val kelasSmk = ArrayList<Kelas>()
    val kelasNamesSmp = ArrayList<String>()
    val kelasNamesSma = ArrayList<String>()
    val kelasNamesSmk = ArrayList<String>()
    var selectedKelas: ArrayList<Kelas>? = null
    var selectedKelasNames: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapor)
        binding = RaporBinding(this)
        preferenceManager = UserPreferenceManager(this)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.rapor))
        KelasLoader(this, this).loadKelas()
        // The dashboard's report card opens the tryout report ("jenis" "tes").
        mode = intent.getStringExtra("jenis") ?: mode
        binding!!.kelasSpinner.visibility = if (mode == "belajar") View.VISIBLE else View.GONE
        binding!!.tvBelajar.setOnClickListener { selectMode("belajar") }
        binding!!.tvTes.setOnClickListener { selectMode("tes") }
        binding!!.jenjangSpinner.adapter = ArrayAdapter(this, R.layout.item_spinner_darkgrey, jenjangs)
        // The student's own level is selected first.
        binding!!.jenjangSpinner.setSelection(jenjangs.indexOf(preferenceManager!!.getJenjang()).coerceAtLeast(0))
        binding!!.jenjangSpinner.onItemSelectedListener = JenjangSelectionListener(this, jenjangs)
    }

    override fun showKelas(kelasList: ArrayList<Kelas>) {
        for (kelas in kelasList) {
            when (kelas.jenjangpendidikan) {
                "SMP" -> { kelasSmp.add(kelas); kelasNamesSmp.add(kelas.placeholder) }
                "SMA" -> { kelasSma.add(kelas); kelasNamesSma.add(kelas.placeholder) }
                "SMK" -> { kelasSmk.add(kelas); kelasNamesSmk.add(kelas.placeholder) }
            }
        }
    }

    fun selectMode(mode: String) {
        this.mode = mode
        // The class spinner belongs to the learning report only.
        binding!!.kelasSpinner.visibility = if (mode == "belajar") View.VISIBLE else View.GONE
        JenjangSelectionListener(this, jenjangs)
            .onItemSelected(null, null, binding!!.jenjangSpinner.selectedItemPosition, 0L)
    }

    /** Reloads the report of the current mode (clicks.ClickDispatcher kind 3). */
    fun refreshView() = selectMode(mode)

    /** The name app.clicks4.ClickRouter kind 3 calls. */
    fun refreshRapor() = recreate()

    companion object {
        const val REQUEST_CODE = 1
    }

    /** Tes mode: the tryout report of the selected level. */
    fun onJenjangSelected() {
        val fragment = RaporTesFragment()
        fragment.arguments = Bundle().apply { putString("jurusan", selectedJenjang) }
        supportFragmentManager.beginTransaction().replace(binding!!.flRapor.id, fragment).commitNow()
    }

    /** Belajar mode: the learning report of the selected class. */
    fun onKelasSelected() {
        val fragment = DorveNoFragment()
        fragment.arguments = Bundle().apply { putLong("kelas", selectedKelasId); putString("jurusan", selectedJenjang) }
        supportFragmentManager.beginTransaction().replace(binding!!.flRapor.id, fragment).commitNow()
    }
}
