/*
 * Shows the detail screen for one campus registration. onCreate inflates the layout by hand,
 * checks that each expected child view exists, wraps the views in DetailPendaftarKampusBinding,
 * then reads the university id and name from the launching intent. With a valid id it observes the
 * repository's registration detail through DetailStateHandler; without one it shows an error and
 * closes. setLoading swaps content views for shimmer placeholders and fills the pager with blank
 * sections, while setupPager builds the looping four-section carousel and its indicator dots.
 * These methods and setSectionTitles all go through bind, so they can run only after onCreate
 * assigns it.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2

import app.base.NetworkAwareActivity
import app.binding.DetailPendaftarKampusBinding
import app.valdator.AppBarOffsetListener
import app.valdator.SollaTroViewModel
import app.valdator.CampusInfoAdapter
import app.valdator.DetailStateHandler
import app.core2.setupSharedElementTransitions
import app.core2.setupTransparentStatusBar
import app.core2.toggleShimmer
import app.scroll.CustomTypefaceSpan
import app.ui.misc.ClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SeputarZenteTec
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.hdodenhof.circleimageview.CircleImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.asLiveData
import androidx.viewbinding.ViewBindings
import calvevik.ZenteTecViewModelFactory

/*
 * Screen: DetailPendaftarKampusActivity
 * Location: com/allevio/mobile/siswa/ui/pendaftaran_kampus/detail/DetailPendaftarKampusActivity.kt
 * Purpose: Menampilkan Detail Pendaftar Kampus
 */
class DetailPendaftarKampusActivity : NetworkAwareActivity() {

    /**
     * Assigned in onCreate before setContentView. Every other method reads views through it, so
     * calling any of them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var bind: DetailPendaftarKampusBinding

    /**
     * Created lazily on first access, which here is the repository lookup in onCreate. The factory
     * comes from ZenteTecViewModelFactory for the application, and the instance lives in this
     * activity's ViewModelStore, so it is kept across configuration changes.
     */
    val viewModel by ViewModelLazy(
        SollaTroViewModel::class,
        { viewModelStore },
        { ZenteTecViewModelFactory.getInstance(application) },
        { defaultViewModelCreationExtras }
    )

    var isBound = false
    /**
     * -1 marks that no id arrived with the intent; onCreate treats it as an error and finishes the
     * screen.
     */
    var universityId: Long = -1L
    /**
     * Filled from the intent in onCreate, and empty when the extra is missing. applyStyledText
     * appends it to each heading.
     */
    var universityName: String = ""
    // The campus page opened from "more in Kampus Pintar" takes this id.
    val kampusId get() = universityId

    /**
     * Created with this activity and attached to the app bar in onCreate, so it is told of every
     * vertical offset change of the collapsing header.
     */
    val connectionListener = AppBarOffsetListener(this)

    companion object {
        // Parallel to sectionIcons: setupPager pairs title i with icon i and description i. Both
        // lists, and any descriptions passed in, must keep the same order and a length of four.
        val sectionTitles = listOf(
            "Program yang Ditawarkan",
            "Alumni",
            "Fasilitas",
            "Benefit"
        )

        val sectionIcons = listOf(
            R.drawable.seputar_pendaftaran_kampus_program,
            R.drawable.seputar_pendaftaran_kampus_alumni,
            R.drawable.seputar_pendaftaran_kampus_fasilitas,
            R.drawable.seputar_pendaftaran_kampus_benefit
        )
    }


