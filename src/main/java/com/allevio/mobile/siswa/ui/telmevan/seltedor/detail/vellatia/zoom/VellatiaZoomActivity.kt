/*
 * Shows a list of gallery pictures full screen in a ViewPager, starting at a chosen index. The
 * pager adapter, the page change listener and the next button all share the same list. The
 * listener is run once by hand for the starting page.
 */
package com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom

import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.telmevan.vellatia.VellatiaPageChangeListener
import app.telmevan.vellatia.VellatiaPagerAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import databinding.ActivityVellatiaZoomBinding

/**
 * Kursus: a gallery or brochure's pictures full screen, zoomable ("listGaleri", "indexGaleri" the
 * first one shown). Its previous/next buttons are app.vellatia.ClickDispatcher 1 and
 * dorveno.ActionClickListener 12.
 */
class VellatiaZoomActivity : NetworkAwareActivity() {

    var binding: ActivityVellatiaZoomBinding? = null
    var galleries: List<Galeri> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVellatiaZoomBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        galleries = (intent.getSerializableExtra("listGaleri") as? List<*>)?.filterIsInstance<Galeri>() ?: emptyList()
        val adapter = VellatiaPagerAdapter()
        adapter.context = this
        adapter.galleries = galleries
        val listener = VellatiaPageChangeListener(this, galleries)
        binding!!.vpVellatia.adapter = adapter
        binding!!.vpVellatia.addOnPageChangeListener(listener)
        // The index is clamped to the list: 5 with 3 pictures gives 2, and -1 gives 0. An empty
        // list gives the range 0..0.
        val index = intent.getIntExtra("indexGaleri", 0).coerceIn(0, maxOf(galleries.size - 1, 0))
        binding!!.vpVellatia.currentItem = index
        // Setting currentItem to the page already shown, such as 0, fires no onPageSelected, so
        // the listener is called by hand to cover the first page.
        listener.onPageSelected(index)
        binding!!.ivPrev.setOnClickListener(app.vellatia.ClickDispatcher(this, 1))
        binding!!.ivNext.setOnClickListener(dorveno.ActionClickListener(12, this, galleries))
    }
}
