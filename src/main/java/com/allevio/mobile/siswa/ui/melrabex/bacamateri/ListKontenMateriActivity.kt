package com.allevio.mobile.siswa.ui.melrabex.bacamateri

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.base.NetworkAwareActivity
import app.click4.ClickDispatcher
import com.allevio.mobile.siswa.R

/**
 * The pages of the module being read ("list_konten", their names); a chosen page goes back to
 * BacaMateriActivity as "modulIndex".
 */
class ListKontenMateriActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_konten_materi)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.daftar_konten))
        val konten = intent.getStringArrayListExtra("list_konten") ?: arrayListOf()
        findViewById<ListView>(R.id.lvKonten).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, konten)
        // A row goes through app.click4.ClickDispatcher 0: the chosen page's index back as "modulIndex".
        findViewById<ListView>(R.id.lvKonten).setOnItemClickListener { _, view, position, _ ->
            ClickDispatcher(0, position.toString(), this).onClick(view)
        }
    }
}
