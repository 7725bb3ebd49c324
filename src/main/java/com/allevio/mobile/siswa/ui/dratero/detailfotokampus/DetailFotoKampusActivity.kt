/*
 * Shows one campus's photos in a pager, one photo per page, starting at the position the caller
 * passed. onCreate binds the views and reads the "position" extra into currentIndex. It then
 * attaches the page listener and asks loadRows for the photo rows of the KAMPUS_KEY campus. When
 * the rows arrive they fill fotoList and get a pager adapter, and the start index is clamped to
 * the list and shown. updatePageIndicator keeps currentIndex in step with the one-based page it
 * displays.
 */
package com.allevio.mobile.siswa.ui.dratero.detailfotokampus

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.api2.ServiceApi
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Foto
import com.allevio.mobile.siswa.ui.dratero.loadRows
import config.ApiConstants
import photogallery.PhotoPageListener
import photogallery.PhotoPagerAdapter

/** The campus KAMPUS_KEY's photos one a page, opened at "position"; the dispatchers page back and on. */
class DetailFotoKampusActivity : NetworkAwareActivity() {
    class Binding(activity: DetailFotoKampusActivity) {
        val viewPager: ViewPager = activity.findViewById(R.id.vpFotoKampus)
        val tvPageIndicator: TextView = activity.findViewById(R.id.tvPageIndicator)
    }

    var binding: Binding? = null
    val fotoList = ArrayList<Foto>()
    val fotos get() = fotoList
    var currentIndex: Int? = 0
    var currentPosition = 0

    fun requireBinding() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_foto_kampus)
        binding = Binding(this)
        setToolbarTitle("Foto Kampus")
        enableToolbarBackButton()
        currentIndex = intent.getIntExtra("position", 0)
        requireBinding().viewPager.addOnPageChangeListener(PhotoPageListener(this))
        loadRows(Foto::class.java, { ServiceApi(it).listFotoKampus(ApiConstants.GROUP_ID, intent.getLongExtra("KAMPUS_KEY", 0L)) }) { list ->
            fotoList.addAll(list)
            requireBinding().viewPager.adapter = PhotoPagerAdapter(fotoList)
            // Clamps the requested start to the loaded list: "position" 7 with 5 photos gives
            // index 4, shown as "5 / 5".
            currentIndex = currentIndex!!.coerceIn(0, maxOf(fotoList.size - 1, 0))
            requireBinding().viewPager.currentItem = currentIndex!!
            updatePageIndicator(currentIndex!! + 1)
        }
    }

    /** Shows "page / count" for the one-based [page]. */
    fun updatePageIndicator(page: Int) {
        // Storing the zero-based index keeps currentIndex matching the page on screen: page 3
        // stores 2.
        currentIndex = page - 1
        requireBinding().tvPageIndicator.text = "$page / ${fotoList.size}"
    }
}
