/*
 * Shows the counselors recommended for one specialization in a paged list. The specialization
 * arrives as a Parcelable extra set by start(). onCreate wires up the header, toolbar, adapter and
 * presenter, then loads the first page. A scroll listener asks for the next page when the last row
 * becomes visible. onRecommendationListFetched appends each page and decides whether more pages
 * remain, using the isLoading and isEnd flags that the listener reads. Like taps go to
 * LikeKonselorPresenter, and the row's flag is flipped locally.
 */
package com.allevio.mobile.siswa.dallabex.ui.category.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityDallabexCategoryRecommendationBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorShortAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import com.bumptech.glide.Glide
import app.base.dpToPx
import app.scroll.SpacingItemDecoration as SpaceItemDecoration
import app.base.NetworkAwareActivity as BaseActivity

class DallabexCategoryRecommendationActivity : BaseActivity(), DallabexCategoryRecommendationPresenter.View, LikeKonselorPresenter.View {

    companion object {

        const val SPESIALISASI_KEY = "spesialisasi_key"

        @JvmStatic
        fun start(context: Context, spesialisasi: Spesialisasi) {
            val intent = Intent(context, DallabexCategoryRecommendationActivity::class.java)
            intent.putExtra(SPESIALISASI_KEY, spesialisasi)
            context.startActivity(intent)
        }
    }

    private lateinit var binding : ActivityDallabexCategoryRecommendationBinding
    private lateinit var presenter: DallabexCategoryRecommendationPresenter
    private val likeKonselorPresenter by lazy { LikeKonselorPresenter(this, this) }

    private val konselorAdapter = KonselorShortAdapter()

    /**
     * Requires the extra that start() puts in; without it, !! throws on first access.
     */
    private val spesialisasi by lazy { intent.getParcelableExtra<Spesialisasi>(
        SPESIALISASI_KEY)!! }

    /**
     * Page size; start and end mark the current window, first 0 to 20.
     */
    private val size = 20
    private var start = 0
    private var end = start + size
    private var isEnd = false
    private var isLoading = false

    /**
     * isLoading stays true until onRecommendationListFetched clears it, so the scroll listener
     * cannot start a second request while one is running.
     */
    private fun getData() {
        isEnd = false // menandakan data belum habis // false = ada data masuk // reset
        isLoading = true // menandakan data sedang dimuat // perlu reset juga
        presenter.getRecommendationList(spesialisasi.id.toLong(),start, end)
    }

    private fun setAdapter() {
        konselorAdapter.setOnItemClickListener(object : KonselorShortAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, konselor: Konselor?) {
                // A null counselor opens the detail screen with id 0.
                val valmevelId = konselor?.valmevelUserId ?: 0L
                DetailKonselorActivity.start(this@DallabexCategoryRecommendationActivity, valmevelId, "", "New Dashboard")
            }

            override fun onLikeClick(position: Int, konselor: Konselor?) {
                val likeId = konselor?.konselorId ?: 0L
                likeKonselorPresenter.likeKonselor(likeId)
                // Flips the row's flag at once; if konselor is null, the flag is set to false.
                konselorAdapter.currentList.get(position)?.isLike = !(konselor?.isLike ?: true)
            }

        })
        binding.rvKonselor.addItemDecoration(SpaceItemDecoration(8.dpToPx(this)))
        binding.rvKonselor.adapter = konselorAdapter
    }

    private fun setClickListener() {
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.toolbar.ibvFavorite.setOnClickListener {
            KonselorFavoritActivity.start(this)
        }
        binding.toolbar.ibvNotification.setOnClickListener {
            TransaksiDallabexActivity.start(this)
        }

    }

    private fun setPresenter() {
        presenter = DallabexCategoryRecommendationPresenter(this, this)
    }

    private fun setRecyclerViewListener() {
        binding.rvKonselor.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A next page is requested only when no load is running, paging has not ended, and
                // the last adapter row is visible.
                val lm = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoading && !isEnd && lm != null &&
                    lm.findLastVisibleItemPosition() == konselorAdapter.itemCount - 1) {
                    // Moves the window by one page, for example from 0–20 to 20–40.
                    start = end
                    end += size
                    getData()
                }
            }
        })
    }

    private fun setView() {
        // The logo path from the specialization is joined to a fixed base address.
        Glide.with(this@DallabexCategoryRecommendationActivity).load("https://app.example" + spesialisasi.urlLogo).into(binding.logo)
        binding.tvCategory.text = spesialisasi.nama
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDallabexCategoryRecommendationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setView()
        setClickListener()
        setAdapter()
        // The presenter must exist before getData, and the scroll listener is attached before the
        // first load.
        setPresenter()
        setRecyclerViewListener()
        getData()
    }

    override fun onRecommendationListFetched(konselorList: ArrayList<Konselor>) {
        isLoading = false

        if (konselorList.size > 0) {
            // On the first page the list is cleared, so the copy below starts empty and the page
            // replaces the old rows.
            if (start == 0) konselorAdapter.submitList(null)

            val newData = mutableListOf<Konselor>()
            // Fetched items go after the items already in the adapter.
            newData.addAll(konselorAdapter.currentList)
            newData.addAll(konselorList)
            konselorAdapter.submitList(newData)

            // A partial page ends paging: with 13 items, 13 % 20 is 13, so isEnd is true. With 20
            // items the result is 0, so another page is fetched.
            isEnd = konselorList.size % size != 0

        } else {
            // An empty page, such as the one after a final full page of 20, stops further
            // requests.
            isEnd = true
        }
    }

    override fun onKonselorLiked(isLike: Boolean) {
        
    }
}
