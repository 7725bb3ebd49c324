/*
 * Shows one institution's detail screen: the institution record, plus separate sections for its
 * seltedor list, nearby events, mentors, facilities, gallery, testimonials and alumni photos.
 * onCreate reads the institution id from the intent and empties every list and container. It then
 * starts all eight loads in turn, and each result comes back through its own view callback, which
 * fills its section or hides it when the list is empty. Every callback acts only while the view
 * binding is non-null, so results that arrive after onDestroy change nothing. The mentor and
 * gallery image slots are gathered into arrays in onCreate and start hidden, and the callbacks
 * reveal only as many slots as there are items.
 */
package com.allevio.mobile.siswa.ui.telmevan.institusi.detail

import app.async.CallbackDispatcher as CarouselViewListener
import app.clicks4.ClickRouter
import app.clicks.ClickDispatcher
import app.vellatia.ClickDispatcher as InstitusiClickListener
import app.click3.ClickListener
import app.clicks2.ClickActionListener
import app.kampus.ads.ClickRouter as KampusClickRouter
import app.vellatia.BrochureClickListener
import app.listeners3.ClickHandler
import seltedor.gallery.GaleriLoadCallback
import seltedor.gallery.GaleriPresenter as KursusGaleriPresenter
import app.analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.telmevan.Fasilitas
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.allevio.mobile.siswa.data.model.telmevan.Mentor
import com.allevio.mobile.siswa.data.model.telmevan.Pelbelio
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import config.ApiConstants
import databinding.ActivityInstitusiDetailBinding
import app.binding.SeltedorFasilitasItemBinding
import app.di.ServiceLocator
import event.EventAdapter
import event.EventPresenter
import facilities.FasilitasPresenter
import app.galeri.GaleriPresenter
import app.seltedor.list.SeltedorAdapter
import app.seltedor.list.SeltedorPresenter
import logging.AppLogger
import mentor.MentorPresenter
import app.remote.service.LiferayApiService
import app.api.service.ApiService
import app.pelbelio.PelbelioFetcher
import app.pelbelio.PelbelioJsonCallback
import app.core2.setupTransparentStatusBar

/**
 * Implements one view interface per loader so that each presenter can call back into this activity
 * with its own result type.
 */
