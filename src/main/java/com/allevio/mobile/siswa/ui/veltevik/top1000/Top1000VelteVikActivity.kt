package com.allevio.mobile.siswa.ui.veltevik.top1000

import app.callbacks.DispatchListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import app.veltevik.top1000.Top1000Adapter
import app.veltevik.top1000.Top1000ScrollListener
import com.allevio.mobile.siswa.R

/** Top 1000 sekolah by UTBK score, a page at a time as the list scrolls. */
class Top1000VelteVikActivity : NetworkAwareActivity() {

    val model = Top1000ViewModel(this)
    val adapter = Top1000Adapter()
    var isLoading = false

    /** The dispatchers' name for [model] (its search filter). */
    val presenter: Top1000ViewModel get() = model

    // The filter screen's result opens PencarianTop1000Activity (app.callbacks.DispatchListener,
    // a kind other than 3 to 5).
    val filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchListener(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top1000_veltevik)
        setupTransparentStatusBar(findViewById(R.id.container))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.top_1000_sekolah))
        setToolbarExtra("")

        val list = findViewById<RecyclerView>(R.id.rvTop1000VelteVik)
        list.adapter = adapter
        list.addOnScrollListener(Top1000ScrollListener(this))
        // The search bar opens the search with the current filter, the filter link the filter screen.
        findViewById<View>(R.id.tvCariTop1000VelteVik).setOnClickListener(app.kampus.ads.ClickDispatcher(this, 27))
        findViewById<View>(R.id.tvFilterTop1000VelteVik).setOnClickListener(app.kampus.ads.ClickRouter(this, 29))
        model.loadMore()
    }

    /** Shows every page loaded so far. */
    fun showItems() {
        isLoading = false
        adapter.submitList(ArrayList(model.items))
    }
}