    // ── Pager setup ──────────────────────────────────────────────────────────────
    fun setupPager(descriptions: List<String>) {
        // Builds one SeputarZenteTec per title, reading descriptions by the title's position. A
        // list shorter than sectionTitles throws IndexOutOfBoundsException, and extra entries are
        // ignored.
        val sections = sectionTitles.mapIndexed { index, title ->
            SeputarZenteTec(
                title,
                descriptions[index],
                sectionIcons[index]
            )
        }

        // Indicator dots
        bind.indicatorSeputarKampus.removeAllViews()
        // setupPager can run more than once (setLoading calls it with blank texts), so the old
        // dots are cleared just above. Each new dot is added to the container as it is created,
        // and only the first starts active.
        val indicators = sections.mapIndexed { i, _ ->
            ImageView(this).apply {
                // The 4dp gap is multiplied by the display density, so on a screen with density
                // 2.75 the end margin is 11 pixels.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = (4 * resources.displayMetrics.density).toInt() }
                setImageResource(
                    if (i == 0) R.drawable.indicator_seputar_kampus_active
                    else R.drawable.indicator_seputar_kampus_inactive
                )
                bind.indicatorSeputarKampus.addView(this)
            }
        }

        val adapter = CampusInfoAdapter(ArrayList(sections))
        val vp = bind.vpSeputarKampus
        vp.adapter = adapter
        // The callbacks below treat positions 0 and sections.size + 1 as edge pages, so the first
        // real section sits at position 1. The jump is made without animation.
        vp.setCurrentItem(1, false)
        // Keeps up to three pages on each side of the current one laid out.
        vp.offscreenPageLimit = 3

        // ViewPager2 holds its pages in an inner RecyclerView as child 0. Turning off its
        // overscroll removes the edge glow when the user drags past an end.
        vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Highlights the indicator of the selected page, skipping the edge pages
            override fun onPageSelected(position: Int) {
                // With four sections, selecting position 3 makes indicator 2 active and the rest
                // inactive. At positions 0 and 5 every iteration returns early, so the dots keep
                // their previous state until the loop jump selects an inner page.
                indicators.forEachIndexed { i, img ->
                    if (position == 0 || position == sections.size + 1) return@forEachIndexed
                    img.setImageResource(
                        if (position - 1 == i) R.drawable.indicator_seputar_kampus_active
                        else R.drawable.indicator_seputar_kampus_inactive
                    )
                }
            }

            // Once idle on an edge page, jumps back into the range 1..size so the pager loops
            override fun onPageScrollStateChanged(state: Int) {
                // Acts only once scrolling has settled, so the jump does not cut into a drag or
                // fling in progress.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val current = vp.currentItem
                    when (current) {
                        // With four sections, settling on position 5 jumps to 1 and settling on 0
                        // jumps to 4, so scrolling past either end carries on from the other. The
                        // new selection then fires onPageSelected, which updates the dots.
                        sections.size + 1 -> vp.setCurrentItem(1, false)
                        0 -> vp.setCurrentItem(sections.size, false)
                    }
                }
            }
        })
    }

    /**
     * Writes the prefix, a space and universityName, then applies the semibold typeface to the
     * name part only. For the prefix Tentang (7 chars) and the name ABC, the span covers 8 to 11.
     * SPAN_EXCLUSIVE_INCLUSIVE also extends the style to text later appended at the end. If the
     * font cannot be loaded, the view's text is left unchanged.
     */
    fun applyStyledText(view: TextView, prefix: String) {
        val semibold = ResourcesCompat.getFont(this, R.font.poppins_semibold)
        if (semibold != null) {
            val spannable = SpannableStringBuilder("$prefix $universityName")
            spannable.setSpan(
                CustomTypefaceSpan(semibold),
                prefix.length + 1,
                prefix.length + 1 + universityName.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // BufferType.SPANNABLE keeps the stored text spannable, so the typeface span is
            // preserved.
            view.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Both headings embed universityName, so they show the campus name only after onCreate has
     * read it from the intent; before that the name part is empty.
     */
    fun setSectionTitles() {
        applyStyledText(bind.tvHalMenarikSeputarDetailPendaftarKampus, getString(R.string.hal_menarik_seputar))
        applyStyledText(bind.tvTentangTitleDetailPendaftarKampus, getString(R.string.tentang))
    }

    /**
     * While loading, the pager is rebuilt with blank descriptions so the carousel keeps its four
     * cards. Each content view is hidden as INVISIBLE rather than GONE, so the layout keeps its
     * space while its shimmer placeholder runs. Passing false reveals the views and stops the
     * shimmers but does not refill the pager; that needs a separate setupPager call with the real
     * texts.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            setupPager(sectionTitles.map { "" })
        }

        bind.biayaPendaftaranDetailZenteTecLoading.toggleShimmer(loading) {}
        bind.biayaPendaftaranDetailZenteTec.visibility = if (loading) View.INVISIBLE else View.VISIBLE

        bind.jumlahProdiDetailZenteTecLoading.toggleShimmer(loading) {}
        bind.jumlahProdiDetailZenteTec.visibility = if (loading) View.INVISIBLE else View.VISIBLE

        bind.tvHalMenarikSeputarDetailPendaftarKampusLoading.toggleShimmer(loading) {}
        bind.tvHalMenarikSeputarDetailPendaftarKampus.visibility = if (loading) View.INVISIBLE else View.VISIBLE

        bind.layoutTentangKampusDetailPendaftarKampusLoading.toggleShimmer(loading) {}
        bind.layoutTentangKampusDetailPendaftarKampus.visibility = if (loading) View.INVISIBLE else View.VISIBLE

        // The register button stays disabled for as long as loading is true, so it cannot be
        // tapped while placeholders show.
        bind.daftarDetailPendaftarKampus.isEnabled = !loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_detail_pendaftar_kampus, null, false)

        // Looks up a child view and fails with its resource name when it is missing
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val appBar = findRequiredView(R.id.appBarDetailPendaftarKampus) as AppBarLayout
        val background = findRequiredView(R.id.backgroundDetailPendaftarKampus) as ImageView
        val batas = findRequiredView(R.id.batasDetailPendaftarKampus)
        val batas1 = findRequiredView(R.id.batasDetailPendaftarKampus1)
        val batas2 = findRequiredView(R.id.batasDetailPendaftarKampus2)
        val batas3 = findRequiredView(R.id.batasDetailPendaftarKampus3)
        val batas3Loading = findRequiredView(R.id.batasDetailPendaftarKampus3Loading)
        val biayaPendaftaran = findRequiredView(R.id.biayaPendaftaranDetailZenteTec) as TextView
        val biayaPendaftaranLoading =
            findRequiredView(R.id.biayaPendaftaranDetailZenteTecLoading) as ShimmerFrameLayout
        // These lookups keep no result; they only check the layout. A missing id throws from
        // findRequiredView and a wrong widget type throws ClassCastException, so a broken layout
        // fails as the screen starts.
        findRequiredView(R.id.cardBiayaDetailZenteTec) as CardView
        findRequiredView(R.id.cardIdentitasKampusDetailPendaftarKampus) as CardView
        findRequiredView(R.id.cardProdiDetailPendaftarKampus) as CardView
        val collapseToolbar = findRequiredView(R.id.collapseToolbarDetailPendaftarKampus) as CollapsingToolbarLayout
        val constraintLayoutCollapseToolbar =
            findRequiredView(R.id.constraintLayoutCollapseToolbarDetailPendaftaran) as ConstraintLayout
        val contentPelbelioAlumni = findRequiredView(R.id.contentPelbelioAlumniDetailPendaftarKampus) as TextView
        val daftar = findRequiredView(R.id.daftarDetailPendaftarKampus) as AppCompatButton
        val deskripsiPromosi = findRequiredView(R.id.deskripsiPromosiDetailpendaftaranKampus) as TextView
        val fotoAlumni = findRequiredView(R.id.fotoAlumniPendaftarKampus) as CircleImageView
        val frameLayoutCollapseToolbar =
            findRequiredView(R.id.frameLayoutCollapseToolbarDetailPendaftarKampus) as FrameLayout
        findRequiredView(R.id.guideline4) as Guideline
        findRequiredView(R.id.guideline5) as Guideline
        findRequiredView(R.id.guideline6) as Guideline
        findRequiredView(R.id.guideline7) as Guideline
        findRequiredView(R.id.iconBiayaZenteTecDetail) as ImageView
        findRequiredView(R.id.iconProdiKampusDetail) as ImageView
        val indicatorSeputarKampus = findRequiredView(R.id.indicatorSeputarKampus) as LinearLayout
        val ivBack = findRequiredView(R.id.iv_back) as ImageView
        val ivShare = findRequiredView(R.id.iv_share) as ImageView
        val jumlahProdi = findRequiredView(R.id.jumlahProdiDetailZenteTec) as TextView
        val jumlahProdiLoading =
            findRequiredView(R.id.jumlahProdiDetailZenteTecLoading) as ShimmerFrameLayout
        findRequiredView(R.id.layoutAstridBiayaZenteTec) as ConstraintLayout
        findRequiredView(R.id.layoutHalMenarikSeputarKampusDetailPendaftarKampus) as ConstraintLayout
        findRequiredView(R.id.layoutLogoDanNamaKampusDetailZenteTec) as ConstraintLayout
        val layoutPromosi = findRequiredView(R.id.layoutPromosiDetailZenteTec) as CardView
        val layoutTentangKampus = findRequiredView(R.id.layoutTentangKampusDetailPendaftarKampus) as ConstraintLayout
        val layoutTentangKampusLoading =
            findRequiredView(R.id.layoutTentangKampusDetailPendaftarKampusLoading) as ShimmerFrameLayout
        val layoutPelbelioAlumni =
            findRequiredView(R.id.layoutPelbelioAlumniDetailPendaftarKampus) as ConstraintLayout
        val lihatSelengkapnya = findRequiredView(R.id.lihatSelengkapnyaDiDrateRo) as TextView
        val logoKampus = findRequiredView(R.id.logoKampusPendaftarKampus) as ImageView
        val namaKampus = findRequiredView(R.id.namaKampusDetailpendaftarKampus) as TextView
        val namaPromosi = findRequiredView(R.id.namaPromosiDetailpendaftaranKampus) as TextView
        val penulisPelbelioAlumni = findRequiredView(R.id.penulisPelbelioAlumniDetailPendaftarKampus) as TextView
        findRequiredView(R.id.quotesInDetailPendaftarKampus) as AppCompatImageView
        val tentangKampus = findRequiredView(R.id.tentangKampusDetailZenteTec) as TextView
        findRequiredView(R.id.tentangKampusDetailZenteTecLoading) as TextView
        findRequiredView(R.id.textPendaftarKampus3) as TextView
        findRequiredView(R.id.textPendaftarKampus4) as TextView
        findRequiredView(R.id.textPendaftarKampus5) as TextView
        findRequiredView(R.id.textView52) as TextView
        findRequiredView(R.id.toolbarDetailZenteTec) as Toolbar
        val toolbarTitle = findRequiredView(R.id.toolbarDetailZenteTecTitle) as TextView
        val totalPromosi = findRequiredView(R.id.totalPromosiDetailZenteTec) as TextView
        val tvHalMenarikSeputar = findRequiredView(R.id.tvHalMenarikSeputarDetailPendaftarKampus) as TextView
        val tvHalMenarikSeputarLoading =
            findRequiredView(R.id.tvHalMenarikSeputarDetailPendaftarKampusLoading) as ShimmerFrameLayout
        val tvTentangTitle = findRequiredView(R.id.tvTentangTitleDetailPendaftarKampus) as TextView
        findRequiredView(R.id.tvTentangTitleDetailPendaftarKampusLoading) as TextView
        val vpSeputarKampus = findRequiredView(R.id.vpSeputarKampus) as ViewPager2

        // Arguments are passed by position and must follow the binding constructor's order. The
        // root cast requires the layout's top view to be a CoordinatorLayout.
        bind = DetailPendaftarKampusBinding(
            view as CoordinatorLayout, appBar,
            background, batas, batas1, batas2, batas3,
            batas3Loading, biayaPendaftaran, biayaPendaftaranLoading, collapseToolbar, constraintLayoutCollapseToolbar,
            contentPelbelioAlumni, daftar, deskripsiPromosi, fotoAlumni, frameLayoutCollapseToolbar,
            indicatorSeputarKampus, ivBack, ivShare, jumlahProdi,
            jumlahProdiLoading, layoutPromosi, layoutTentangKampus, layoutTentangKampusLoading,
            layoutPelbelioAlumni, lihatSelengkapnya, logoKampus, namaKampus, namaPromosi,
            penulisPelbelioAlumni, tentangKampus, toolbarTitle, totalPromosi, tvHalMenarikSeputar,
            tvHalMenarikSeputarLoading, tvTentangTitle, vpSeputarKampus
        )

        // Runs on the window before setContentView, so the transition setup is in place when the
        // content is attached.
        window.setupSharedElementTransitions()

        setContentView(bind.root)

        // A missing id extra yields -1, which the check below treats as invalid.
        universityId = intent.getLongExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.UniversityId", -1L)
        universityName =
            intent.getStringExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.UniversityName") ?: ""
        // The name from the intent is shown at once, before any detail data is observed.
        bind.namaKampusDetailpendaftarKampus.text = universityName

        val rootView = bind.root
        setupTransparentStatusBar(rootView)

        // With a valid id, the repository's registration detail is turned into LiveData and
        // observed with this activity as lifecycle owner. Collection runs only while the screen is
        // at least started and ends when it is destroyed. Each emitted value goes to
        // DetailStateHandler.
        if (universityId != -1L) {
            val data = viewModel.repository.getRegistrationDetail(universityId).asLiveData()
            val handler = DetailStateHandler(this)
            data.observe(
                this,
                Observer(handler)
            )
        } else {
            // The message says an error occurred and asks the user to try again. finish then
            // closes the screen, since there is no id to load.
            displayFailure("Terjadi kesalahan\nSilahkan coba lagi")
            finish()
        }

        bind.ivBack.setOnClickListener(
            ClickDispatcher(this, 9)
        )

        bind.appBarDetailPendaftarKampus.addOnOffsetChangedListener(connectionListener)
    }

    /**
     * Runs the back action first, then returns whatever the superclass's up handling reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
