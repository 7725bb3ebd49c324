/*
 * Shows one school's detail screen. onCreate inflates the layout, checks that every required view
 * exists, packs the views into a SekolahDetailBinding, hides the content behind a loading view and
 * requests the detail for the id carried in the intent. The answer arrives in showSekolahDetail,
 * which fills the header, address, website card, favorite button and feature menu. It then sends a
 * related-schools request through the same presenter's request manager, and that result lands in
 * showRelatedSekolah. setLoading and the fadeView calls swap the loading view against the app bar
 * and scroll content, and the related-list dots against the list and its "more" button.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.customviews.ViewLoadingDotsFade
import com.allevio.mobile.siswa.customviews.WrappingGridView
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.hdodenhof.circleimageview.CircleImageView
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import app.binding.CalendarDateBinding
import app.binding.LoadingIndicatorBinding
import app.binding.RewardItemBinding
import app.binding.SekolahDetailBinding
import viewutils.DefaultFadeAction
import app.core2.fadeView
import app.core2.setupTransparentStatusBar
import config.ApiConstants
import logging.AppLogger
import app.adapter.RelatedSekolahAdapter
import app.adapter.RelatedSekolahLoader
import app.schooldetail.SchoolDetailScrollListener
import app.callbacks2.ClickHandler as TaggedClickListener
import app.kampus.ads.ClickDispatcher as ClickForwarder
import app.kampus.SwitchClickListener
import app.click.ClickDispatcher
import app.kampus.ads.ClickRouter
import clicks.ClickHandler
import app.schooldetail.SchoolMenuAdapter
import app.ui.LocationPrefs
import compat.ContextCompatHelper
import crash.CrashReporter
import graphics.ColorFilterHelper
import views.ViewFinder
import java.util.Collections

/**
 * Implements both view interfaces, so the override methods below are the entry points those
 * interfaces define for detail, loading and related-list results.
 */
