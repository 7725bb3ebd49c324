/*
 * Lists a package's questions with each answer's result, optionally filtered. loadData asks for
 * the answers with the filter's comma-joined types and results and stores them in data. The first
 * unfiltered load is also kept in semua, so indexSoal can map a filtered row back to its place in
 * the full list. A tapped row's index goes to app.learning.OptionClickListener, and the filter
 * icon goes through app.clicks4.ViewClickListener with code 11. A result with request code 1
 * replaces the filter and reloads.
 */
package com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.list

import app.learning.OptionClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.learning.DaldelioListType
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.DaldelioBelajar
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter.DaldelioFilter
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray

/**
 * The questions of a practice package ("paketLatihanId", a Long) with whether each was answered
 * right, narrowed by [filter] (DaldelioFilterActivity, request code 1). A row returns its
 * "indexLatihan" (app.learning.OptionClickListener): its place among all the package's questions
 * ([semua], the unfiltered first load), as the worked answers' pages hold them all.
 */
class ListDaldelioActivity : NetworkAwareActivity() {
    var filter: DaldelioFilter? = null
    var data = ArrayList<DaldelioBelajar>()
    /**
     * Set only when a load runs with filter null, so after the first successful load it holds the
     * full list.
     */
    var semua = ArrayList<DaldelioBelajar>()
    var paketLatihanId = 0L
    lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_daldelio)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.daftar_soal))
        paketLatihanId = intent.getLongExtra("paketLatihanId", 0)
        listView = findViewById(R.id.lvSoal)
        findViewById<View>(R.id.ivFilter).setOnClickListener(app.clicks4.ViewClickListener(this, 11))
        listView.setOnItemClickListener { _, row, position, _ -> OptionClickListener(indexSoal(position), this).onClick(row) }
        loadData()
    }

    /**
     * Matches rows by soalId. For example, if the filtered list shows only the questions at full
     * positions 2 and 5, row 1 maps to 5. With no match, such as when semua is still empty, the
     * row's own position is used.
     */
    fun indexSoal(position: Int) = semua.indexOfFirst { it.soalId == data[position].soalId }.takeIf { it >= 0 } ?: position

    fun loadData() {
        val client = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                data = Gson().fromJson((result as JSONArray).toString(), DaldelioListType().type)
                // Shares the list object rather than copying it. Each load assigns data a new list
                // from Gson instead of editing it, so semua keeps the unfiltered one.
                if (filter == null) semua = data
                listView.adapter = ArrayAdapter(this@ListDaldelioActivity, android.R.layout.simple_list_item_1,
                    data.mapIndexed { i, d -> getString(R.string.soal_nomor, indexSoal(i) + 1) + " - " + getString(when {
                        // A null or 0 pilihanId counts as unanswered and is checked before istrue;
                        // an answered row whose istrue is null counts as wrong.
                        d.pilihanId == null || d.pilihanId == 0L -> R.string.tidak_dijawab
                        d.istrue == true -> R.string.jawaban_benar
                        else -> R.string.jawaban_salah
                    }) })
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                Toast.makeText(this@ListDaldelioActivity, "Gagal memuat daftar soal", Toast.LENGTH_SHORT).show()
            }
        }
        try {
            // With filter null both arguments are null, which asks for every question.
            SiswaService(client).getListJawabanSoalByPaketLatihan(ApiConstants.GROUP_ID, paketLatihanId,
                UserPreferenceManager(this).getSiswaId(), filter?.tipeSoal, filter?.hasilJawaban)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)
        if (requestCode == 1 && resultCode == RESULT_OK && intentData != null) {
            // A result without a filter sets filter to null, so the next load counts as unfiltered
            // and rewrites semua.
            filter = intentData.getSerializableExtra("filter") as DaldelioFilter?
            loadData()
        }
    }
}
