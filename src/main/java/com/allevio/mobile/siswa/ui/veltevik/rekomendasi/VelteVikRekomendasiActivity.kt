/*
 * Shows the recommended schools in a RecyclerView and reloads them on every resume and on every
 * swipe-to-refresh. Each load shows a progress dialog and assigns a new RekomendasiCallback to the
 * presenter's client. It then asks the remote source for 10 recommendations near the saved
 * location. The callback later calls showSchools, which replaces the list contents in place and
 * dismisses the dialog.
 */
package com.allevio.mobile.siswa.ui.veltevik.rekomendasi

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import config.ApiConstants
import databinding.ActivityRekomendasiBinding
import app.adapter.RelatedSekolahAdapter
import app.adapter.RelatedSekolahLoader.RelatedSekolahListener

class VelteVikRekomendasiActivity : NetworkAwareActivity(), RekomendasiPresenter.RekomendasiView,
        RelatedSekolahListener, SwipeRefreshLayout.OnRefreshListener {

    var presenter: RekomendasiPresenter? = null
    lateinit var binding: ActivityRekomendasiBinding
    var adapter: RelatedSekolahAdapter? = null
    var sekolahList: ArrayList<Sekolah>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRekomendasiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle("Rekomendasi Sekolah")
        enableToolbarBackButton()
        sekolahList = ArrayList()
        // The adapter holds this same list instance, so showSchools can update it in place without
        // giving the adapter a new list.
        adapter = RelatedSekolahAdapter(this, this, sekolahList!!, "Recommendation")
        binding.recyclerView.adapter = adapter
        presenter = RekomendasiPresenter(this, this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onEmpty() {}

    override fun onRefresh() {
        // The swipe spinner stops at once, and the progress dialog shown by onResume covers the
        // reload.
        binding.swipeRefreshLayout.isRefreshing = false
        onResume()
    }

    override fun onResume() {
        super.onResume()
        showProgressDialog()
        presenter?.let {
            // the response is delivered through the callback set on the client
            val callback = RekomendasiCallback(it)
            // The callback has to be assigned before the request starts, because the response is
            // delivered only through it.
            it.repository.callback = callback
            try {
                it.remoteSource.listRekomendasiSekolah(
                        ApiConstants.token,
                        it.userId,
                        10,
                        it.latitude,
                        it.longitude
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showSchools(listSekolah: ArrayList<Sekolah>?) {
        // The old size is read before clearing so the removal notice covers the old rows. For
        // example, with 10 old rows and 7 new ones, rows 0 to 9 are removed and rows 0 to 6 are
        // inserted.
        val size = if (sekolahList != null) sekolahList!!.size else 0
        if (sekolahList != null) sekolahList!!.clear()
        if (adapter != null) adapter!!.notifyItemRangeRemoved(DEFAULT_VALUE, size)
        // A null result is treated as an empty list, which leaves the screen blank.
        if (sekolahList != null) sekolahList!!.addAll(listSekolah ?: ArrayList())
        if (adapter != null) adapter!!.notifyItemRangeInserted(0, if (sekolahList != null) sekolahList!!.size else 0)
        dismissProgressDialog()
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
