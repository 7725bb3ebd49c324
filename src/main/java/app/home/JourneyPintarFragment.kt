package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.QuasaFen
import app.certificate.ClickDispatcher2

/**
 * The home page's Journey Pintar section for students outside the journey (flJourneyPintar): its
 * banners (QuasaFen rows of AdsAdapter). The first commit holds no request for these banners, so
 * the list stays empty until one exists; a banner's tap opens its urlclick through
 * app.certificate.ClickDispatcher2 (kind 5, which reads startActivity and displayFailure here).
 */
class JourneyPintarFragment : BaseMvpFragment() {
    val banners = ArrayList<QuasaFen>()
    lateinit var adapter: AdsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_new_journey_pintar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AdsAdapter(banners)
        view.findViewById<RecyclerView>(R.id.rvJourney).adapter = adapter
        adapter.listener = object : AdsAdapter.OnAdsClickListener {
            override fun onAdsClick(ad: QuasaFen) = ClickDispatcher2(5, this@JourneyPintarFragment, ad).onClick(null)
        }
    }
}
