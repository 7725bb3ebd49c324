/*
 * Shows the detail screen for one course, found by the course and institution ids passed in the
 * launching intent. onCreate binds the layout by hand, wires presenters to their repositories,
 * sets each repository callback and then starts the requests for the detail, facilities, two
 * galleries and classes. The results come back through the show* view methods, which fill sections
 * of the layout or hide a section when its list is empty. Every show* method reads the shared
 * binding and returns early once onDestroy has cleared it.
 */
package com.allevio.mobile.siswa.ui.telmevan.seltedor.detail

import app.click4.ClickDispatcher as SelectorClickListener
import app.clicks.ClickDispatcher as IndexedClickListener
import app.kelompok.action.ClickDispatcher
import app.seltedor.ScreenActionListener
import app.analytics.AnalyticsTracker
import app.feed3.FeedGalleryClickListener
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.callbacks3.ItemClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Fasilitas
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.data.model.telmevan.Kelas
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import config.ApiConstants
import app.binding.SeltedorFasilitasItemBinding
import databinding.ActivitySeltedorDetailBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.di.ServiceLocator
import facilities.FasilitasPresenter
import seltedor.list.KelasAdapter
import seltedor.list.KelasCallback
import seltedor.list.KelasContract
import logging.AppLogger
import app.api.ApiRequests
import app.remote.api2.RemoteServiceClient
import app.core2.setupTransparentStatusBar
import views.ViewFinder
import app.certificate.ActionClickListener

/**
 * The activity is the view for five presenter contracts, including two GaleriView interfaces of
 * the same name that come from different packages.
 */
