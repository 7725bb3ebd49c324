/*
 * Shows the related schools for the school and city ids passed in the launching intent. onCreate
 * builds an empty list shared with the adapter, then starts a RelatedSekolahFetcher with this
 * activity as its view. showRelatedSekolah later replaces that list's contents and tells the
 * adapter which ranges were removed and inserted.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.related

import android.os.Bundle
import android.view.View
import app.adapter.RelatedSekolahAdapter
import app.adapter.RelatedSekolahLoader.RelatedSekolahListener
import app.base.NetworkAwareActivity
import app.binding.ActivityListSekolahBinding
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import app.base.dpToPx

class VelteVikRelatedActivity : NetworkAwareActivity(), RelatedSekolahFetcher.RelatedSekolahView, RelatedSekolahListener {

    private var sekolahList : ArrayList<Sekolah>? = null
    private var adapter : RelatedSekolahAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityListSekolahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras default to 0 and are sent unchanged.
        val sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)
        val kotaId = intent.getLongExtra("KOTA_ID", 0)


        showProgressDialog()
        enableToolbarBackButton()
        setToolbarTitle("Sekolah Terdekat Lainnya")

        val recyclerView = binding.recyclerView

        recyclerView.setPadding(20.dpToPx(this), 8.dpToPx(this), 20.dpToPx(this), 8.dpToPx(this))
        val list = ArrayList<Sekolah>()
        // This class and the adapter hold the same list object, so the edits in showRelatedSekolah
        // are what the adapter shows.
        sekolahList = list
        val sekolahAdapter = RelatedSekolahAdapter(this, this,
            list, "Related")
        adapter = sekolahAdapter
        recyclerView.adapter = sekolahAdapter
        recyclerView.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        // Pull-to-refresh only stops the spinner; it does not reload.
        binding.swipeRefresh.setOnRefreshListener { binding.swipeRefresh.isRefreshing = false }

        val relatedSekolahFetcher = RelatedSekolahFetcher(this, this)
        relatedSekolahFetcher.loadRelatedSekolah(kotaId, sekolahId)
    }

    override fun showRelatedSekolah(list: ArrayList<Sekolah>?) {
        // Example: 3 old rows and 5 new ones give a removal of 3 at 0, then an insertion of 5 at
        // 0. A null list simply clears the rows.
        val previousSize = sekolahList?.size ?: 0
        sekolahList?.clear()
        adapter?.notifyItemRangeRemoved(0, previousSize)
        sekolahList?.addAll(list ?: ArrayList())
        adapter?.notifyItemRangeInserted(0, sekolahList?.size ?: 0)
    }

    override fun onEmptyState() {

    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
