/*
 * Fills a ViewPager with one page per tryout subject in a subject group. Each page shows the
 * student's score and the group's minimum, first quartile, median, third quartile and maximum.
 * Where the student or the tryout is not done, icon views with one shared click listener are shown
 * instead. The caller must set context and kelompokMapel before the pager first asks for the
 * count. instantiateItem inflates and adds each page and returns the page view as its own key,
 * which isViewFromObject matches by identity and destroyItem removes.
 */
package app.rapor2

import app.clicks4.ActionClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.Rekum

class MapelTryoutPagerAdapter : PagerAdapter(){
    /**
     * Both lateinit fields must be assigned before getCount or instantiateItem runs, or reading
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var context : Context
    lateinit var kelompokMapel : Rekum.Kelompokmapel

    /**
     * The object passed in is the page view that instantiateItem returned, so it can be removed
     * directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = kelompokMapel.mapelTryout.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast throws ClassCastException if an element of mapelTryout is not a
        // Rekum.MapelTryout.
        val dataMapelTryout = kelompokMapel.mapelTryout[position] as Rekum.MapelTryout
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent and not attached, because it is added to the
        // container explicitly below.
        val view = layoutInflater.inflate(R.layout.item_irt_rekum_mapel, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun requireView(id: Int): View =
            ViewLookup.findChildView(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivJamKamu = requireView(R.id.iv_jam_kamu) as ImageView
        val ivJamKuartil1 = requireView(R.id.iv_jam_kuartil_1) as ImageView
        val ivJamKuartil3 = requireView(R.id.iv_jam_kuartil_3) as ImageView
        val ivJamMaksimum = requireView(R.id.iv_jam_maksimum) as ImageView
        val ivJamMedian = requireView(R.id.iv_jam_median) as ImageView
        val ivJamMinimum = requireView(R.id.iv_jam_minimum) as ImageView
        requireView(R.id.ll_mapel) as LinearLayout
        val tvNamaKelompokMapel = requireView(R.id.tv_nama_kelompok_mapel) as TextView
        val tvNilaiKamu = requireView(R.id.tv_nilai_kamu) as TextView
        val tvNilaiKuartil1 = requireView(R.id.tv_nilai_kuartil_1) as TextView
        val tvNilaiKuartil3 = requireView(R.id.tv_nilai_kuartil_3) as TextView
        val tvNilaiMaksimum = requireView(R.id.tv_nilai_maksimum) as TextView
        val tvNilaiMedian = requireView(R.id.tv_nilai_median) as TextView
        val tvNilaiMinimum = requireView(R.id.tv_nilai_minimum) as TextView
        // The layout's root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        // A single listener instance is shared by every icon that is made visible on this page.
        val ivJamListener = ActionClickListener(this@MapelTryoutPagerAdapter, 6)

        tvNamaKelompokMapel.text = dataMapelTryout.namamapel
        // Only the score views and icons in each branch change visibility, so the layout's
        // defaults decide the rest.
        if (dataMapelTryout.isDoneSiswa){
            tvNilaiKamu.text = dataMapelTryout.nilaisiswa.toInt().toString()
        } else {
            tvNilaiKamu.visibility = View.GONE
            ivJamKamu.visibility = View.VISIBLE
            ivJamKamu.setOnClickListener(ivJamListener)
        }
        // Each statistic is converted with toInt before display, so no fractional part is shown.
        if (dataMapelTryout.isDoneTryout){
            tvNilaiMinimum.text = dataMapelTryout.minimal.toInt().toString()
            tvNilaiKuartil1.text = dataMapelTryout.q1.toInt().toString()
            tvNilaiMedian.text = dataMapelTryout.median.toInt().toString()
            tvNilaiKuartil3.text = dataMapelTryout.q3.toInt().toString()
            tvNilaiMaksimum.text = dataMapelTryout.maksimal.toInt().toString()
        } else {
            tvNilaiMinimum.visibility = View.GONE
            tvNilaiKuartil1.visibility = View.GONE
            tvNilaiMedian.visibility = View.GONE
            tvNilaiKuartil3.visibility = View.GONE
            tvNilaiMaksimum.visibility = View.GONE
            ivJamMinimum.visibility = View.VISIBLE
            ivJamMinimum.setOnClickListener(ivJamListener)
            ivJamKuartil1.visibility = View.VISIBLE
            ivJamKuartil1.setOnClickListener(ivJamListener)
            ivJamMedian.visibility = View.VISIBLE
            ivJamMedian.setOnClickListener(ivJamListener)
            ivJamKuartil3.visibility = View.VISIBLE
            ivJamKuartil3.setOnClickListener(ivJamListener)
            ivJamMaksimum.visibility = View.VISIBLE
            ivJamMaksimum.setOnClickListener(ivJamListener)
        }

        // The page view is added here and returned as its own key.
        container.addView(root)
        return root
    }

    /**
     * The match works by reference because instantiateItem returns the page view itself as the
     * key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
