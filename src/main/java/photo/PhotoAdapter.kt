/*
 * Feeds a staggered grid of photos from a list of path strings, reusing row views through a holder
 * kept in the view's tag. Each position gets a height ratio drawn once and stored in a cache
 * shared by all instances, so that position keeps its height across scrolling and rebinding. Glide
 * then loads the image from the path joined directly onto a fixed base.
 */
package photo

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.allevio.mobile.siswa.R
import com.bumptech.glide.Glide
import com.etsy.android.grid.util.DynamicHeightImageView

import java.util.ArrayList
import java.util.Random

class PhotoAdapter(context: Context, list: ArrayList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list) {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val random: Random = Random()

    class PhotoViewHolder {
        var imageView: DynamicHeightImageView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: PhotoViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_foto_kampus, parent, false)
            holder = PhotoViewHolder()
            holder.imageView = view.findViewById<View>(R.id.ivItem) as DynamicHeightImageView?
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as PhotoViewHolder
        }

        // Each position gets a random height ratio once, reused on later binds
        var positionHeight = ratioCache[position, 0.0]
        if (positionHeight == 0.0) {
            // nextDouble is in [0, 1), so the ratio falls in [1.0, 1.5); for example, 0.4 gives
            // 1.2. Because a stored ratio is never 0.0, the value 0.0 can mark a missing entry.
            positionHeight = random.nextDouble() / 2.0 + 1.0
            ratioCache.append(position, positionHeight)
        }

        val imageView = holder.imageView
        if (imageView != null) {
            imageView.heightRatio = positionHeight
            val path = getItem(position)
            val link = "https://learning-portal.example$path"

            Glide.with(imageView.context)
                .load(link)
                .into(imageView)
        }
        return view
    }

    companion object {
        /**
         * Held in the companion object, so ratios are keyed by position alone, shared between
         * adapters and kept when a new adapter is made.
         */
        val ratioCache = SparseArray<Double>()
    }

}