class SekolahDetailActivity : NetworkAwareActivity(), SekolahDetailPresenter.SekolahDetailView,
    RelatedSekolahLoader.RelatedSekolahListener {

    /**
     * Assigned in onCreate before setContentView; every other method reads it, so any call before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SekolahDetailBinding

    /**
     * Read from the SEKOLAH_ID extra (-1 when absent) and passed with !! into both the detail and
     * the related requests.
     */
    var schoolId: Long? = null
    /**
     * Only feeds the "source" field of the school-detail analytics event, sent as "" when null.
     */
    var source: String? = null

    /**
     * Set only in onCreate's valid-id branch; showSekolahDetail skips the related request while it
     * is null.
     */
    var presenter: SekolahDetailPresenter? = null
    var relatedPresenter: RelatedSekolahLoader? = null
    /**
     * The same ArrayList instance is handed to relatedAdapter, so showRelatedSekolah edits it in
     * place and then notifies the adapter instead of replacing it.
     */
    var relatedSekolah: ArrayList<Sekolah>? = null
    var relatedAdapter: RelatedSekolahAdapter? = null
    var sekolah: Sekolah? = null
    /**
     * True only when the loaded school's subscription is exactly true; a null school or null
     * subscription gives false.
     */
    var subscribed: Boolean = false
    var favorited: Boolean = false
    /**
     * Built with this activity at field initialisation and registered as the app bar's offset
     * listener in onCreate.
     */
    val backCallback: SchoolDetailScrollListener = SchoolDetailScrollListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached; it becomes the screen only through
        // setContentView, after the binding is built.
        val rootView = this.getLayoutInflater().inflate(R.layout.activity_sekolah_detail, null, false)

        // Every required view must be present; a missing one fails with its resource name
        fun missingView(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup casts to the expected type: a missing view throws through missingView, and a
        // view of another type throws ClassCastException from the cast.
        val appBarLayout = ViewFinder.findChildViewById(R.id.appBarLayoutVelteVikDetail, rootView) as AppBarLayout?
            ?: throw missingView(rootView, R.id.appBarLayoutVelteVikDetail)
        val collapsingToolbar = ViewFinder.findChildViewById(R.id.collapsingToolbarVelteVikDetail, rootView) as CollapsingToolbarLayout?
            ?: throw missingView(rootView, R.id.collapsingToolbarVelteVikDetail)
        val constraintLayout = ViewFinder.findChildViewById(R.id.constraintLayoutCollapseToolbarVelteVikDetail, rootView) as ConstraintLayout?
            ?: throw missingView(rootView, R.id.constraintLayoutCollapseToolbarVelteVikDetail)
        // The result is discarded: lookups like this one only assert that the view exists, so
        // removing such a view from the layout makes onCreate throw.
        ViewFinder.findChildViewById(R.id.contentPelbelioAlumniDetailVelteVik, rootView) as TextView?
            ?: throw missingView(rootView, R.id.contentPelbelioAlumniDetailVelteVik)
        ViewFinder.findChildViewById(R.id.cvTitleSekolahDetail, rootView) as CardView?
            ?: throw missingView(rootView, R.id.cvTitleSekolahDetail)
        ViewFinder.findChildViewById(R.id.fotoAlumniDetailVelteVik, rootView) as CircleImageView?
            ?: throw missingView(rootView, R.id.fotoAlumniDetailVelteVik)
        val frameLayout = ViewFinder.findChildViewById(R.id.frameLayoutCollapseToolbarSekolahDetail, rootView) as FrameLayout?
            ?: throw missingView(rootView, R.id.frameLayoutCollapseToolbarSekolahDetail)
        val gvMenu = ViewFinder.findChildViewById(R.id.gvMenu, rootView) as WrappingGridView?
            ?: throw missingView(rootView, R.id.gvMenu)
        ViewFinder.findChildViewById(R.id.imageView11, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.imageView11)
        ViewFinder.findChildViewById(R.id.imageView12, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.imageView12)
        ViewFinder.findChildViewById(R.id.imageView13, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.imageView13)
        val ivGotoWebsite = ViewFinder.findChildViewById(R.id.ivGotoWebsiteVelteVik, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.ivGotoWebsiteVelteVik)
        ViewFinder.findChildViewById(R.id.ivHeader, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.ivHeader)
        val ivLogo = ViewFinder.findChildViewById(R.id.ivLogo, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.ivLogo)

        // Kept untyped so its children can be searched inside it; it is cast to ConstraintLayout
        // when packed into the address binding.
        val layoutAlamat = ViewFinder.findChildViewById(R.id.layoutAlamatDetailVelteVik, rootView)
            ?: throw missingView(rootView, R.id.layoutAlamatDetailVelteVik)
        val ivDelete = ViewFinder.findChildViewById(R.id.ivDelete, layoutAlamat) as LottieAnimationView?
            ?: throw missingView(layoutAlamat, R.id.ivDelete)
        val ivUnivLoc = ViewFinder.findChildViewById(R.id.ivUnivLoc, layoutAlamat) as ImageView?
            ?: throw missingView(layoutAlamat, R.id.ivUnivLoc)
        val tvAlamat = ViewFinder.findChildViewById(R.id.tvAlamatVelteVik, layoutAlamat) as TextView?
            ?: throw missingView(layoutAlamat, R.id.tvAlamatVelteVik)
        val tvLihatMaps = ViewFinder.findChildViewById(R.id.tvLihatMapsVelteVik, layoutAlamat) as TextView?
            ?: throw missingView(layoutAlamat, R.id.tvLihatMapsVelteVik)
        val alamatRoot = layoutAlamat as ConstraintLayout
        val rewardItemBinding = RewardItemBinding()
        // Slot mapping: ivDelete goes to imageView, ivUnivLoc to statusText, tvAlamat to priceText
        // and tvLihatMaps to titleText. showSekolahDetail writes the address into priceText and
        // onCreate attaches the map click to titleText, so reordering these breaks both.
        rewardItemBinding.root = alamatRoot
        rewardItemBinding.imageView = ivDelete
        rewardItemBinding.statusText = ivUnivLoc
        rewardItemBinding.priceText = tvAlamat
        rewardItemBinding.titleText = tvLihatMaps

        val layoutAlumni = ViewFinder.findChildViewById(R.id.layoutAlumniVelteVik, rootView) as ConstraintLayout?
            ?: throw missingView(rootView, R.id.layoutAlumniVelteVik)
        val loadingLayout = ViewFinder.findChildViewById(R.id.layoutLoadingDetailVelteVik, rootView)
            ?: throw missingView(rootView, R.id.layoutLoadingDetailVelteVik)
        // setLoading later reads this binding's root (to fade it) and its config view (to set the
        // placeholder text).
        val loadingIndicatorBinding = LoadingIndicatorBinding.inflate(loadingLayout)
        val layoutPelbelio = ViewFinder.findChildViewById(R.id.layoutPelbelioAlumniDetailVelteVik, rootView) as FrameLayout?
            ?: throw missingView(rootView, R.id.layoutPelbelioAlumniDetailVelteVik)
        val layoutWeb = ViewFinder.findChildViewById(R.id.layoutWebVelteVik, rootView) as CardView?
            ?: throw missingView(rootView, R.id.layoutWebVelteVik)

        // The button, image and text are searched inside this card, not the whole layout, so they
        // must be its descendants.
        val jalbevexView = ViewFinder.findChildViewById(R.id.layoutJalbevexDetailVelteVik, rootView)
            ?: throw missingView(rootView, R.id.layoutJalbevexDetailVelteVik)
        val btnCekJalbevex = ViewFinder.findChildViewById(R.id.btnCekJalbevexVelteVikDetail, jalbevexView) as CustomButton?
            ?: throw missingView(jalbevexView, R.id.btnCekJalbevexVelteVikDetail)
        val imageView24 = ViewFinder.findChildViewById(R.id.imageView24, jalbevexView) as ImageView?
            ?: throw missingView(jalbevexView, R.id.imageView24)
        val textView44 = ViewFinder.findChildViewById(R.id.textView44, jalbevexView) as TextView?
            ?: throw missingView(jalbevexView, R.id.textView44)
        val jalbevexCard = jalbevexView as CardView
        // Packs the card and its three children into one binding; the card is cast to CardView
        // first, so any other container type throws here.
        val calendarBinding = CalendarDateBinding(jalbevexCard, btnCekJalbevex, imageView24, textView44, 5)

        ViewFinder.findChildViewById(R.id.linearLayout3, rootView) as ConstraintLayout?
            ?: throw missingView(rootView, R.id.linearLayout3)
        ViewFinder.findChildViewById(R.id.linearLayout4, rootView) as ConstraintLayout?
            ?: throw missingView(rootView, R.id.linearLayout4)
        ViewFinder.findChildViewById(R.id.penulisPelbelioAlumniDetailVelteVik, rootView) as TextView?
            ?: throw missingView(rootView, R.id.penulisPelbelioAlumniDetailVelteVik)
        ViewFinder.findChildViewById(R.id.quotesInDetailVelteVik, rootView) as AppCompatImageView?
            ?: throw missingView(rootView, R.id.quotesInDetailVelteVik)
        ViewFinder.findChildViewById(R.id.rvAlumniPentingVelteVik, rootView) as RecyclerView?
            ?: throw missingView(rootView, R.id.rvAlumniPentingVelteVik)
        val rvRelatedList = ViewFinder.findChildViewById(R.id.rvRelatedList, rootView) as RecyclerView?
            ?: throw missingView(rootView, R.id.rvRelatedList)
        val scroll = ViewFinder.findChildViewById(R.id.scroll, rootView) as NestedScrollView?
            ?: throw missingView(rootView, R.id.scroll)
        ViewFinder.findChildViewById(R.id.textView37, rootView) as TextView?
            ?: throw missingView(rootView, R.id.textView37)
        ViewFinder.findChildViewById(R.id.textView40, rootView) as TextView?
            ?: throw missingView(rootView, R.id.textView40)
        ViewFinder.findChildViewById(R.id.textView41, rootView) as TextView?
            ?: throw missingView(rootView, R.id.textView41)
        ViewFinder.findChildViewById(R.id.textView42, rootView) as TextView?
            ?: throw missingView(rootView, R.id.textView42)
        ViewFinder.findChildViewById(R.id.textView43, rootView) as TextView?
            ?: throw missingView(rootView, R.id.textView43)
        ViewFinder.findChildViewById(R.id.textView45, rootView) as TextView?
            ?: throw missingView(rootView, R.id.textView45)
        ViewFinder.findChildViewById(R.id.textView46, rootView) as TextView?
            ?: throw missingView(rootView, R.id.textView46)
        val toolbar = ViewFinder.findChildViewById(R.id.toolbarDetailVelteVik, rootView) as Toolbar?
            ?: throw missingView(rootView, R.id.toolbarDetailVelteVik)
        val toolbarTitle = ViewFinder.findChildViewById(R.id.toolbarDetailVelteVikTitle, rootView) as TextView?
            ?: throw missingView(rootView, R.id.toolbarDetailVelteVikTitle)
        val tvAkreditasi = ViewFinder.findChildViewById(R.id.tvAkreditasi, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvAkreditasi)
        ViewFinder.findChildViewById(R.id.tvEmail, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvEmail)
        val tvFavorite = ViewFinder.findChildViewById(R.id.tvFavorite, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvFavorite)
        ViewFinder.findChildViewById(R.id.tvKunjungiSosialMedia, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvKunjungiSosialMedia)
        val tvKurikulum = ViewFinder.findChildViewById(R.id.tvKurikulum, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvKurikulum)
        ViewFinder.findChildViewById(R.id.tvLihatSemuaAlumniPentingVelteVik, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvLihatSemuaAlumniPentingVelteVik)
        val tvMoreRelated = ViewFinder.findChildViewById(R.id.tvMoreRelated, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvMoreRelated)
        ViewFinder.findChildViewById(R.id.tvNoFax, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvNoFax)
        ViewFinder.findChildViewById(R.id.tvNoTelp, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvNoTelp)
        val tvRelatedLoading = ViewFinder.findChildViewById(R.id.tvRelatedLoading, rootView) as ViewLoadingDotsFade?
            ?: throw missingView(rootView, R.id.tvRelatedLoading)
        val tvShare = ViewFinder.findChildViewById(R.id.tvShare, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvShare)
        val tvStatus = ViewFinder.findChildViewById(R.id.tvStatus, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvStatus)
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw missingView(rootView, R.id.tvTitle)
        val view6 = ViewFinder.findChildViewById(R.id.view6, rootView)
            ?: throw missingView(rootView, R.id.view6)
        val view7 = ViewFinder.findChildViewById(R.id.view7, rootView)
            ?: throw missingView(rootView, R.id.view7)
        // The layout's root must be a CoordinatorLayout or this cast throws.
        val coordinatorLayout = rootView as CoordinatorLayout

        // Create binding instance
        binding = SekolahDetailBinding(
            coordinatorLayout,
            appBarLayout,
            collapsingToolbar,
            constraintLayout,
            frameLayout,
            gvMenu,
            ivGotoWebsite,
            ivLogo,
            rewardItemBinding,
            layoutAlumni,
            loadingIndicatorBinding,
            layoutPelbelio,
            layoutWeb,
            calendarBinding,
            rvRelatedList,
            scroll,
            toolbar,
            toolbarTitle,
            tvAkreditasi,
            tvFavorite,
            tvKurikulum,
            tvMoreRelated,
            tvRelatedLoading,
            tvShare,
            tvStatus,
            tvTitle,
            view6,
            view7
        )

        (binding.layoutLoadingDetailVelteVik.root as View).setVisibility(android.view.View.VISIBLE)
        // The content starts hidden and the loading view visible, so nothing empty shows before
        // the detail arrives; setLoading reverses this.
        binding.scroll.setVisibility(android.view.View.GONE)
        binding.appBarLayoutVelteVikDetail.setVisibility(android.view.View.GONE)

        setContentView(binding.root)

        setupTransparentStatusBar(binding.root)

        setSupportActionBar(binding.toolbarDetailVelteVik)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The toolbar acts as the action bar with an up arrow but without the default title text.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // backCallback receives every collapse and expand offset of the app bar.
        binding.appBarLayoutVelteVikDetail.addOnOffsetChangedListener(backCallback)
        // The first commit imported clicks.ClickDispatcher, whose kind 25 is UniversityDiscussionFragment's;
        // the import is app.click.ClickDispatcher, whose 25 opens this school's related schools.
        binding.tvMoreRelated.setOnClickListener(ClickDispatcher(this, 25))
        // The favorite, map-link, zonasi-button and share listeners are each built from this
        // activity and an integer code.
        binding.tvFavorite.setOnClickListener(ClickRouter(this, 27))
        (binding.layoutAlamatDetailVelteVik.titleText as TextView).setOnClickListener(ClickForwarder(this, 26))
        // The bag binding holds the zonasi card's button as its rootView (the first commit calls it button).
        (binding.layoutJalbevexDetailVelteVik.rootView as CustomButton).setOnClickListener(SwitchClickListener(this, 24))
        binding.tvShare.setOnClickListener(ClickHandler(this, 28))

        // Related section start state: the loading dots are faded in, and the passed block fades
        // the list and "more" button out. showRelatedSekolah does the reverse.
        binding.tvRelatedLoading.let { loadingView ->
            fadeView(loadingView, {
                binding.rvRelatedList.let { listView ->
                    fadeView(listView, DefaultFadeAction, false)
                }
                binding.tvMoreRelated.let { moreBtn ->
                    fadeView(moreBtn, DefaultFadeAction, false)
                }
            }, true)
        }

        // getLongExtra returns a primitive with -1 as the default, so schoolId is never null here
        // and the test below is true exactly when the id is not -1.
        schoolId = intent.getLongExtra("SEKOLAH_ID", -1)
        source = intent.getStringExtra("SOURCE")

        // Example: started without SEKOLAH_ID gives -1, so the else branch shows the failure text,
        // finishes the activity and records an exception, and no presenter is created.
        if (schoolId == null || schoolId != -1L) {
            val list = ArrayList<Sekolah>()
            relatedSekolah = list
            // The adapter gets the list instance just stored in relatedSekolah, which keeps the
            // two sharing one backing list.
            relatedAdapter = RelatedSekolahAdapter(this, this, list, "Related")
            // Vertical scrolling is turned off so the related list never scrolls on its own inside
            // the NestedScrollView; the outer scroll moves it with the page.
            val linearLayoutManager: LinearLayoutManager =
                object : LinearLayoutManager(this) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            binding.rvRelatedList.setLayoutManager(linearLayoutManager)
            binding.rvRelatedList.setAdapter(relatedAdapter)
            relatedPresenter = RelatedSekolahLoader(this, this)
            val detailPresenter = SekolahDetailPresenter(this, this)
            presenter = detailPresenter
            val id = schoolId
            // Shows the loading view before the request is sent, so it covers the screen until a
            // response or a failure hides it.
            setLoading(true)
            // FIRST_TIME_LOCATION defaults to true, so until it is written the request sends
            // -999.0 for both coordinates instead of the stored location. showSekolahDetail
            // repeats the same check.
            if (getSharedPreferences("LOCATION_PREFERENCES_KEY", Context.MODE_PRIVATE)
                    .getBoolean("FIRST_TIME_LOCATION", true)
            ) {
                detailPresenter.latitude = -999.0
                detailPresenter.longitude = -999.0
            } else {
                detailPresenter.latitude = LocationPrefs.getLatitude(this).toDouble()
                detailPresenter.longitude = LocationPrefs.getLongitude(this).toDouble()
            }
            AppLogger.log("getDetailSekolaData: %s", id)
            // The callback must be in place before the call so the response reaches the detail
            // handler; showSekolahDetail later replaces it on the same requestManager with the
            // related callback.
            detailPresenter.requestManager.callback = SekolahDetailCallback(detailPresenter)
            try {
                // id!! cannot throw in this branch, because schoolId comes from getLongExtra and
                // is non-null.
                detailPresenter.sekolahApi.getDetailVelteVik(
                    ApiConstants.APP_ID,
                    detailPresenter.userId,
                    id!!,
                    detailPresenter.latitude,
                    detailPresenter.longitude
                )
            } catch (e: Exception) {
                // When the call throws, the loading view is faded out and the app bar and scroll
                // content are faded in, even though no detail has been filled.
                setLoading(false)
                e.printStackTrace()
            }
        } else {
            // The screen is finished right after the failure message, and the exception is
            // recorded after finish is called.
            displayFailure("Terjadi kesalahan silahkan coba kembali")
            finish()
            CrashReporter.getInstance().recordException(Exception("sekolahId == -1 ngab"))
        }
    }

    /**
     * Runs the back-press dispatcher first, then returns whatever the superclass reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Each call rewrites the placeholder text, fades the loading view toward `loading`, and passes
     * a block that fades the app bar and scroll the opposite way. Example: setLoading(false) fades
     * the loader out and the app bar and scroll in.
     */
    override fun setLoading(loading: Boolean) {
        (binding.layoutLoadingDetailVelteVik.config as TextView).setText(getString(R.string.loading_placeholder))
        (binding.layoutLoadingDetailVelteVik.root as View).let { loadingView ->
            fadeView(loadingView, {
                binding.appBarLayoutVelteVikDetail.let { appBarView ->
                    fadeView(appBarView, DefaultFadeAction, !loading)
                }
                binding.scroll.let { scrollView ->
                    fadeView(scrollView, DefaultFadeAction, !loading)
                }
            }, loading)
        }
    }

    /**
     * Every analytics field falls back to "" when the school or that field is null, so the payload
     * map never holds a null.
     */
    override fun showSekolahDetail(sekolah: Sekolah?) {
        AnalyticsTracker.getInstance(application).trackEventWithPayload("school detail",
            hashMapOf<String, Any>(
                "school id" to (sekolah?.sekolahpintarid?.toString() ?: ""),
                "school name" to (sekolah?.namasekolah ?: ""),
                "source" to (source ?: ""),
                "educational level" to (sekolah?.jenjangsekolah ?: ""),
                "status" to (sekolah?.statussekolah ?: ""),
                "accreditation" to (sekolah?.akreditasi ?: "")))
        // Glide refuses loads for a destroyed activity, so the logo is skipped once the screen is
        // finishing or destroyed. The logo path is appended to a fixed base URL, and a null logo
        // loads the base alone.
        if (!isDestroyed && !isFinishing) {
            Glide.with(this).load("https://school-portal.example" + (sekolah?.logosekolah ?: ""))
                .into(binding.ivLogo)
        }
        binding.tvTitle.text = sekolah?.namasekolah ?: ""

        binding.tvStatus.text = sekolah?.statussekolah ?: ""

        binding.tvAkreditasi.text = sekolah?.akreditasi ?: ""

        binding.tvKurikulum.text = sekolah?.kurikulum ?: ""

        (binding.layoutAlamatDetailVelteVik.priceText as TextView).text = sekolah?.alamat ?: ""

        // Both alumni sections are hidden on every call, whatever the school data holds.
        binding.layoutPelbelioAlumniDetailVelteVik.visibility = View.GONE
        binding.layoutAlumniVelteVik.visibility = View.GONE

        // Only an exactly empty website hides the web card; a null website or null school compares
        // unequal to "" and keeps the card, with a listener that receives the school.
        if (sekolah?.website != "") {

            binding.ivGotoWebsiteVelteVik.setOnClickListener(
                TaggedClickListener(13, sekolah, this)
            )
        } else {
            binding.layoutWebVelteVik.visibility = View.GONE
        }

        // The subscription flag drives the favorite button's look through updateFavoriteButton.
        subscribed = sekolah?.subscription == true
        updateFavoriteButton(subscribed)

        // Stored so trackFeature can read the school id and name; this happens after the views are
        // filled.
        this.sekolah = sekolah

        // The null-safe String?.equals makes "SMK" or "smk" pick the SMK menu, while null, "SMA"
        // or anything else picks the SMA/MA menu.
        val smkRequired = sekolah?.jenjangsekolah.equals("smk", ignoreCase = true)
        val menuResId: Int = when (smkRequired) {
            true -> R.array.item_menu_detail_sekolah_smk
            false -> R.array.item_menu_detail_sekolah_sma_ma
        }
        val menuArray = resources.getStringArray(menuResId)
        // Copies the resource array into a mutable ArrayList for SchoolMenuAdapter.
        val menuItems = ArrayList<String>().apply {
            Collections.addAll(this, *menuArray)
        }
        binding.gvMenu.adapter = SchoolMenuAdapter(this, menuItems)

        // presenter is null only when onCreate took the invalid-id branch, and then no related
        // request is sent.
        if (presenter != null) {
            val kotaId = sekolah?.kotaid

            // Repeats onCreate's location choice through the presenter's context: -999.0 for both
            // coordinates while FIRST_TIME_LOCATION is true or unset, otherwise the stored
            // location.
            if (presenter!!.context.getSharedPreferences("LOCATION_PREFERENCES_KEY", Context.MODE_PRIVATE)
                    .getBoolean("FIRST_TIME_LOCATION", true)
            ) {
                presenter!!.latitude = -999.0
                presenter!!.longitude = -999.0
            } else {
                presenter!!.latitude = LocationPrefs.getLatitude(presenter!!.context).toDouble()
                presenter!!.longitude = LocationPrefs.getLongitude(presenter!!.context).toDouble()
            }

            AppLogger.log("getRelatedSekolahListData: " + kotaId + "-" + schoolId)
            // Replaces the detail callback installed in onCreate, so the request manager's next
            // response is handled as a related-schools result.
            presenter!!.requestManager.callback = SekolahRelatedCallback(presenter!!)
            try {
                // A null kotaId or schoolId throws from !! inside this try. The catch then fades
                // the loading dots out while the related list and "more" button stay hidden.
                presenter!!.sekolahApi.listRelatedSekolah(
                    ApiConstants.APP_ID,
                    presenter!!.userId,
                    kotaId!!,
                    schoolId!!,
                    5,
                    presenter!!.latitude,
                    presenter!!.longitude
                )
            } catch (e: Exception) {
                binding.tvRelatedLoading.let { loadingView ->
                    fadeView(loadingView, DefaultFadeAction, false)
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Reverses the start state: the dots fade out, and the passed block fades the "more" button
     * and the list in.
     */
    override fun showRelatedSekolah(sekolah: ArrayList<Sekolah>?) {
        binding.tvRelatedLoading.let { loadingView ->
            fadeView(loadingView, {
                binding.tvMoreRelated.let { moreBtn ->
                    fadeView(moreBtn, DefaultFadeAction, true)
                }
                binding.rvRelatedList.let { listView ->
                    fadeView(listView, DefaultFadeAction, true)
                }
            }, false)
        }
        // The old size is taken before clear so the removal notice covers every old row. Example:
        // 3 old and 5 new schools give remove(0, 3) and then insert(0, 5).
        val size = relatedSekolah?.size ?: 0
        relatedSekolah?.clear()
        relatedAdapter?.notifyItemRangeRemoved(0, size)
        // A null result adds nothing and notifies an insert of 0 rows, while the list and "more"
        // button are still faded in above.
        relatedSekolah?.addAll(sekolah ?: emptyList())
        relatedAdapter?.notifyItemRangeInserted(0, relatedSekolah?.size ?: 0)

        // Returns the page to the top after the related rows change its height.
        binding.scroll.scrollTo(0, 0)
    }

    override fun onNoRelatedData() {
    }

    /**
     * Favorited gives white text, the active icon tinted white and the gradient background. Not
     * favorited gives dark blue text, the plain icon tinted dark blue and the bordered background.
     * The parameter shadows the favorited field, which this method leaves unchanged.
     */
    fun updateFavoriteButton(favorited: Boolean) {
        binding.tvFavorite.setTextColor(
            if (favorited) ContextCompatHelper.getColor(this, R.color.pure_white)
            else ContextCompatHelper.getColor(this, R.color.dark_blue))

        val buttonIcon = ContextCompatHelper.DrawableHelper.getDrawable(this,
            if (!favorited) R.drawable.ic_fav else R.drawable.ic_fav_active)
        // When the drawable cannot be loaded, the old compound drawable stays, but the text color
        // and background are still switched.
        if (buttonIcon != null) {
            val colorFilter = ColorFilterHelper.create(ContextCompatHelper.getColor(this,
                if (!favorited) R.color.dark_blue else R.color.pure_white))
            buttonIcon.setColorFilter(colorFilter)
            binding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(
                buttonIcon, null, null, null)
        }
        binding.tvFavorite.background = if (!favorited)
            ContextCompatHelper.DrawableHelper.getDrawable(this, R.drawable.custom_btn_border_blue)
        else
            ContextCompatHelper.DrawableHelper.getDrawable(this, R.drawable.custom_btn_gradient_blue)
    }

    /**
     * Before showSekolahDetail stores a school, the event carries "0" as the id and "" as the
     * name; the detail event uses "" for a missing id instead.
     */
    fun trackFeature(featureName: String?) {
        AnalyticsTracker.getInstance(application).trackEventWithPayload("school feature",
            hashMapOf<String, Any>(
                "school id" to (sekolah?.sekolahpintarid?.toString() ?: "0"),
                "school name" to (sekolah?.namasekolah ?: ""),
                "feature" to (featureName ?: "")))
    }

    /**
     * The extra keys written here must match the SEKOLAH_ID and SOURCE keys onCreate reads, or the
     * screen sees -1 and closes itself.
     */
    object Starter {
        fun start(context: Context, sekolahid: Long?, source: String?) {
            val starterIntent = Intent(context, SekolahDetailActivity::class.java).apply {
                putExtra("SEKOLAH_ID", sekolahid)
                putExtra("SOURCE", source)
            }
            context.startActivity(starterIntent)
        }
    }

}
