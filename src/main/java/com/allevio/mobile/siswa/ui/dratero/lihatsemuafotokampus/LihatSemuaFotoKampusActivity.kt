/*
 * Shows a campus's photos in a grid and opens the photo detail screen on tap. The tap listener is
 * set before loading, but the grid has no adapter until loadRows delivers the Foto rows. Each
 * row's small photo URL then becomes one cell, in the order of the reply.
 */
package com.allevio.mobile.siswa.ui.dratero.lihatsemuafotokampus

import android.content.Intent
import android.os.Bundle
import android.widget.GridView
import app.api2.ServiceApi
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Foto
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.loadRows
import config.ApiConstants
import photo.PhotoAdapter

/** All photos of the campus KAMPUS_KEY; a photo opens the photo pages at its position. */
class LihatSemuaFotoKampusActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lihat_semua_foto_kampus)
        setToolbarTitle("Foto Kampus")
        enableToolbarBackButton()
        val kampusId = intent.getLongExtra("KAMPUS_KEY", 0L)
        val grid = findViewById<GridView>(R.id.gvFotoKampus)
        // The tapped grid position goes as "position" with the same campus id, so the detail
        // screen can start at that photo.
        grid.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, DetailFotoKampusActivity::class.java).putExtra("KAMPUS_KEY", kampusId).putExtra("position", position))
        }
        loadRows(Foto::class.java, { ServiceApi(it).listFotoKampus(ApiConstants.GROUP_ID, kampusId) }) { list ->
            grid.adapter = PhotoAdapter(this, list.mapTo(ArrayList()) { it.fotoKampusKecil ?: "" })
        }
    }
}
