/*
 * Holds the view and the data sources that the fragment assigns, and response callbacks reach
 * DetailFragment through view. DetailView declares the two methods those callbacks call with
 * parsed lists.
 */
package app.major.detail

import app.api.ApiClient
import app.api.ApiRequests
import com.allevio.mobile.siswa.data.model.GrafikDataKampus
import com.allevio.mobile.siswa.data.model.JalurPendaftaran
import remote.api.ApiCaller

class DetailPresenter {

    lateinit var view: DetailView
    lateinit var repository: ApiClient
    lateinit var ratioSource: ApiCaller
    lateinit var pathSource: ApiRequests

    interface DetailView {
        fun setRatioData(ratioData: ArrayList<GrafikDataKampus>)
        fun setPathData(pathData: ArrayList<JalurPendaftaran>)
    }

}