class SeltedorDetailActivity : NetworkAwareActivity(), SeltedorDetailPresenter.SeltedorDetailView,
    FasilitasPresenter.FasilitasView, galeri.GaleriPresenter.GaleriView, app.galeri.GaleriPresenter.GaleriView,
    KelasContract.KelasView {
    companion object {
        /**
         * Used as the fallback for both intent extras, so a launch without them asks for id 0.
         */
        const val DEFAULT_VALUE = 0

        fun start(context: android.content.Context, seltedorId: Long, institusiId: Long) =
            Launcher.start(context, seltedorId, institusiId)
    }

    lateinit var presenter: SeltedorDetailPresenter
    lateinit var facilityPresenter: FasilitasPresenter
    lateinit var galleryPresenter: app.galeri.GaleriPresenter
    lateinit var galleryCardPresenter: galeri.GaleriPresenter
    lateinit var classPresenter: KelasContract
    lateinit var classAdapter: KelasAdapter
    /**
     * Set from the SELTEDOR_ID extra in onCreate and used for the detail, the gallery-card request
     * and the class request.
     */
    var seltedorId: Long = 0
    /**
     * Set from the INSTITUSI_ID extra and used for the facility and institution gallery requests.
     */
    var institusiId: Long = 0
    /**
     * Index i of imgGaleri lies inside index i of lyGaleri, so showGaleri2 can show slot i and
     * load its picture with the same index.
     */
    lateinit var imgGaleri: Array<RoundedImageView>
    lateinit var lyGaleri: Array<LinearLayout>
    /**
     * Nullable so onDestroy can drop the views; show* callbacks that arrive later find null and do
     * nothing.
     */
    var binding: ActivitySeltedorDetailBinding? = null
    /**
     * Holds the course link from showSeltedor and stays empty until that runs.
     */
    var link = ""

    /**
     * Adds one inflated brochure item to listVellatia for every entry, so a second call appends to
     * the items already there rather than replacing them.
     */
    override fun showGaleri(list: List<Galeri>) {
        val b = binding ?: return
        if (list.isNotEmpty()){
            b.lyVellatia.visibility = View.VISIBLE
            b.lyListVellatia.visibility = View.VISIBLE
            // With four or more entries the see-all button is shown; both branches still add every
            // entry, so a list of 5 adds 5 items.
            if (list.size > 3){
                b.bVellatiaSemua.visibility = View.VISIBLE
                list.take(list.size - 1)
                for (i in list.indices){
                    val vellatia = layoutInflater.inflate(R.layout.item_seltedor_vellatia, null, false)
                    // If the brochure item layout lacks ivVellatia, this fails with that view's
                    // resource name.
                    val imgVellatia = ViewFinder.findChildViewById(R.id.ivVellatia, vellatia) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + vellatia.resources.getResourceName(R.id.ivVellatia))
                    // Fails with a ClassCastException if the item layout's root is not a
                    // FrameLayout.
                    val binding = FrameLayout::class.java.cast(vellatia)
                    // Photo paths are relative and are joined to the fixed base address, so a foto
                    // of /a.jpg loads from the base followed by /a.jpg.
                    Glide.with(this)
                        .load("https://learning-portal.example" + list[i].foto)
                        .into(imgVellatia)
                    // Each listener gets the whole list and this item's index.
                    imgVellatia.setOnClickListener(ItemClickListener(this, list, i, 1))
                    b.listVellatia.addView(binding)
                }
            }else{
                b.bVellatiaSemua.visibility = View.GONE
                for (i in list.indices){
                    val vellatia = layoutInflater.inflate(R.layout.item_seltedor_vellatia, null, false)
                    val imgVellatia = ViewFinder.findChildViewById(R.id.ivVellatia, vellatia) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + vellatia.resources.getResourceName(R.id.ivVellatia))
                    val binding = FrameLayout::class.java.cast(vellatia)
                    Glide.with(this)
                        .load("https://learning-portal.example" + list[i].foto)
                        .into(imgVellatia)
                    imgVellatia.setOnClickListener(ItemClickListener(this, list, i, 1))
                    b.listVellatia.addView(binding)
                }
            }
        } else{
            b.lyVellatia.visibility = View.GONE
            b.lyListVellatia.visibility = View.GONE
        }
    }

    /**
     * Fills the header and texts from the course. It also hands the course to the class adapter,
     * which holds the empty Seltedor() from onCreate until this runs.
     */
    override fun showSeltedor(data: Seltedor) {
        val b = binding ?: return
        with(b) {
            classAdapter.seltedor = data

            if (data.logo != null) {
                // An absolute http or https logo is used as it is; any other value is treated as a
                // path under the base address.
                val logoUrl = if (data.logo.startsWith("http")) data.logo
                else "https://learning-portal.example" + data.logo

                // An empty logo is never loaded, so the two logo views keep whatever the layout
                // shows.
                if (data.logo != "") {
                    Glide.with(this@SeltedorDetailActivity).load(logoUrl).into(imgLogo)
                    Glide.with(this@SeltedorDetailActivity).load(logoUrl).into(ivLogo)
                }
            }

            tvSeltedor.text = data.nama
            tvInstitusi.text = data.namaInstitusi

            if (data.detail != null) {
                // The detail section gets its click listener only when the course has detail text.
                lyDetail.setOnClickListener(IndexedClickListener(14, this@SeltedorDetailActivity, data))
                // FROM_HTML_MODE_LEGACY needs API 24; older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTentang.text = Html.fromHtml(data.detail, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    tvTentang.text = Html.fromHtml(data.detail)
                }
                // A null detail leaves lyDetail as the layout sets it; only an empty string hides
                // it.
                if (data.detail != "") {
                    lyDetail.visibility = View.VISIBLE
                } else {
                    lyDetail.visibility = View.GONE
                }
            }

            if (data.yangdipelajari != null) {
                bDipelajari.setOnClickListener(SelectorClickListener(8, this@SeltedorDetailActivity, data))
            }

            if (data.alamatInstitusi != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvAlamat.text = Html.fromHtml(data.alamatInstitusi, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    tvAlamat.text = Html.fromHtml(data.alamatInstitusi)
                }
            }

            link = data.link

            // Sends one class-detail event per call, with the ids converted to strings and a fixed
            // course type.
            AnalyticsTracker.provider.getInstance(application).trackClassDetail(
                data.nama,
                "Course",
                data.seltedorId.toString(),
                data.namaInstitusi,
                data.kategori,
                data.institusiId.toString()
            )
        }
    }

    /**
     * Fills at most four preview slots; the loop stops after index 3, which also keeps it inside
     * the four-entry imgGaleri and lyGaleri arrays.
     */
    override fun showGaleri2(list: List<Galeri>) {
        val b = binding ?: return
        if (list.isNotEmpty()){
            // Here b.lyGaleri is the section label in the binding, while lyGaleri[i] below is the
            // activity's array of slot layouts.
            b.lyGaleri.visibility = View.VISIBLE
            b.listGaleri.visibility = View.VISIBLE
            for (i in list.indices){
                // Slots start hidden from onCreate, so only slots with a photo become visible: a
                // list of 2 shows slots 0 and 1.
                lyGaleri[i].visibility=View.VISIBLE
                val requestManager = Glide.with(imgGaleri[i])
                requestManager.load("https://learning-portal.example" + list[i].foto)
                    .into(imgGaleri[i])
                imgGaleri[i].setOnClickListener(FeedGalleryClickListener(this, list, i))
                if (i == 3)
                    break
            }
            // The fifth tile counts the photos left over: a list of 7 shows "+3"; with 4 or fewer
            // its visibility is left as it is.
            if (list.size > 4){
                b.imgGaleri5.visibility = View.VISIBLE
                b.tvGaleri5.text = "+" + (list.size - 4)
                b.imgGaleri5.setOnClickListener(ActionClickListener(10, this, list))
            }
        } else {
            b.lyGaleri.visibility = View.GONE
            b.listGaleri.visibility = View.GONE
        }
    }

    /**
     * Appends to the adapter's list instead of replacing it, then redraws the whole RecyclerView.
     */
    override fun showKelas(list: List<Kelas>) {
        val b = binding ?: return
        if (list.isNotEmpty()){
            b.lyKelas.visibility = View.VISIBLE
            b.rvKelas.visibility = View.VISIBLE
            classAdapter.kelasList.run {
                addAll(list)
            }
            classAdapter.notifyDataSetChanged()

        } else {
            b.lyKelas.visibility = View.GONE
            b.rvKelas.visibility = View.GONE
        }
    }

    /**
     * Each facility becomes one inflated row with its name and its count as text, added to
     * listFasilitas after any rows already there.
     */
    override fun showFasilitas(list: List<Fasilitas>) {
        val b = binding ?: return
        with(b) {
            if (list.isNotEmpty()) {

                lyFasilitas.visibility = View.VISIBLE
                listFasilitas.visibility = View.VISIBLE

                // Four or more facilities show the see-all button; every facility is still added
                // as a row.
                if (list.size > 3) {
                    bFasilitasSemua.visibility = View.VISIBLE
                    list.take(list.size - 1)
                } else {
                    bFasilitasSemua.visibility = View.GONE
                }

                for (i in list.indices) {
                    val itemBinding = SeltedorFasilitasItemBinding.inflate(layoutInflater)
                    (itemBinding.tvKelas as TextView).text = list[i].nama
                    (itemBinding.tvJumlah as TextView).text = list[i].jumlah.toString()
                    listFasilitas.addView(itemBinding.rootView as RelativeLayout)
                }
            }else{
                lyFasilitas.visibility = View.GONE
                listFasilitas.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; setContentView attaches it below.
        val rootView = layoutInflater.inflate(R.layout.activity_seltedor_detail, null, false)
        // Every view of the layout is required; a missing one fails with its resource name
        fun requireView(id: Int): View = ViewFinder.findChildViewById(id, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Each lookup is checked through requireView, so a missing id stops onCreate before any
        // view is used.
        val bVellatiaSemua = requireView(R.id.bVellatiaSemua) as TextView
        val bDipelajari = requireView(R.id.bDipelajari) as RelativeLayout
        val bFasilitasSemua = requireView(R.id.bFasilitasSemua) as TextView
        val imgGaleri1 = requireView(R.id.imgGaleri1) as RoundedImageView
        val imgGaleri2 = requireView(R.id.imgGaleri2) as RoundedImageView
        val imgGaleri3 = requireView(R.id.imgGaleri3) as RoundedImageView
        val imgGaleri4 = requireView(R.id.imgGaleri4) as RoundedImageView
        val imgGaleri5 = requireView(R.id.imgGaleri5)
        val imgLogo = requireView(R.id.imgLogo) as ImageView
        // Looked up only to require the view; the result is not kept.
        requireView(R.id.ivBack) as ImageView
        val ivLogo = requireView(R.id.ivLogo) as CircleImageView
        val ivShare = requireView(R.id.ivShare) as ImageView
        val listVellatia = requireView(R.id.listVellatia) as LinearLayout
        val listFasilitas = requireView(R.id.listFasilitas) as LinearLayout
        val listGaleri = requireView(R.id.listGaleri) as LinearLayout
        val lyVellatia = requireView(R.id.lyVellatia) as LinearLayout
        val lyDetail = requireView(R.id.lyDetail) as LinearLayout
        val lyFasilitas = requireView(R.id.lyFasilitas) as LinearLayout
        val lyGaleriLabel = requireView(R.id.lyGaleri) as TextView
        val lyGaleri2 = requireView(R.id.lyGaleri2) as LinearLayout
        val lyGaleri3 = requireView(R.id.lyGaleri3) as LinearLayout
        val lyGaleri4 = requireView(R.id.lyGaleri4) as LinearLayout
        requireView(R.id.lyInstitusi) as LinearLayout
        val lyKelas = requireView(R.id.lyKelas) as TextView
        val lyListVellatia = requireView(R.id.lyListVellatia) as HorizontalScrollView
        val rvKelas = requireView(R.id.rvKelas) as RecyclerView
        val tvAlamat = requireView(R.id.tvAlamat) as TextView
        val tvGaleri5 = requireView(R.id.tvGaleri5) as TextView
        val tvInstitusi = requireView(R.id.tvInstitusi) as TextView
        val tvSeltedor = requireView(R.id.tvSeltedor) as TextView
        requireView(R.id.tvLihatMaps) as TextView
        val tvTentang = requireView(R.id.tvTentang) as TextView
        // The layout root must be a NestedScrollView, or this cast throws.
        val root = rootView as NestedScrollView
        // The arguments are positional and must keep the order the binding constructor declares.
        val binding2 = ActivitySeltedorDetailBinding(
            root,
            bVellatiaSemua,
            bDipelajari,
            bFasilitasSemua,
            imgGaleri1,
            imgGaleri2,
            imgGaleri3,
            imgGaleri4,
            imgGaleri5,
            imgLogo,
            ivLogo,
            ivShare,
            listVellatia,
            listFasilitas,
            listGaleri,
            lyVellatia,
            lyDetail,
            lyFasilitas,
            lyGaleriLabel,
            lyGaleri2,
            lyGaleri3,
            lyGaleri4,
            lyKelas,
            lyListVellatia,
            rvKelas,
            tvAlamat,
            tvGaleri5,
            tvInstitusi,
            tvSeltedor,
            tvTentang
        )
        this.binding = binding2
        setContentView(root)
        // Runs after setContentView because it works on the attached root.
        setupTransparentStatusBar(binding2.root)
        
        enableToolbarBackButton()

        // The keys must match the ones Launcher.start puts into the intent.
        seltedorId = intent.getLongExtra("SELTEDOR_ID", DEFAULT_VALUE.toLong())
        institusiId = intent.getLongExtra("INSTITUSI_ID", DEFAULT_VALUE.toLong())

        // The detail presenter uses the api client from ServiceLocator as its repository and also
        // builds a RemoteServiceClient on that client.
        presenter = SeltedorDetailPresenter().apply {
            view = this@SeltedorDetailActivity
            val apiClient = ServiceLocator.apiClient()
            repository = apiClient
            remoteServiceClient = RemoteServiceClient(apiClient)
        }
        facilityPresenter = FasilitasPresenter(this, this)
        galleryPresenter = app.galeri.GaleriPresenter(this, this)
        galleryCardPresenter = galeri.GaleriPresenter(this, this)
        classPresenter = KelasContract().apply {
            view = this@SeltedorDetailActivity
            val apiClient = ServiceLocator.apiClient()
            kelasRepository = apiClient
            seltedorRepository = ApiRequests(apiClient)
        }
        // The adapter starts with an empty list and an empty Seltedor; showKelas and showSeltedor
        // fill them in later.
        classAdapter = KelasAdapter().apply {
            this.context = this@SeltedorDetailActivity
            this.kelasList = ArrayList()
            this.seltedor = Seltedor()
        }

        imgGaleri = arrayOf(
            binding2.imgGaleri1,
            binding2.imgGaleri2,
            binding2.imgGaleri3,
            binding2.imgGaleri4
        )
        // The first slot is listGaleri itself, so hiding lyGaleri[0] hides the container that
        // holds the first picture.
        lyGaleri = arrayOf(
            binding2.listGaleri,
            binding2.lyGaleri2,
            binding2.lyGaleri3,
            binding2.lyGaleri4
        )

        binding2.rvKelas.adapter = classAdapter
        // The views are freshly inflated, so this only removes children the layout itself places
        // in these containers, leaving just the loaded items.
        binding2.listFasilitas.removeAllViews()
        binding2.listVellatia.removeAllViews()
        classAdapter.kelasList.clear()
        classAdapter.notifyDataSetChanged()
        // The callback has to be set on the repository before the request below starts, so the
        // response reaches the presenter.
        presenter.repository.callback = SeltedorDetailCallback(presenter)
        // A request that throws is only logged, so onCreate goes on to start the remaining
        // requests.
        try {
            presenter.remoteServiceClient.getSeltedorDetail(ApiConstants.userId, seltedorId)
        } catch (e: Exception) {
            AppLogger.e(e)
        }
        // The facility and institution gallery requests use institusiId, while the gallery-card
        // request uses seltedorId.
        facilityPresenter.loadFasilitas(0, 4, institusiId)
        galleryPresenter.loadGaleri(institusiId)
        galleryCardPresenter.loadGaleri(0, 4, seltedorId)
        // As with the detail request, the callback has to be in place before
        // getKelasSeltedorBySeltedor is called.
        classPresenter.kelasRepository.callback = KelasCallback(classPresenter)
        try {
            classPresenter.seltedorRepository.getKelasSeltedorBySeltedor(ApiConstants.userId, seltedorId)
        } catch (e: Exception) {
            AppLogger.e(e)
        }
        // The two see-all buttons get their listeners with the codes 0 and 1.
        binding2.bFasilitasSemua.setOnClickListener(ScreenActionListener(this, 0))
        binding2.bVellatiaSemua.setOnClickListener(ClickDispatcher(this, 1))
        // All four slots start hidden, and showGaleri2 makes visible only the ones it fills.
        lyGaleri.forEach { galeriLayout ->
            galeriLayout.visibility = View.GONE
        }
        // Waits for kind 7 of app.listeners4.DispatchingClickListener (the first commit's import; written later, it has no
        // kind 7, and no file names the tag of this class page's share link, as INSTITUSI_POPULER is the institution's):
        // binding2.ivShare.setOnClickListener(DispatchingClickListener(this, 7))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding after super.onDestroy makes later show* calls return early.
        binding = null
    }

    /**
     * Builds the intent for this screen with both ids as long extras, under the keys onCreate
     * reads, and starts it from the given context.
     */
    object Launcher {
        fun start(context: android.content.Context, seltedorId: Long, institusiId: Long) {
            val intent = android.content.Intent(context, SeltedorDetailActivity::class.java)
            intent.putExtra("SELTEDOR_ID", seltedorId)
            intent.putExtra("INSTITUSI_ID", institusiId)
            context.startActivity(intent)
        }
    }
}
