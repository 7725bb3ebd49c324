/*
 * Shows one specialization with its logo and name, a list of recommended counselors, and a grid of
 * the other specializations the user can switch to. onCreate reads the intent extras, builds both
 * presenters and starts the counselor fetch, then fills the screen and wires the adapter. Choosing
 * another specialization starts a new copy of this screen. It passes the remaining list with the
 * current specialization added back, and the new screen removes its own entry again. Liking a
 * counselor updates the list item at once, and the request goes out through LikeKonselorPresenter.
 */
package com.allevio.mobile.siswa.dallabex.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityDallabexCategoryBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.category.more.DallabexCategoryRecommendationActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.SpesialisasiAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexCategoryBottomSheetFragment
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorShortAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import app.base.dpToPx
import om.SessionManager
import app.scroll.SpacingItemDecoration as SpaceItemDecoration
import kotlinx.coroutines.launch
import java.util.Collections
import app.core2.ImageLoaderUtils as ImageLoader
import app.ui.EdgeToEdgeHelper

class DallabexCategoryActivity : BaseActivity(), DallabexCategoryPresenter.View, LikeKonselorPresenter.View {

    private var spesialisasi: Spesialisasi? = null
    private var spesialisasiList: ArrayList<Spesialisasi> = ArrayList()

    private lateinit var binding: ActivityDallabexCategoryBinding
    private lateinit var recommendAdapter: KonselorShortAdapter
    private lateinit var presenter: DallabexCategoryPresenter
    private lateinit var likePresenter: LikeKonselorPresenter
    private lateinit var bottomSheetFragment: DallabexCategoryBottomSheetFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDallabexCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper.applyInsets(this, binding.root)

