package com.allevio.mobile.siswa.ui.tespintar.listtesmapel

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.data.model.tespintar.TesKelompokUjian
import com.allevio.mobile.siswa.data.model.tespintar.TesMapel
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity

/**
 * The subjects of a tryout's subject group, opened from its cover ("teskelompokujian", "tes",
 * "jenjangTes", "kelompokujian", "isLastTes", "isInProgress"); the dialog's filter reloads them
 * (presenter.loadTes(mapelId, filterName)); a tapped subject is taken (its mapelId is the subject's id in the tryout).
 */
class ListTesMapelActivity : NetworkAwareActivity() {
    lateinit var dialog: Dialog
    lateinit var presenter: ListTesMapelPresenter
    var tes: Tes? = null
    var kelompokUjianTes: TesKelompokUjian? = null
    var mapelId = 0L
    var filterName: String? = null
    val mapelList = ArrayList<TesMapel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_tes_mapel)
        enableToolbarBackButton()
        tes = intent.getSerializableExtra("tes") as Tes?
        kelompokUjianTes = intent.getParcelableExtra("teskelompokujian")
        setToolbarTitle(intent.getParcelableExtra<KelompokUjian>("kelompokujian")?.namakelujian ?: kelompokUjianTes?.namakelompokmapel)
        mapelId = kelompokUjianTes?.kelompokmapelid ?: 0L
        // Waits for the dialog's button views (none yet; nothing shows the dialog): ui.clicks.ItemClickListener (2) and app.vellatia.ClickDispatcher (27).
        dialog = AlertDialog.Builder(this).setTitle(R.string.filter_mapel).create()
        presenter = ListTesMapelPresenter(this)
        findViewById<ListView>(R.id.lvMapel).setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, KerjaTesPintarActivity::class.java).putExtra("tes", tes)
                .putExtra("kelompokMapelId", mapelId).putExtra("mapelTryoutId", mapelList[position].mapelId ?: 0L))
        }
        presenter.loadTes(mapelId, filterName)
    }

    fun showTes(list: List<TesMapel>) {
        mapelList.clear()
        mapelList.addAll(list)
        findViewById<ListView>(R.id.lvMapel).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            mapelList.map { "${it.namamapel} (${it.jumlahsoal ?: 0} soal)" })
    }

    fun onDialogDismissed() {
        filterName = null
        presenter.loadTes(mapelId, filterName)
    }
}
