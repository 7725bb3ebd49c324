/*
 * Shows the ability test result in two view groups built from the presenter's reply. onCreate
 * hides the majors sheet, creates the presenter, wires the retake and download buttons, and calls
 * loadHasil. The presenter then calls showHasil. showHasil stores the strongest results in
 * hasilList and inflates one row for each item into llHasil. It also inflates one row for each
 * score into llPersentase.
 */
package com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.certificate.ClickDispatcher
import app.click3.DispatchClickListener
import app.community.DialogDismissListener
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.HasilKemampuan
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Result of the ability test: the strongest intelligences with their definitions, then the score
 * of each. A strongest intelligence opens its detail (DetailKemampuanActivity, "hasil"; certificate
 * ClickDispatcher kind 10); the retake asks first, and its yes is app.click3.DispatchClickListener 3; the download
 * is app.kelompok.action.ClickDispatcher 6.
 */
class KemampuanHasilActivity : NetworkAwareActivity(), KemampuanHasilPresenter.KemampuanHasilView {
    /**
     * Created before loadHasil, because the presenter's reply calls back into this view.
     */
    lateinit var presenter: KemampuanHasilPresenter
    lateinit var progressivePreferenceManager: ProgressivePreferences
    /**
     * Holds the same items as the rows in llHasil and is replaced on each showHasil.
     */
    val hasilList = ArrayList<HasilKemampuan>()
    /** The majors sheet (layoutBottomSheet), hidden until app.kampus.SwitchClickListener 9 expands it. */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kemampuan_hasil)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_kemampuan))
        progressivePreferenceManager = ProgressivePreferences(this)
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.layoutBottomSheet))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        presenter = KemampuanHasilPresenter(this, this)
        findViewById<View>(R.id.bUlangi).setOnClickListener { showRetakeDialog() }
        findViewById<View>(R.id.bDownload).setOnClickListener(app.kelompok.action.ClickDispatcher(this, 6))
        presenter.loadHasil()
    }

    /** The retake's confirmation, as the other Minat Pintar results ask it. */
    fun showRetakeDialog() {
        val dialog = Dialog(this)
        // Dialog.requestWindowFeature must be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_yes_no)
        dialog.findViewById<TextView>(R.id.tv_title).text = getString(R.string.ulangi_tes)
        // The test name fills the format argument of disarankan_tes_bulan.
        dialog.findViewById<TextView>(R.id.tv_body).text = getString(R.string.disarankan_tes_bulan, "tes kemampuan")
        val btnYes = dialog.findViewById<Button>(R.id.btn_yes)
        btnYes.setOnClickListener(DispatchClickListener(btnYes, dialog, this, 3))
        dialog.findViewById<Button>(R.id.btn_no).setOnClickListener(DialogDismissListener(dialog, 2))
        dialog.show()
    }

    override fun showHasil(hasil: ArrayList<HasilKemampuan>, listMI: ArrayList<MultipleIntelligence>) {
        // Replacing hasilList and removing the old rows keeps a second showHasil from doubling
        // either section.
        hasilList.clear()
        hasilList.addAll(hasil)
        val llHasil = findViewById<LinearLayout>(R.id.llHasil)
        llHasil.removeAllViews()
        for (item in hasil) {
            // Inflating with the parent and attachToRoot false gives the row llHasil's layout
            // params, and addView attaches it afterwards.
            val row = layoutInflater.inflate(R.layout.item_hasil_kemampuan, llHasil, false)
            row.findViewById<TextView>(R.id.tvMiName).text = item.miName
            row.findViewById<TextView>(R.id.tvDefinisi).text = item.definisi
            // Each row's listener gets its own HasilKemampuan item, so a tap acts on that item.
            row.setOnClickListener(ClickDispatcher(10, this, item))
            llHasil.addView(row)
        }
        val llPersentase = findViewById<LinearLayout>(R.id.llPersentase)
        llPersentase.removeAllViews()
        for (mi in listMI) {
            val row = layoutInflater.inflate(R.layout.item_persentase_minat, llPersentase, false)
            row.findViewById<TextView>(R.id.tvNama).text = mi.miName
            // A null persentase shows as 0. For example, scores of 40 and null give rows with 40
            // and 0 in the persen format.
            row.findViewById<TextView>(R.id.tvPersentase).text = getString(R.string.persen, mi.persentase ?: 0L)
            llPersentase.addView(row)
        }
    }
}