class InstitusiDetailActivity : NetworkAwareActivity(),
    SeltedorPresenter.SeltedorView,
    EventPresenter.EventView,
    MentorPresenter.MentorView,
    FasilitasPresenter.FasilitasView,
    GaleriPresenter.GaleriView,
    PelbelioFetcher.PelbelioListener,
    KursusGaleriPresenter.GaleriView,
    InstitusiDetailPresenter.InstitusiDetailView {

    companion object {
        /**
         * Fallback institution id used when the intent carries no INSTITUSI_ID extra.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreate and cleared in onDestroy; the show callbacks reach it through ?.let rather
     * than !!, so late results are dropped.
     */
    private var binding: ActivityInstitusiDetailBinding? = null

    /**
     * Loader for the institution record itself; onCreate assigns its client and service by hand
     * before the request is sent.
     */
    var presenter: InstitusiDetailPresenter? = null
    var seltedorLoader: SeltedorPresenter? = null
    var eventLoader: EventPresenter? = null
    var mentorLoader: MentorPresenter? = null
    var fasilitasLoader: FasilitasPresenter? = null
    var galeriLoader: GaleriPresenter? = null
    /**
     * Testimonial fetcher; like presenter and alumniLoader, it gets a callback on its HTTP client
     * before its request starts.
     */
    var pelbelioLoader: PelbelioFetcher? = null
    var alumniLoader: KursusGaleriPresenter? = null

    private var seltedorAdapter: SeltedorAdapter? = null
    private var eventAdapter: EventAdapter? = null

    /**
     * Zero when the extra is missing; passed unchanged to every loader.
     */
    var institusiId: Long = 0L
    /**
     * Starts as an empty record and is replaced by showInstitusi.
     */
    private var institusi: Institusi = Institusi()
    /**
     * Collects testimonials as they arrive: onPelbelioLoaded appends to it, and onCreate clears it
     * first.
     */
    val testimonis: ArrayList<Pelbelio> = ArrayList()
    /**
     * Taken from the loaded institution in showInstitusi; stays empty until then.
     */
    var link: String = ""

    /**
     * Five mentor slots, matching showMentors, which stops after index 4.
     */
    private lateinit var imgMentors: Array<ImageView>
    /**
     * Four gallery image slots, paired by index with lyGaleri.
     */
    private lateinit var imgGaleri: Array<RoundedImageView>
    /**
     * Containers for the four gallery slots; showGaleri2 shows the ones it fills.
     */
    private lateinit var lyGaleri: Array<LinearLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstitusiDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setupTransparentStatusBar(binding!!.root)
        enableToolbarBackButton()

        // The detail presenter gets an API client and an ApiService built on it; both must be set
        // before the fetch further down uses them.
        val detailPresenter = InstitusiDetailPresenter()
        detailPresenter.view = this
        val detailClient = ServiceLocator.getApiClient()
        detailPresenter.client = detailClient
        detailPresenter.service = ApiService(detailClient)
        presenter = detailPresenter

        seltedorLoader = SeltedorPresenter(this, this)
        eventLoader = EventPresenter(this, this)
        mentorLoader = MentorPresenter(this, this)
        fasilitasLoader = FasilitasPresenter(this, this)
        galeriLoader = GaleriPresenter(this, this)

        // Same wiring pattern: listener, HTTP client, and a LiferayApiService on that client as
        // the fetcher's cacheStore.
        val pelbelioFetcher = PelbelioFetcher()
        pelbelioFetcher.listener = this
        val pelbelioClient = ServiceLocator.getApiClient()
        pelbelioFetcher.httpClient = pelbelioClient
        pelbelioFetcher.cacheStore = LiferayApiService(pelbelioClient)
        pelbelioLoader = pelbelioFetcher

        val alumniPresenter = KursusGaleriPresenter()
        alumniPresenter.view = this
        val alumniClient = ServiceLocator.getApiClient()
        alumniPresenter.repository = alumniClient
        alumniPresenter.loader = LiferayApiService(alumniClient)
        alumniLoader = alumniPresenter

        seltedorAdapter = SeltedorAdapter(this)
        eventAdapter = EventAdapter(this)

        // Order in these arrays matters, because index i of a loaded list is drawn into slot i.
        imgMentors = arrayOf<ImageView>(
            binding!!.ivMentor1,
            binding!!.ivMentor2,
            binding!!.ivMentor3,
            binding!!.ivMentor4,
            binding!!.ivMentor5
        )

        imgGaleri = arrayOf(
            binding!!.imgGaleri1,
            binding!!.imgGaleri2,
            binding!!.imgGaleri3,
            binding!!.imgGaleri4
        )

        lyGaleri = arrayOf(
            binding!!.listGaleri,
            binding!!.lyGaleri2,
            binding!!.lyGaleri3,
            binding!!.lyGaleri4
        )

        binding!!.rvSeltedor.adapter = seltedorAdapter
        binding!!.rvEvent.adapter = eventAdapter

        institusiId = intent.getLongExtra("INSTITUSI_ID", DEFAULT_VALUE.toLong())

        // Empties every section before any request is sent, so the loads that follow start from
        // blank lists.
        seltedorAdapter!!.items.clear()
        seltedorAdapter!!.notifyDataSetChanged()
        eventAdapter!!.clearEvents()
        testimonis.clear()
        binding!!.listFasilitas.removeAllViews()
        binding!!.listAlumni.removeAllViews()

        val detail = presenter!!
        val detailId = institusiId
        // The callback is attached to the client before the request is made. If the call throws,
        // the exception is only logged: the screen stays without the institution record, and the
        // other loads below still run.
        detail.client.callback = InstitusiDetailCallback(detail)
        try {
            detail.service.fetchInstitusiDetail(ApiConstants.token, detailId)
        } catch (e: Exception) {
            AppLogger.e(e)
        }
        // Page sizes are three seltedor items, three events, five mentors and four facilities.
        // Only three facilities are shown, and the fourth decides whether the see-all button
        // appears. The gallery call takes no page size.
        seltedorLoader!!.loadByInstitusi(0, 3, institusiId)
        eventLoader!!.loadNearbyEvents(0, 3, institusiId)
        mentorLoader!!.load(0, 5, institusiId)
        fasilitasLoader!!.loadFasilitas(0, 4, institusiId)
        galeriLoader!!.loadGaleri(institusiId)

        val pelbelio = pelbelioLoader!!
        val pelbelioId = institusiId
        // As with the detail fetch, the callback is set first and then the request is made;
        // failures are only logged.
        pelbelio.httpClient.callback = PelbelioJsonCallback(pelbelio)
        try {
            pelbelio.cacheStore.loadPelbelioByInstitusi(ApiConstants.token, pelbelioId)
        } catch (e: Exception) {
            AppLogger.e(e)
        }

        val alumni = alumniLoader!!
        val alumniId = institusiId
        alumni.repository.callback = GaleriLoadCallback(alumni)
        try {
            alumni.loader.loadAlumniByInstitusi(ApiConstants.token, alumniId)
        } catch (e: Exception) {
            AppLogger.e(e)
        }

        // Each see-all button gets a listener built with this activity and a fixed integer code.
        binding!!.bSeltedorSemua.setOnClickListener(
            ClickHandler(this, 5)
        )

        binding!!.bEventSemua.setOnClickListener(
            ClickRouter(this, 27)
        )

        // Mentor and gallery slots start hidden; showMentors and showGaleri2 reveal only the
        // filled ones.
        for (imageView: ImageView in imgMentors) {
            imageView.visibility = View.GONE
        }

        binding!!.bMentorSemua.setOnClickListener(
            InstitusiClickListener(this, 0)
        )

        binding!!.bFasilitasSemua.setOnClickListener(
            ClickActionListener(this, 8)
        )

        for (layout: LinearLayout in lyGaleri) {
            layout.visibility = View.GONE
        }

        binding!!.ivShare.setOnClickListener(
            KampusClickRouter(this, 11)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the binding gone, every show callback does nothing from here on.
        binding = null
    }

    /**
     * Reveals one slot per mentor, up to five: with three mentors, slots 1 to 3 show and slots 4
     * and 5 stay hidden from onCreate. Each photo path is appended to a fixed base address.
     */
    override fun showMentors(mentors: List<Mentor>) {
        binding?.let { b ->
            if (mentors.isNotEmpty()) {
                b.lyMentor.visibility = View.VISIBLE
                b.listMentor.visibility = View.VISIBLE
                for (i in mentors.indices) {
                    imgMentors[i].visibility = View.VISIBLE
                    Glide.with(this).load("https://seltedor-portal.example" + mentors[i].foto)
                        .into(imgMentors[i])
                    // Stops after the fifth mentor because imgMentors has only five slots.
                    if (i == 4) break
                }
            } else {
                b.lyMentor.visibility = View.GONE
                b.listMentor.visibility = View.GONE
            }
        }
    }

    /**
     * Adds up to three facility rows, each showing a name and a count. The see-all button appears
     * only when there are more than three, so four loaded facilities give three rows plus the
     * button.
     */
    override fun showFasilitas(facilities: List<Fasilitas>) {
        binding?.let { b ->
            if (facilities.isNotEmpty()) {
                b.lyFasilitas.visibility = View.VISIBLE
                b.listFasilitas.visibility = View.VISIBLE
                if (facilities.size > 3) b.bFasilitasSemua.visibility = View.VISIBLE
                else b.bFasilitasSemua.visibility = View.GONE

                for (i in facilities.indices) {
                    val item = SeltedorFasilitasItemBinding.inflate(layoutInflater)
                    (item.tvKelas as android.widget.TextView).text = facilities[i].nama
                    (item.tvJumlah as android.widget.TextView).text = facilities[i].jumlah.toString()
                    b.listFasilitas.addView(item.rootView)
                    if (i == 2) break
                }
            } else {
                b.lyFasilitas.visibility = View.GONE
                b.listFasilitas.visibility = View.GONE
            }
        }
    }

    /**
     * Adds one inflated alumni item per entry, with no upper limit. Each item must contain ivFoto,
     * or a NullPointerException naming the missing view is thrown.
     */
    override fun showGaleriList(galeriUrls: List<Galeri>) {
        binding?.let { b ->
            if (galeriUrls.isNotEmpty()) {
                b.lyAlumni.visibility = View.VISIBLE
                b.lyListAlumni.visibility = View.VISIBLE
                for (i in galeriUrls.indices) {
                    val item = layoutInflater.inflate(R.layout.item_seltedor_alumni, null, false)
                    val imageView = ViewBindings.findChildViewById<RoundedImageView>(item, R.id.ivFoto)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + item.resources.getResourceName(R.id.ivFoto)
                        )
                    // The item's root is cast to FrameLayout before it is added to listAlumni.
                    val layout = item as FrameLayout
                    Glide.with(this).load("https://seltedor-portal.example" + galeriUrls[i].foto)
                        .into(imageView)
                    b.listAlumni.addView(layout)
                }
            } else {
                b.lyAlumni.visibility = View.GONE
                b.lyListAlumni.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the header fields from the record, stores it in institusi and link, and sends one
     * analytics event.
     */
    override fun showInstitusi(institusis: Institusi) {
        binding?.let { b ->
            institusi = institusis
            if (institusis.logo != null) {
                // An absolute URL is used as it is, and a relative path gets the base address in
                // front. An empty logo loads nothing.
                val logoUrl = if (institusis.logo.startsWith("http")) institusis.logo
                else "https://seltedor-portal.example" + institusis.logo
                if (institusis.logo != "") {
                    Glide.with(this).load(logoUrl).into(b.imgLogo)
                    Glide.with(this).load(logoUrl).into(b.ivLogo)
                }
            }
            b.tvInstitusi.text = institusis.nama
            if (institusis.alamat != null) {
                // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    b.tvAlamat.text = Html.fromHtml(institusis.alamat, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    b.tvAlamat.text = Html.fromHtml(institusis.alamat)
                }
            }
            b.tvTelp.text = institusis.tlp
            b.tvEmail.text = institusis.email
            if (institusis.tentang != null) {
                // lyDetail gets a click listener that carries the whole record, and it is shown
                // only when the text is non-empty.
                b.lyDetail.setOnClickListener(ClickDispatcher(13, this, institusis))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    b.tvTentang.text = Html.fromHtml(institusis.tentang, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    b.tvTentang.text = Html.fromHtml(institusis.tentang)
                }
                if (institusis.tentang != "") b.lyDetail.visibility = View.VISIBLE
                else b.lyDetail.visibility = View.GONE
            }
            link = institusis.link
            val tracker = AnalyticsTracker.getInstance(application)
            // Read from institusi, which was set from the argument at the top of this method.
            val institutionId = institusi.institusiId.toString()
            val properties = hashMapOf(
                "name" to institusi.nama,
                "category" to institusi.kategori
            )
            properties["institution id"] = institutionId
            tracker.trackEventWithPayload("Course Institution Detail", HashMap<String, Any>(properties))
        }
    }

    /**
     * Fills up to four tiles, and each tile's listener gets the whole list and its own index. With
     * seven pictures, tiles 1 to 4 show pictures 0 to 3.
     */
    override fun showGaleri2(galeri: List<Galeri>) {
        binding?.let { b ->
            if (galeri.isNotEmpty()) {
                b.lyGaleri.visibility = View.VISIBLE
                b.listGaleri.visibility = View.VISIBLE
                for (i in galeri.indices) {
                    lyGaleri[i].visibility = View.VISIBLE
                    Glide.with(imgGaleri[i]).load("https://seltedor-portal.example" + galeri[i].foto)
                        .into(imgGaleri[i])
                    imgGaleri[i].setOnClickListener(
                        BrochureClickListener(this, galeri, i)
                    )
                    // Stops after index 3 because only four tile slots exist.
                    if (i == 3) break
                }
                // Fifth tile shows how many more pictures are not displayed
                if (galeri.size > 4) {
                    b.imgGaleri5.visibility = View.VISIBLE
                    b.tvGaleri5.text = "+" + (galeri.size - 4)
                    b.imgGaleri5.setOnClickListener(ClickListener(9, this, galeri))
                }
            } else {
                b.lyGaleri.visibility = View.GONE
                b.listGaleri.visibility = View.GONE
            }
        }
    }

    /**
     * Appends to the adapter, which onCreate emptied.
     */
    override fun showSeltedor(seltedorList: List<Seltedor>) {
        binding?.let { b ->
            if (seltedorList.isNotEmpty()) {
                b.lySeltedor.visibility = View.VISIBLE
                b.rvSeltedor.visibility = View.VISIBLE
                seltedorAdapter!!.addItems(seltedorList)
            } else {
                b.lySeltedor.visibility = View.GONE
                b.rvSeltedor.visibility = View.GONE
            }
        }
    }

    override fun showEvents(eventList: List<Event?>?) {
        // A null list or null entries count as missing, so a list of only nulls hides the section.
        val events = eventList.orEmpty().filterNotNull()
        binding?.let { b ->
            if (events.isNotEmpty()) {
                b.lyEvent.visibility = View.VISIBLE
                b.rvEvent.visibility = View.VISIBLE
                eventAdapter!!.addEvents(events)
            } else {
                b.lyEvent.visibility = View.GONE
                b.rvEvent.visibility = View.GONE
            }
        }
    }

    /**
     * Created with this activity and a fixed code, and reused as the carousel's view listener.
     */
    private val carouselListener = CarouselViewListener(this, 2)

    /**
     * Shows one carousel page per loaded testimonial and also keeps the items in testimonis.
     */
    override fun onPelbelioLoaded(items: List<Pelbelio>) {
        binding?.let { b ->
            if (items.isNotEmpty()) {
                b.lyTesti.visibility = View.VISIBLE
                b.listTesti.visibility = View.VISIBLE
                testimonis.addAll(items)
                b.listTesti.setViewListener(carouselListener)
                b.listTesti.setPageCount(items.size)
            } else {
                b.lyTesti.visibility = View.GONE
                b.listTesti.visibility = View.GONE
            }
        }
    }
}
