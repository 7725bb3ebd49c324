/*
 * Screen that lists a school's kompetensi keahlian, or the user's liked ones when opened with
 * FAVORITE_ONLY. onCreate builds the binding by hand, wires the back, favorites and search
 * controls and the adapter, and creates the presenter; every onResume clears the adapter and asks
 * the presenter for the list that matches the mode. The presenter's callbacks then call the
 * NorteZoView methods here, which switch between the loading indicator, the list container and the
 * empty container. Tapping a row opens NorteZoDetailActivity with the school and kompetensi ids.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.NetworkAwareActivity
import app.binding.KompetensiBinding
import app.binding.LoadingIndicatorBinding
import app.core2.animateFade
import app.core2.setupTransparentStatusBar
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.NorteZoDetailActivity
import com.google.android.material.textfield.TextInputLayout
import nortezo.KompetensiAdapter
import nortezo.SearchTextWatcher
import nortezo.TitleViewFactory

class NorteZoActivity : NetworkAwareActivity(), NorteZoPresenter.NorteZoView {
    lateinit var binding: KompetensiBinding
    var presenter: NorteZoPresenter? = null
    var adapter: KompetensiAdapter? = null
    /**
     * School id from the SEKOLAH_ID extra, 0 when absent; used for the list request and for detail
     * and favorites navigation.
     */
    var sekolahId : Long = 0
    /**
     * Chooses both the request made in onResume and the title text.
     */
    var showFavoritesOnly = false

    /**
     * Hides the loading view and, in the lambda given to its animateFade, fades the list in and
     * the empty view out. The adapter gets the list through submitList and also keeps it in items.
     */
    override fun showKompetensiList(kompetensiList: ArrayList<Kompetensi>) {
        (binding.layoutLoadingKompetensiVelteVik.root as View).animateFade({
            binding.rlExistList.animateFade(visible = true)
            binding.llEmptyList.animateFade(visible = false)
        }, false)
        adapter?.apply {
            submitList(kompetensiList)
            items = kompetensiList
        }
    }

    /**
     * Reloads by running onResume again, which clears the adapter and repeats the request for the
     * current mode.
     */
    override fun refreshList() {
        onResume()
    }

    override fun showEmptyState() {
        (binding.layoutLoadingKompetensiVelteVik.root as View).animateFade({
            binding.llEmptyList.animateFade(visible = true)
            binding.rlExistList.animateFade(visible = false)
        }, false)
    }

    /**
     * When show is true this shows the loading text and hides both the list and the empty view;
     * otherwise it hides the loading indicator.
     */
    override fun showLoading(show: Boolean) {
        if (!show) {
            (binding.layoutLoadingKompetensiVelteVik.root as View).animateFade(visible = false)
            return
        }
        (binding.layoutLoadingKompetensiVelteVik.config as TextView).text =
            getString(R.string.loading_placeholder)
        (binding.layoutLoadingKompetensiVelteVik.root as View).animateFade(visible = true)
        binding.rlExistList.animateFade(visible = false)
        binding.llEmptyList.animateFade(visible = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; it becomes the content view below.
        val view = layoutInflater.inflate(R.layout.activity_sekolah_kompetensi, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backNorteZo = requireChildView<ImageView>(R.id.backNorteZo)
        val etSearchKompetensi = requireChildView<FilledFormEditText>(R.id.etSearchKompetensi)
        val ivGoToFav = requireChildView<ImageView>(R.id.ivGoToFav)
        val layoutLoading = LoadingIndicatorBinding.bind(requireChildView(R.id.layoutLoadingKompetensiVelteVik))
        val llEmptyList = requireChildView<LinearLayout>(R.id.llEmptyList)
        val root = view as ConstraintLayout
        val rlExistList = requireChildView<RelativeLayout>(R.id.rlExistList)
        val rlSearchForm = requireChildView<TextInputLayout>(R.id.rlSearchForm)
        val rvList = requireChildView<RecyclerView>(R.id.rvList)
        val topToolbar = requireChildView<View>(R.id.topToolbar)
        // These two views are only checked for presence and are not stored in the binding.
        requireChildView<TextView>(R.id.tvEmptyMsg)
        requireChildView<TextView>(R.id.tvEmptyTitle)
        val tvTitle = requireChildView<TextSwitcher>(R.id.tvTitleKompetensiVelteVik)
        binding = KompetensiBinding(
            root,
            backNorteZo,
            etSearchKompetensi,
            ivGoToFav,
            layoutLoading,
            llEmptyList,
            rlExistList,
            rlSearchForm,
            rvList,
            topToolbar,
            tvTitle
        )

        setContentView(binding.root)

        sekolahId = intent.getLongExtra("SEKOLAH_ID", DEFAULT_ID.toLong())
        showFavoritesOnly = intent.getBooleanExtra("FAVORITE_ONLY", false)

        setupTransparentStatusBar(binding.root)

        binding.backNorteZo.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The lambda's sekolahId shadows the field, so the field is reached as this.sekolahId. In
        // favorites mode the id supplied by the row is sent; otherwise the screen's own school id
        // is.
        adapter = KompetensiAdapter { sekolahId, kompetensiId ->
            val sId = if (showFavoritesOnly) sekolahId else this.sekolahId
            Intent(this, NorteZoDetailActivity::class.java).run {
                putExtra("SEKOLAH_ID", sId)
                putExtra("KOMPETENSI_ID", kompetensiId)
                startActivity(this)
            }
        }

        binding.rvList.adapter = adapter

        presenter = NorteZoPresenter(this, this)

        binding.tvTitleKompetensiVelteVik.setFactory(TitleViewFactory(this))
        // Title changes cross-fade over 200 ms each way.
        val inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        inAnimation.duration = 200
        binding.tvTitleKompetensiVelteVik.inAnimation = inAnimation
        val outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        outAnimation.duration = 200
        binding.tvTitleKompetensiVelteVik.outAnimation = outAnimation
        binding.tvTitleKompetensiVelteVik.setText(if (showFavoritesOnly)
            getString(R.string.kompetensi_keahlian_favorit_saya)
        else
            getString(R.string.kompetensi_keahlian))

        // In normal mode this starts a new favorites-only copy of this screen for the same school
        // and then closes this one; in favorites mode it only goes back. For example, tapping it
        // on school 12's list leaves a favorites screen carrying SEKOLAH_ID 12.
        binding.ivGoToFav.setOnClickListener {
            if (!showFavoritesOnly) {
                Intent(
                    this@NorteZoActivity,
                    NorteZoActivity::class.java
                )
                    .run {
                        putExtra("SEKOLAH_ID", sekolahId)
                        putExtra("FAVORITE_ONLY", true)
                        startActivity(this)
                    }

            }
            onBackPressedDispatcher.onBackPressed()

        }

        // Each change to the search text goes to a SearchTextWatcher that holds this activity.
        binding.etSearchKompetensi.addTextChangedListener(
            SearchTextWatcher(this)
        )

    }

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Runs after onCreate and on each return to the screen, so the list is fetched again every
     * time; the adapter is emptied first so old rows are gone while the request runs.
     */
    public override fun onResume() {
        super.onResume()
        adapter?.apply {
            submitList(null)
            items = null
        }
        if (!showFavoritesOnly) {
            sekolahId.let { presenter?.getListKompetensiKeahlian(it) }
        } else {
            presenter?.getLikedKompetensiKeahlian()
        }

    }


}
