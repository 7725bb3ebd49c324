/*
 * Supplies ViewPager pages, one for each entry in items, each with the shared title and a WebView
 * that loads that entry's decoded amppembahasanURL. Set context and items before the pager asks
 * for a page. getCount reports 0 while items is null, but instantiateItem reads context and
 * dereferences items with !!. The page object is the inflated view itself, added to the container
 * on creation and removed on destroy, which is why isViewFromObject compares by identity.
 */
package app.daldelio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class DaldelioPagerAdapter : PagerAdapter() {

    lateinit var context: Context
    var items: ArrayList<LatihanMelraBex>? = null
    var title: String? = null

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    // Menampilkan sebuah halaman di ViewPager. Kembalikan nilainya sebagai sebuah objek sebagai
// penunjuk ke halaman yang ingin dimuat ke dalam container.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View = inflater.inflate(R.layout.content_tes_daldelio, container, false)

        val tvTitle: TextView = itemView.findViewById<View>(R.id.tvJudul) as TextView
        tvTitle.text = title

        val wvTes = itemView.findViewById(R.id.wv_tes) as WebView

        wvTes.settings.loadsImagesAutomatically = true
        wvTes.settings.javaScriptEnabled = true
        wvTes.settings.domStorageEnabled = true
        wvTes.settings.setSupportZoom(true)
        wvTes.settings.builtInZoomControls = true
        wvTes.settings.displayZoomControls = false
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wvTes.webViewClient = WebViewClient()

        val amppembahasanURL = items!![position].amppembahasanURL
        try {
            // The stored URL is percent-encoded, so decoding turns e.g. %2F into / and + into a
            // space before loading.
            wvTes.loadUrl(URLDecoder.decode(amppembahasanURL, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        container.addView(itemView)

        return itemView
    }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

}
