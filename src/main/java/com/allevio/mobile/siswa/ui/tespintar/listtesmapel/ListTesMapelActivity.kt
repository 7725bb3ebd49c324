/*
 * Lists one subject group's subjects and starts the test of a tapped subject. onCreate reads the
 * extras, builds the filter dialog, then asks ListTesMapelPresenter to load, and the presenter
 * calls showTes back with the filtered list. filterName holds the filter: the dialog field writes
 * it, apply and clear reload with it, and opening the dialog writes it back into the field.
 */
package com.allevio.mobile.siswa.ui.tespintar.listtesmapel

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.core.widget.doAfterTextChanged
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.data.model.tespintar.TesKelompokUjian
import com.allevio.mobile.siswa.data.model.tespintar.TesMapel
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import ui.clicks.ItemClickListener

/**
 * The subjects of a tryout's subject group, opened from its cover ("teskelompokujian", "tes",
 * "jenjangTes", "kelompokujian", "isLastTes", "isInProgress"); tvFilter opens the filter dialog, whose name field
 * sets filterName; its apply (app.vellatia.ClickDispatcher 27) reloads them (presenter.loadTes(mapelId, filterName)),
 * its close is ui.clicks.ItemClickListener 2, its clear app.seltedor.institusi.ItemClickListener's last kind
 * (onDialogDismissed); a tapped subject is taken (its mapelId is the subject's id in the tryout).
 */
class ListTesMapelActivity : NetworkAwareActivity() {
    lateinit var dialog: Dialog
    lateinit var presenter: ListTesMapelPresenter
    var tes: Tes? = null
    var kelompokUjianTes: TesKelompokUjian? = null
    /**
     * This holds the group's kelompokmapelid, or 0 without that extra. It goes to the list request
     * and, as "kelompokMapelId", to KerjaTesPintarActivity.
     */
    var mapelId = 0L
    var filterName: String? = null
    val mapelList = ArrayList<TesMapel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_tes_mapel)
        enableToolbarBackButton()
        // The cast is nullable, so a missing extra leaves tes null, and the presenter then sends
        // tryout and exam group ids of 0.
        tes = intent.getSerializableExtra("tes") as Tes?
        kelompokUjianTes = intent.getParcelableExtra("teskelompokujian")
        setToolbarTitle(intent.getParcelableExtra<KelompokUjian>("kelompokujian")?.namakelujian ?: kelompokUjianTes?.namakelompokmapel)
        mapelId = kelompokUjianTes?.kelompokmapelid ?: 0L
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_filter_mapel)
        val etFilter = dialog.findViewById<EditText>(R.id.etFilterMapel)
        // This runs on every edit, including the setText when the dialog opens, so filterName
        // matches the field.
        etFilter.doAfterTextChanged { filterName = it?.toString() }
        dialog.findViewById<View>(R.id.btnTutup).setOnClickListener(ItemClickListener(this, 2))
        dialog.findViewById<View>(R.id.btnTerapkan).setOnClickListener(app.vellatia.ClickDispatcher(this, 27))
        dialog.findViewById<View>(R.id.btnHapusFilter).setOnClickListener(app.seltedor.institusi.ItemClickListener(6, this, dialog))
        findViewById<View>(R.id.tvFilter).setOnClickListener {
            etFilter.setText(filterName)
            dialog.show()
        }
        presenter = ListTesMapelPresenter(this)
        // position indexes mapelList, which showTes fills from the same list the adapter shows, so
        // rows and entries line up.
        findViewById<ListView>(R.id.lvMapel).setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, KerjaTesPintarActivity::class.java).putExtra("tes", tes)
                .putExtra("kelompokMapelId", mapelId).putExtra("mapelTryoutId", mapelList[position].mapelId ?: 0L))
        }
        // This call must follow the tes assignment, because the presenter reads view.tes for the
        // request. filterName is still null here, so the first load is unfiltered.
        presenter.loadTes(mapelId, filterName)
    }

    fun showTes(list: List<TesMapel>) {
        mapelList.clear()
        mapelList.addAll(list)
        // A row reads like "Fisika (20 soal)", and a null count shows as 0.
        findViewById<ListView>(R.id.lvMapel).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            mapelList.map { "${it.namamapel} (${it.jumlahsoal ?: 0} soal)" })
    }

    fun onDialogDismissed() {
        // The filter is cleared before the reload, so the next request comes back unfiltered.
        filterName = null
        presenter.loadTes(mapelId, filterName)
    }
}
