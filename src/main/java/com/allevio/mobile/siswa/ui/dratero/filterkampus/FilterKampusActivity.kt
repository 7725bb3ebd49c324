package com.allevio.mobile.siswa.ui.dratero.filterkampus

import android.content.Intent
import android.os.Bundle
import android.view.View
import clicks.ClickHandler
import app.base.NetworkAwareActivity
import app.filter.SelectedFilters
import com.allevio.mobile.siswa.R

/**
 * The campus search filter (extra "filter", the SelectedFilters of CariKampusActivity). "See all"
 * (clicks.ClickHandler 6) opens FilterSemuaActivity under request code 2; the list it hands back
 * becomes [filterState] and is handed back to the caller under "filter".
 */
class FilterKampusActivity : NetworkAwareActivity() {
    var filterState: SelectedFilters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_kampus)
        setToolbarTitle("Filter")
        enableToolbarBackButton()
        @Suppress("DEPRECATION")
        filterState = intent.getParcelableExtra("filter") ?: SelectedFilters(emptyList())
        findViewById<View>(R.id.tvLihatSemuaFilter).setOnClickListener(ClickHandler(this, 6))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        val result = data?.getParcelableExtra<SelectedFilters>("filter")
        if (resultCode == RESULT_OK && result != null) {
            filterState = result
            setResult(RESULT_OK, Intent().putExtra("filter", result))
        }
    }
}
