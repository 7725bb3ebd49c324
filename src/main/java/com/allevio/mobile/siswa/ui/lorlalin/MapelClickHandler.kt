/*
 * Opens DaftarPertanyaanActivity for a tapped subject and passes its name as the "Filter" extra;
 * MapelAdapter may already have shortened that name during binding.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import android.content.Intent
import com.allevio.mobile.siswa.data.model.Mapel
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity

class MapelClickHandler(private val activity: LorlaLinActivity) : MapelAdapter.OnMapelClickListener {
    override fun onMapelClick(mapel: Mapel) {
       val namaMapel: String = mapel.namaMapel
       val intent = Intent(activity, DaftarPertanyaanActivity::class.java)
       intent.putExtra("Filter", namaMapel)
       activity.startActivity(intent)
    }
}
