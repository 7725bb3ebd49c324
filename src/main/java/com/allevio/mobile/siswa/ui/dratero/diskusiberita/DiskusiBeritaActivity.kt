/*
 * Lists the discussions of one campus news item and lets the user post to it. onCreate binds the
 * views, reads "berita_key" and wires the send button. It then has a DiskusiBeritaPresenter load
 * the rows, which come back through showDiskusi. jumlahBaru counts the comments posted while the
 * screen is open. finish returns that count only when the launching intent asked for it.
 */
package com.allevio.mobile.siswa.ui.dratero.diskusiberita

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.allevio.mobile.siswa.ui.dratero.TextRowsAdapter

/**
 * The discussions of the campus news item "berita_key"; its send button (app.kampus.ads.ClickDispatcher
 * 5) posts etKomentar. With return_jumlah_diskusi_berita_key it hands the count of new comments back.
 */
class DiskusiBeritaActivity : NetworkAwareActivity() {
    class Binding(activity: DiskusiBeritaActivity) {
        val etKomentar: EditText = activity.findViewById(R.id.etKomentar)
        val rvDiskusi: RecyclerView = activity.findViewById(R.id.rvDrateRoList)
        val tvKosong: TextView = activity.findViewById(R.id.tvDiskusiKosong)
    }

    var binding: Binding? = null
    var presenter: DiskusiBeritaPresenter? = null
    var beritaId: String? = null
    /**
     * Holds the last list passed to showDiskusi; the adapter itself gets only name and content
     * pairs.
     */
    val diskusiList = ArrayList<DiscussionKampus>()
    /**
     * DiskusiBeritaCallback increments this after each successful post.
     */
    var jumlahBaru = 0
    val adapter = TextRowsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diskusi_berita)
        binding = Binding(this)
        setToolbarTitle("Diskusi")
        enableToolbarBackButton()
        beritaId = intent.getStringExtra("berita_key")
        binding!!.rvDiskusi.layoutManager = LinearLayoutManager(this)
        binding!!.rvDiskusi.adapter = adapter
        findViewById<View>(R.id.ivKirimKomentar).setOnClickListener(app.kampus.ads.ClickDispatcher(this, 5))
        presenter = DiskusiBeritaPresenter(this)
        presenter!!.loadDiskusi(beritaId)
    }

    fun showDiskusi(list: List<DiscussionKampus>) {
        diskusiList.clear()
        diskusiList.addAll(list)
        adapter.show(list.map { it.fullname to it.content })
        // An empty list shows the no-discussion message; otherwise the text is cleared so an
        // earlier message does not stay.
        binding!!.tvKosong.text = if (list.isEmpty()) getString(R.string.belum_ada_diskusi) else ""
    }

    override fun finish() {
        // The result must be set before super.finish to be delivered; for example, two posts
        // return jumlah_diskusi_baru = 2.
        if (intent.getBooleanExtra("return_jumlah_diskusi_berita_key", false)) {
            setResult(RESULT_OK, Intent().putExtra("jumlah_diskusi_baru", jumlahBaru))
        }
        super.finish()
    }
}
