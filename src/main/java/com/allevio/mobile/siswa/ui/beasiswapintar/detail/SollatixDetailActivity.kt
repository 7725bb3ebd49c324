/*
 * Loads one scholarship by the id in its intent and fills the detail layout. loadDetail shows a
 * progress dialog, builds a client with a JSON callback and asks for the scholarship. On success
 * the reply is parsed into sollatix and showDetail runs, filling each text with a fallback for
 * missing values and attaching the section tap listeners. Those listeners reach showInfoDialog
 * through several alias names. The companion's start and launch, and SollatixDetailLauncher, all
 * build the same intent.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.api2.ServiceApi
import app.base.NetworkAwareActivity
import app.binding.DetailSollatixBinding
import app.click2.ActionClickListener
import app.click2.ClickHandler
import app.click2.ReportClickListener
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import app.util.AppUtils
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.Gson
import config.ApiConstants
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** One scholarship, read by its beasiswav2id ("sollatixId" extra). */
class SollatixDetailActivity : NetworkAwareActivity() {

    lateinit var binding: DetailSollatixBinding
    /**
     * Assigned only in onSuccess, so showDetail must not run before a reply arrives.
     */
    lateinit var sollatix: Sollatix
    /**
     * 0 when the extra is absent; the request is still sent with that id.
     */
    var sollatixId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_sollatix)
        sollatixId = intent.getLongExtra(EXTRA_ID, 0L)
        binding.root.findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        loadDetail()
    }

    fun loadDetail() {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The progress dialog is dismissed on both success and failure before anything
                // else runs.
                dismissProgressDialog()
                // The result must be a JSONObject; any other type throws ClassCastException here.
                sollatix = Gson().fromJson((result as JSONObject).toString(), Sollatix::class.java)
                showDetail()
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                displayFailure("Gagal Load Sollatix")
            }
        }
        showProgressDialog()
        try {
            ServiceApi(client).getSollatixInfo(ApiConstants.GROUP_ID, sollatixId, UserPreferenceManager(this).getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDetail() {
        val root = binding.root
        // Shows the value, or the tidak_ada_data string when the value is null.
        fun text(id: Int, value: String?) {
            root.findViewById<TextView>(id).text = value ?: getString(R.string.tidak_ada_data)
        }
        text(R.id.tvToolbarTitle, sollatix.nama)
        text(R.id.tv_nama, sollatix.nama)
        text(R.id.tv_penyedia, sollatix.penyediabeasiswa)
        text(R.id.tv_bentuk, sollatix.bentukpendidikan)
        // Countries are joined with ", ", so two entries show as "A, B"; a null list falls back to
        // the no-data text.
        text(R.id.tv_negara, sollatix.listNegaratujuan?.joinToString { it.negaratujuan })
        text(R.id.tv_deadline, AppUtils.formatDate(sollatix.tanggalpendaftarantutup, "dd MMMM yyyy"))
        text(R.id.tv_pengumuman, AppUtils.formatDate(sollatix.tanggalpengumuman, "dd MMMM yyyy"))
        text(R.id.tv_seleksi, sollatix.jadwaldantahapseleksi)
        text(R.id.tv_deskripsi, sollatix.deskripsi)
        val jenjang = sollatix.listJenjang ?: emptyList()
        // Only the first level falls back to the no-data text. The second and third use "", so a
        // one-level scholarship shows its level and two blanks.
        text(R.id.tv_s1, jenjang.getOrNull(0)?.jenjang)
        text(R.id.tv_s2, jenjang.getOrNull(1)?.jenjang ?: "")
        text(R.id.tv_s3, jenjang.getOrNull(2)?.jenjang ?: "")
        // "Kunjungi Website" opens the scholarship's link (app.clicks4.DispatchingClickListener 10).
        findViewById<View>(R.id.b_view).setOnClickListener(app.clicks4.DispatchingClickListener(this, 10))
        findViewById<View>(R.id.tv_selengkapnya).setOnClickListener(
            ActionClickListener(Ref.ObjectRef<String>(), this, Ref.ObjectRef<String>())
        )
        findViewById<View>(R.id.ly_sollatix).setOnClickListener(
            app.clicks3.ClickHandler(Ref.ObjectRef<String>(), this, Ref.ObjectRef<String>(), 2)
        )
        findViewById<View>(R.id.ly_syarat).setOnClickListener(
            app.listeners2.ActionClickListener(Ref.ObjectRef<String>(), this, Ref.ObjectRef<String>(), 1)
        )
        findViewById<View>(R.id.ly_prosedur).setOnClickListener(
            ClickHandler(Ref.ObjectRef<String>(), this, Ref.ObjectRef<String>())
        )
        findViewById<View>(R.id.ly_dokumen).setOnClickListener(
            ReportClickListener(Ref.ObjectRef<String>(), this, Ref.ObjectRef<String>())
        )
    }

    /** One section's text (Beasiswa, Dokumen) in a dialog, from the section taps. */
    fun showInfoDialog(title: String, message: String) {
        // A null button listener still lets OK close the dialog, with no other action.
        android.app.AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show()
    }

    /** The name app.click2.ActionClickListener, MultiActionClickListener and ReportClickListener (kind 0) call. */
    fun showDetail(title: String, message: String) = showInfoDialog(title, message)

    /** The name app.click2.ClickHandler kind 0 calls. */
    fun showDetailInfo(title: String, message: String) = showInfoDialog(title, message)

    /** The name app.listeners2.ActionClickListener kind 1 calls. */
    fun showSection(title: String, message: String) = showInfoDialog(title, message)

    companion object {
        // The same key is used by start for writing and by onCreate for reading.
        const val EXTRA_ID = "sollatixId"

        @JvmStatic
        fun start(context: Context, sollatixId: Long) {
            context.startActivity(Intent(context, SollatixDetailActivity::class.java).putExtra(EXTRA_ID, sollatixId))
        }

        @JvmStatic
        fun launch(context: Context, sollatixId: Long) = start(context, sollatixId)
    }

    /**
     * A third entry point that builds the same intent through the companion.
     */
    object SollatixDetailLauncher {
        @JvmStatic
        fun start(context: Context, sollatixId: Long) = Companion.start(context, sollatixId)
    }
}
