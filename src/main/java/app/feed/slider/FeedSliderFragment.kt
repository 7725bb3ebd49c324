/*
 * Builds one slider page for a feed passed in by the adapter. It applies the given scale to the
 * root view and reports a view of the feed to an ads presenter. It then fills the title, age, type
 * and optional ads label, and loads the cover image. Tapping the page opens the feed's detail.
 */
package app.feed.slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.LinearLayoutSlider
import com.allevio.mobile.siswa.data.model.Ads
import com.allevio.mobile.siswa.data.model.Feed
import com.bumptech.glide.Glide

import ads.AdsPresenter
import app.base.BaseMvpFragment
import logging.AppLogger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.AppUtils

class FeedSliderFragment: BaseMvpFragment(), AdsPresenter.AdsPresenterView {
    lateinit var presenter: AdsPresenter
    override fun showAds(listAds: ArrayList<Ads>) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when there is no parent to inflate into.
        if (container == null) return null
        val view = inflater.inflate(R.layout.item_slider_feed, container, false) as LinearLayout
        // The keys "scale" and "data" must match those written by FeedSliderAdapter.getItem, and a
        // missing argument bundle throws.
        val scale = requireArguments().getFloat("scale")
        val feed = requireArguments().getSerializable("data") as Feed
        val mContainer = view.findViewById<LinearLayoutSlider>(R.id.root)
        mContainer.setScaleBoth(scale)
        // reportView runs each time the view is created, so recreating the page reports the same
        // feed again.
        presenter = AdsPresenter(mContainer.context, this).apply {
            reportView(feed.id, feed.universityId)
        }

        val tvInfoAds: TextView = view.findViewById(R.id.tvInfoAds)
        val tvWaktu: TextView = view.findViewById(R.id.tvWaktu)
        val tvJenis: TextView = view.findViewById(R.id.tvJenis)
        val tvJudul: TextView = view.findViewById(R.id.tvJudul)
        val ivAds: ImageView = view.findViewById(R.id.ivAds)

        if (feed.isAds){
            tvInfoAds.visibility = View.VISIBLE
        }else{
            tvInfoAds.visibility = View.GONE
        }
        try {
            // The feed's cover path is appended to a fixed host, and exceptions from starting the
            // load are only printed.
            Glide.with(mContainer.context)
                .load("https://portal.example" + feed.coverImageURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.demo_banner)
                .into(ivAds)
        }catch (e: Exception){
            e.printStackTrace()
        }

        tvJudul.text = feed.title
        // Without a date, the time text keeps whatever the layout sets.
        if (feed.displayDateLong != null){
            tvWaktu.text = AppUtils.timeAgoIndonesian(feed.displayDateLong!!)
        }
        // Only the two known types set a label; any other type, or null, leaves tvJenis unchanged.
        if (feed.tipe != null){
            if (feed.tipe == "blog-liferay"){
                tvJenis.text = getText(R.string.blog)
            }else if (feed.tipe == "berita-univ"){
                tvJenis.text = getText(R.string.info_kampus)
            }
        }

        mContainer.setOnClickListener { ShowDetailFeedUmumPublisher(this).invoke(feed) }
        AppLogger.d("slider scale: %s, judul: %s", scale.toString(), feed.title)
        return view
    }

    companion object {
        const val initialIndex = 0
    }
}
