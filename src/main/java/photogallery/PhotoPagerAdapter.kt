/*
 * Pages through campus photos. Each page inflates the item layout, loads the photo's normal-size
 * image from a fixed host into its PhotoView, and is added to the pager. The LinearLayout root is
 * both the page view and the key object returned to the pager, which is why isViewFromObject
 * compares identity and destroyItem removes that same view.
 */
package photogallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Foto
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

import java.util.ArrayList

import views.ViewFinder

class PhotoPagerAdapter(val photos: ArrayList<Foto>) : PagerAdapter() {
    override fun getCount(): Int {
        return photos.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as LinearLayout
    }

    /**
     * A layout without the image view fails with the resource name in the message, and a root that
     * is not a LinearLayout fails at the cast.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val bindingView = inflater.inflate(R.layout.item_foto_kampus_detail, container, false)
        val imageView = ViewFinder.findChildViewById(R.id.imageView, bindingView) as PhotoView?
        if (imageView == null) {
            val resourceName = bindingView.resources.getResourceName(R.id.imageView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val linearLayout = bindingView as LinearLayout
        Glide.with(container.context).load("https://edu-portal.example" + photos.get(position).fotoKampusNormal)
            .into(imageView)
        container.addView(linearLayout)
        return linearLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
