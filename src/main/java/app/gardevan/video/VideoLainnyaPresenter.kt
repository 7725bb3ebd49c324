package app.gardevan.video

import app.api.ApiClient
import app.api.service.ApiService
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.GardeVanPreview

/**
 * Holds the view and builds an ApiClient with an ApiService over it. The fragment sets the
 * callback on dataSource before calling repository.
 */
class VideoLainnyaPresenter(val view: LainnyaView) {
    val dataSource: ApiClient = ServiceLocator.createApiClient()
    val repository = ApiService(dataSource)

    interface LainnyaView {
        fun showGardeVanPreviews(previews: ArrayList<GardeVanPreview>)
    }
}
