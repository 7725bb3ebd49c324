/*
 * Sends a "promo banner" analytics event with the tapped banner's judul, then opens its urlclick
 * through an ACTION_VIEW intent, reporting any failure on the host fragment.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsTracker
import com.allevio.mobile.siswa.data.model.QuasaFen

class BannerClickListener(val fragment: HomeInfoFragment) : AdsAdapter.OnAdsClickListener {

    override fun onAdsClick(ads: QuasaFen) {
        val tracker = AnalyticsTracker.getInstance(fragment.requireActivity().application)
        val payload = HashMap<String, Any>()
        payload["title"] = ads.judul ?: ""
        tracker.trackEventWithPayload("promo banner", payload)

        val url = ads.urlclick.toString()
        val fixedUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) "http://$url" else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl))

        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            fragment.displayFailure("No Activity found to handle Intent")
        } catch (e: Exception) {
            fragment.displayFailure(e.message)
        }
    }
}
