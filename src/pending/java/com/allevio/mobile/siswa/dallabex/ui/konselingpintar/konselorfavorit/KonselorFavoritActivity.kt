package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityKonselorFavoritBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorShortAdapter
import app.base.dpToPx
import app.base.NetworkAwareActivity as BaseActivity
import app.scroll.SpacingItemDecoration

/**
 * Activity for displaying favorite konselors.
 * Implements the [KonselorFavoritPresenter.View] and [LikeKonselorPresenter.View] interfaces to
 * manage konselor favorit.
 */
class KonselorFavoritActivity() : BaseActivity(), KonselorFavoritPresenter.View, LikeKonselorPresenter.View {
    private lateinit var binding: ActivityKonselorFavoritBinding
    private var adapter: KonselorShortAdapter? = null
    private var likePresenter: LikeKonselorPresenter? = null
    private lateinit var presenter: KonselorFavoritPresenter

    /**
     * Initializes the like and konselor favorit presenters and fetches a list of konselor favorit.
     */
    private fun setupPresenter() {
        likePresenter = LikeKonselorPresenter(this, this)
        presenter = KonselorFavoritPresenter(this, this)
        // Offset and limit are both -1, the same pair onKonselorLiked passes when it refetches.
        presenter.fetchKonselor(-1, -1)
    }

    /**
     * Initializes the dynamic RecyclerView, KonselorShortAdapter with the KonselorShort.
     */
    private fun setupRVKonselor() {
        adapter = KonselorShortAdapter(true)
        binding.rvKonselor.adapter = adapter
        binding.rvKonselor.addItemDecoration(SpacingItemDecoration(8.dpToPx(this)))
        adapter?.setOnItemClickListener(object : KonselorShortAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, konselor: Konselor?) {
                // A null konselor opens the detail screen with id 0.
                DetailKonselorActivity.start(this@KonselorFavoritActivity, konselor?.valmevelUserId ?: 0L, "", "Favorite")
            }

            override fun onLikeClick(position: Int, konselor: Konselor?) {
                // A null konselor sends a like for id 0.
                likePresenter?.likeKonselor(konselor?.konselorId ?: 0L)
                // The flag is set to the opposite of the clicked konselor's value. With a null
                // konselor it becomes false. The item is changed in place, so the row is redrawn
                // explicitly below, and the whole list is refetched later in onKonselorLiked.
                adapter?.currentList?.get(position)?.isLike = !(konselor?.isLike ?: true)
                adapter?.notifyItemChanged(position)
            }
        })
    }

    /**
     * Initializes the Toolbar with the title "Konselor Favorit"
     */
    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener{ view: View -> finish() }
        binding.toolbar.tvToolbarTitle.setText("Konselor Favorit")
        // start() sets no intent flags and launches this same activity class again from here.
        binding.toolbar.ibvFavorite.setOnClickListener{ view: View -> start(this) }
        binding.toolbar.ibvNotification.setOnClickListener{ view: View -> TransaksiDallabexActivity.start(this) }
    }

    /**
     * Called when the activity is starting.
     * This is where most initialization should go: calling setContentView to inflate the activity's UI,
     * setting up the ViewBinding, initializing the Toolbar,
     * initializing and fetching the KonselorShort data, and configuring the KonselorShortAdapter
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupToolbar and setupRVKonselor, because both read it,
        // and reading an unassigned lateinit property throws.
        binding = ActivityKonselorFavoritBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupPresenter()
        setupRVKonselor()
    }

    /**
     * When the list of konselor favorit is fetched from the server successfully, the adapter's
     * current list is updated with the fetched list; an empty list shows the empty view instead.
     *
     * @param konselors List of fetched konselor favorit
     */
    override fun onKonselorFetched(konselors: ArrayList<Konselor>) {
        // When the result is empty, only the visibility is swapped. The adapter keeps whatever
        // list it was already holding.
        if (konselors.size > 0) {
            binding.rvKonselor.setVisibility(View.VISIBLE)
            binding.llEmptyList.setVisibility(View.GONE)
            adapter?.submitList(konselors.toList())
        } else {
            binding.rvKonselor.setVisibility(View.GONE)
            binding.llEmptyList.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Called after a konselor has been liked; refetches the konselor favorit list.
     *
     * @param aBoolean Not used; the list is always refetched
     */
    override fun onKonselorLiked(aBoolean: Boolean) {
        presenter.fetchKonselor(-1, -1)
    }

    companion object {
        /**
         * Starts and navigates to KonselorFavoritActivity.
         *
         * @param context The context from which the activity is started.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, KonselorFavoritActivity::class.java)
            context.startActivity(starter)
        }
    }
}
