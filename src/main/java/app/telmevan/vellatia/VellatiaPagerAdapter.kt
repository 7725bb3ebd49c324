/*
 * Supplies the zoom screen's ViewPager with one page per gallery item, each a ZoomageView that
 * Glide loads from the item's photo path.
 */
package app.telmevan.vellatia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.bumptech.glide.Glide
import com.jsibbold.zoomage.ZoomageView
import androidx.viewpager.widget.PagerAdapter

class VellatiaPagerAdapter : PagerAdapter() {
    /**
     * Must be set before the first page is created, since it supplies the inflater and serves as
     * Glide's context.
     */
    lateinit var context : Context
    /**
     * While this is null, getCount returns 0, so no page is requested.
     */
    var galleries: List<Galeri>? = null
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return galleries?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.item_seltedor_vellatia_zoom, container, false)

        view.findViewById<ZoomageView>(R.id.ivVellatia).let {
            Glide.with(context)
                .load("https://brochure.example" + galleries!![position].foto)
                .into(it)
        }

        // The page view is added here and also returned as its key; isViewFromObject matches by
        // identity and destroyItem removes that same view.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }
}
