package app.kampus.ads

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import ads.AdsAdapter
import com.allevio.mobile.siswa.data.model.Ads
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity

class AdsClickListener(val activity: DetailPelnoLiaActivity) :
    AdsAdapter.OnAdsClickListener {
    override fun onAdsClick(ads: Ads) {
        // Reported before launching, so the click counts even when the link is missing or no app
        // can open it.
        activity.adsPresenter.reportClick(
            ads.id,
            ads.universityId
        )

        val url = ads.url
        if (url.isNullOrEmpty()) return
        val adsClick = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(adsClick)
        } catch (e: ActivityNotFoundException) {
        }
    }

}
