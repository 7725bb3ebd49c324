package app.kampus.ads

import android.content.Intent
import android.net.Uri
import ads.AdsAdapter
import com.allevio.mobile.siswa.data.model.Ads
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity

class AdsClickListener(val activity: DetailPelnoLiaActivity) :
    AdsAdapter.OnAdsClickListener {
    override fun onAdsClick(ads: Ads) {
        // Reported before launching, so the click counts even if startActivity throws when no app
        // can open the URL.
        activity.adsPresenter.reportClick(
            ads.id,
            ads.universityId
        )

        val url = ads.url
        val adsClick = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(adsClick)
    }

}
