/*
 * Runs one tryout subject. onCreate reads the intent, builds the send-confirmation dialog and
 * starts loadSoal. When the questions arrive, jawabanArray gets one -1 per question and question 0
 * is shown. The field jawaban holds the option tapped on the shown question. showSoal and
 * submitTes copy it into jawabanArray[nomorSekarang]. submitTes turns the answers into option ids
 * and sends them with the start and end times. On success, finishTes opens the end screen. One
 * apiClient serves both requests, so each call must set its callback before it sends.
 */
package com.allevio.mobile.siswa.ui.tespintar.tes

import ui.clicks.ItemClickListener
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.ApiCallback
import click.ActionClickListener
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.SoalTesPintar
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/**
 * Taking one subject of a tryout ("tes", "kelompokMapelId", "mapelTryoutId"): its questions one by
 * one, the chosen option of each in jawabanArray (-1 unanswered), then submit-jawaban-tryout and
 * TesSelesaiActivity.
 */
class KerjaTesPintarActivity : NetworkAwareActivity() {
    /**
     * The send-confirmation dialog, built in onCreate; it is created but not shown there.
     */
    lateinit var dialog: AlertDialog
    /** The help dialog (app.actions.ActionClickListener 4), closed by app.dialogs.DialogButtonClickListener. */
    var alertDialog: AlertDialog? = null
    /**
     * Filled from the required "tes" extra and passed on unchanged to TesSelesaiActivity.
     */
    lateinit var tes: Tes
    /**
     * Both ids default to 0 when the extra is missing; mapelTryoutId picks the questions and both
     * are sent with the answers.
     */
    var kelompokMapelId = 0L
    var mapelTryoutId = 0L
    /**
     * soalList and jawabanArray run in parallel: index i of one belongs to index i of the other,
     * and both are filled in the same success callback.
     */
    val soalList = ArrayList<SoalTesPintar>()
    val jawabanArray = ArrayList<Int>()
    /**
     * The 0-based index of the shown question; jawaban is written back to this slot.
     */
    var nomorSekarang = 0
    /**
     * The option position tapped on the shown question, or -1 for none. It reaches jawabanArray
     * only when showSoal moves on or submitTes runs.
     */
    var jawaban = -1
    /**
     * Set in onCreate and sent as the start time; submitTes reads the clock again for the end
     * time.
     */
    var waktuMulai = 0L
    /**
     * Shared by loadSoal and submitTes; whichever callback was set last receives the response.
     */
    val apiClient = ServiceLocator.provideApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kerja_tes_pintar)
        // The non-null cast makes the "tes" extra a precondition; without it onCreate throws here.
        tes = intent.getSerializableExtra("tes") as Tes
        kelompokMapelId = intent.getLongExtra("kelompokMapelId", 0L)
        mapelTryoutId = intent.getLongExtra("mapelTryoutId", 0L)
        enableToolbarBackButton()
        setToolbarTitle(tes.namaTryout)
        waktuMulai = System.currentTimeMillis()
        // The dialog's send is app.callbacks2.ClickHandler's last kind (given the button: submitTes), its
        // cancel app.kelompok.action.ClickDispatcher's last kind (dismiss).
        val dialogView = layoutInflater.inflate(R.layout.dialog_confirm_test, null, false)
        dialogView.findViewById<TextView>(R.id.tvMessage).setText(R.string.kirim_jawaban_tes)
        val btnYes = dialogView.findViewById<Button>(R.id.btnYes)
        btnYes.setText(R.string.kirim)
        btnYes.setOnClickListener(app.callbacks2.ClickHandler(17, this, btnYes))
        val btnNo = dialogView.findViewById<Button>(R.id.btnNo)
        btnNo.setText(R.string.batal)
        btnNo.setOnClickListener(app.kelompok.action.ClickDispatcher(this, 27))
        dialog = AlertDialog.Builder(this).setView(dialogView).create()
        // position indexes the shown question's pilihanJawaban, because the adapter in showSoal
        // lists those options in order.
        findViewById<ListView>(R.id.lvPilihan).setOnItemClickListener { _, _, position, _ -> jawaban = position }
        findViewById<TextView>(R.id.btnNext).setOnClickListener(ActionClickListener(this, 4))
        findViewById<TextView>(R.id.btnSelesai).setOnClickListener(ItemClickListener(this, 4))
        loadSoal()
    }

    fun loadSoal() {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                soalList.addAll(Gson().fromJson<ArrayList<SoalTesPintar>>(result.toString(),
                    object : TypeToken<ArrayList<SoalTesPintar>>() {}.type))
                // One -1 per loaded question keeps jawabanArray the same length as soalList, which
                // showSoal and submitTes index without bounds checks.
                soalList.forEach { _ -> jawabanArray.add(-1) }
                // With jawaban still -1, this first call stores nothing, sets nomorSekarang to 0
                // and restores jawaban as -1.
                if (soalList.isNotEmpty()) showSoal(0)
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        // Only exceptions thrown while sending are caught and printed here; a failed response goes
        // to onFailure above.
        try {
            ApiRequests(apiClient).getSoalAndChoices(ApiConstants.groupId, mapelTryoutId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** ListSoalTesActivity (request 1) hands back the question picked from the list. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If "indexLatihan" is missing, nomorSekarang is used, so the shown question is simply
        // shown again.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) showSoal(data.getIntExtra("indexLatihan", nomorSekarang))
    }

    /** Keeps the current answer and shows question [nomor] (0-based) with its options. */
    fun showSoal(nomor: Int) {
        // An index past the last question is ignored; for example, nomor 10 with 10 questions
        // leaves the screen as it is.
        if (nomor >= soalList.size) return
        // Saves the current choice before nomorSekarang changes. With -1 nothing is written, so an
        // earlier stored answer stays.
        if (soalList.isNotEmpty() && jawaban >= 0) jawabanArray[nomorSekarang] = jawaban
        nomorSekarang = nomor
        // Restores what was chosen before on the target question, or -1.
        jawaban = jawabanArray[nomor]
        val soal = soalList[nomor]
        // The count is shown 1-based: nomor 0 of 10 questions gives 1 and 10 to halaman_dari.
        findViewById<TextView>(R.id.tvNomor).text = getString(R.string.halaman_dari, nomor + 1, soalList.size)
        // The question text is read as HTML; a null text shows as empty.
        findViewById<TextView>(R.id.tvSoal).text = Html.fromHtml(soal.soal ?: "")
        val list = findViewById<ListView>(R.id.lvPilihan)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        // The options are rebuilt for each question; a null pilihanJawaban gives an empty list.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice,
            soal.pilihanJawaban.orEmpty().map { it.jawaban })
        // Re-checks the restored option, so going back to a question shows its earlier answer.
        if (jawaban >= 0) list.setItemChecked(jawaban, true)
    }

    /** Sends every answer (the chosen option's id, 0 when unanswered) and ends the subject. */
    fun submitTes() {
        // Commits the shown question's choice, since no showSoal call follows it.
        if (jawaban >= 0) jawabanArray[nomorSekarang] = jawaban
        val ids = JSONArray()
        // Example: jawabanArray [2, -1] gives ids [pilihanJawaban[2].pilihanid of question 0, 0].
        soalList.forEachIndexed { i, soal ->
            ids.put(if (jawabanArray[i] >= 0) soal.pilihanJawaban[jawabanArray[i]].pilihanid else 0L)
        }
        // Both callbacks below dismiss the progress dialog before doing anything else.
        showProgressDialog()
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                dismissProgressDialog()
                finishTes()
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                displayFailure(exception.message)
            }
        }
        // A null tryoutId is sent as 0. The answers go as the JSON array text, followed by the
        // start time and the current time.
        RemoteApiClient(apiClient).submitJawabanTryout(ApiConstants.groupId, tes.tryoutId ?: 0L, kelompokMapelId,
            mapelTryoutId, UserPreferenceManager(this).getSiswaId(), true, ids.toString(), waktuMulai,
            System.currentTimeMillis())
    }

    /**
     * finish() removes this screen, so back from the end screen does not return to the test.
     */
    fun finishTes() {
        startActivity(Intent(this, TesSelesaiActivity::class.java).putExtra("tes", tes))
        finish()
    }
}