        // This order is needed. setView reads spesialisasi, which setExtraData sets. setView can
        // also reach presenter through setSpesialisasi, so setPresenter must run before it.
        setExtraData()
        setPresenter()
        setView()
        setClickListener()
        setAdapter()
    }

    private fun setExtraData() {
        spesialisasi = intent.getParcelableExtra(SPESIALISASI_KEY)
        spesialisasiList = intent.getParcelableArrayListExtra(SPESIALISASI_LIST_KEY) ?: ArrayList()
    }

    private fun setPresenter() {
        this.likePresenter = LikeKonselorPresenter(this, this)
        this.presenter = DallabexCategoryPresenter(this, this)
        // The string id is turned into a number with toLong. A missing specialization or id asks
        // for id 0.
        this.presenter.getKonselorBySpesialisasi(spesialisasi?.id?.toLong() ?: 0)
    }

    private fun setAdapter() {
        recommendAdapter = KonselorShortAdapter()
        recommendAdapter.setOnItemClickListener(object : KonselorShortAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, konselor: Konselor?) {
                DetailKonselorActivity.start(this@DallabexCategoryActivity, konselor?.valmevelUserId ?: 0, "", "Category")
            }

            // The request is sent first, then the item's like flag is flipped here without waiting
            // for the reply. A null konselor is treated as liked, so its flag becomes false.
            override fun onLikeClick(position: Int, konselor: Konselor?) {
                likePresenter.likeKonselor(konselor?.konselorId ?: 0)
                recommendAdapter.currentList[position]?.isLike = !(konselor?.isLike ?: true)
                recommendAdapter.notifyItemChanged(position)
            }
        })
        binding.rvRecommend.adapter = recommendAdapter
        binding.rvRecommend.addItemDecoration(SpaceItemDecoration(8.dpToPx(this)))
    }

    override fun onDataFetched(
        konselorList: ArrayList<Konselor>?,
        recommendList: ArrayList<Konselor>,
    ) {
        // A new copy of the recommendation list is handed to the adapter rather than the caller's
        // list.
        recommendAdapter.submitList(recommendList.toList())
    }

    /**
     * Builds the grid of other specializations. If the list is empty, it asks the presenter for
     * all specializations and returns. onSpesialisasiListFetched then fills the list and calls
     * this method again.
     */
    private fun setSpesialisasi() {
        if (spesialisasiList.isEmpty()) {
            presenter.getKonselorSpesialisasiAll()
            return
        }

        // Sorts by name length, shortest first, so the shortest names take the first grid slots.
        Collections.sort(spesialisasiList) { a: Spesialisasi, b: Spesialisasi -> a.nama.length.compareTo(b.nama.length) }

        // Removes the current specialization, matched by id with case ignored, so the grid never
        // offers the screen it is on. Only the first match is removed.
        val indexToRemove = spesialisasiList.indexOfFirst { it.id.equals(spesialisasi?.id, true) }
        if (indexToRemove != -1) {    spesialisasiList.removeAt(indexToRemove)
        }

        // Example: 10 entries left after removal give 7 grid cells plus a Lainnya cell, and 3
        // entries in the bottom sheet. With 7 or fewer entries, everything goes straight into the
        // grid.
        if (spesialisasiList.size > 7) {
            val sublist = ArrayList<Spesialisasi>()
            val outSublist = ArrayList<Spesialisasi>()
            for (i in spesialisasiList.indices) {
                if (i < 7) {
                    sublist.add(spesialisasiList[i])
                } else {
                    outSublist.add(spesialisasiList[i])
                }
            }
            // The "0" entry opens the remaining items in the bottom sheet
            if (outSublist.size >= 1) {
                sublist.add(Spesialisasi("0", "Lainnya", ""))
            }

            bottomSheetFragment = DallabexCategoryBottomSheetFragment(outSublist)
            bottomSheetFragment.setOnItemClickListener(object : DallabexCategoryBottomSheetFragment.OnItemClickListener {
                override fun onItemClicked(spesialisasi: Spesialisasi) {
                    // The next screen gets the remaining list plus the current specialization,
                    // which puts it back into the pool. The !! holds because setSpesialisasi only
                    // runs after setView has found spesialisasi to be non-null.
                    val nextList = ArrayList(spesialisasiList)
                    nextList.add(this@DallabexCategoryActivity.spesialisasi!!)
                    start(this@DallabexCategoryActivity, spesialisasi, nextList)
                    bottomSheetFragment.dismiss()
                }
            })

            // The grid gets only the first seven entries and the Lainnya cell. The bottom sheet
            // holds the rest.
            val spesAdapter = SpesialisasiAdapter(this, sublist, ContextCompat.getColor(this, R.color.dark_grey))
            spesAdapter.setOnItemClickListener(object : SpesialisasiAdapter.OnItemClickListener {
                override fun onItemClicked(spesialisasi: Spesialisasi?) {
                    if (spesialisasi == null) {
                        displayFailure("Spesialisasi tidak ditemukan")
                        return
                    }
                    if (spesialisasi.id == "0") {
                        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                    } else {
                        val nextList = ArrayList(spesialisasiList)
                        nextList.add(this@DallabexCategoryActivity.spesialisasi!!)
                        start(this@DallabexCategoryActivity, spesialisasi, nextList)
                    }
                }
            })
            binding.gvSpesialisasi.adapter = spesAdapter
        } else {
            val spesAdapter = SpesialisasiAdapter(this, spesialisasiList, ContextCompat.getColor(this, R.color.dark_grey))
            spesAdapter.setOnItemClickListener(object : SpesialisasiAdapter.OnItemClickListener {
                override fun onItemClicked(spesialisasi: Spesialisasi?) {
                    if (spesialisasi == null) {
                        displayFailure("Spesialisasi tidak ditemukan")
                        return
                    }
                    val nextList = ArrayList(spesialisasiList)
                    this@DallabexCategoryActivity.spesialisasi?.let { nextList.add(it) }
                    start(this@DallabexCategoryActivity, spesialisasi, nextList)
                }
            })
            binding.gvSpesialisasi.adapter = spesAdapter
        }
    }

    private fun setView() {
        // An empty URL is passed when there is no specialization.
        ImageLoader.loadImage(binding.logo, spesialisasi?.urlLogo ?: "", false)
        binding.tvCategory.text = spesialisasi?.nama

        // Without a specialization the screen shows an error and closes after 2 seconds. The wait
        // runs in lifecycleScope, so it ends if the activity is destroyed first.
        if (spesialisasi == null) {
            displayFailure("Terjadi kesalahan")
            lifecycleScope.launch {
                SessionManager.delay(2000L)
                finish()
            }
        } else {
            setSpesialisasi()
        }
    }

    private fun setClickListener() {
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        binding.ibvFavorite.setOnClickListener { onFavoriteClick(this, it) }
        binding.ibvNotification.setOnClickListener { onNotificationClick(this, it) }
        binding.tvMore.setOnClickListener { onMoreClick(this, it) }
    }

    private fun onBackClick(activity: DallabexCategoryActivity, view: View) {
        activity.onBackPressed()
    }

    private fun onMoreClick(activity: DallabexCategoryActivity, view: View) {
        // If there is no specialization, an error is shown instead of opening the recommendation
        // screen.
        if (activity.spesialisasi != null) {
            DallabexCategoryRecommendationActivity.start(activity, activity.spesialisasi!!)
        } else {
            activity.displayFailure("Terjadi kesalahan, silahkan coba lagi nanti")
        }
    }

    private fun onFavoriteClick(activity: DallabexCategoryActivity, view: View) {
        KonselorFavoritActivity.start(activity)
    }

    private fun onNotificationClick(activity: DallabexCategoryActivity, view: View) {
        activity.startActivity(Intent(activity, PemberitahuanActivity::class.java))
    }

    /**
     * The like flag was already flipped in onLikeClick, so the server's answer is not applied
     * here.
     */
    override fun onKonselorLiked(liked: Boolean) {

    }

    /**
     * This only runs after setSpesialisasi found the list empty, so the fetched entries become the
     * whole list before the grid is built.
     */
    override fun onSpesialisasiListFetched(spesialisasiList: ArrayList<Spesialisasi>) {
        this.spesialisasiList.addAll(spesialisasiList)
        setSpesialisasi()
    }

    companion object {
        private const val SPESIALISASI_KEY = "spesialisasi_key"
        private const val SPESIALISASI_LIST_KEY = "spesialisasi_list_key"

        /**
         * Either extra may be null. setExtraData turns a missing list into an empty one, which
         * leads to a fetch of all specializations, and a missing specialization closes the screen.
         */
        @JvmStatic
        fun start(
            context: Context,
            spesialisasi: Spesialisasi?,
            list: ArrayList<Spesialisasi>?,
        ) {
            val intent = Intent(context, DallabexCategoryActivity::class.java)
            intent.putExtra(SPESIALISASI_KEY, spesialisasi)
            intent.putExtra(SPESIALISASI_LIST_KEY, list)
            context.startActivity(intent)
        }
    }

}
