/*
 * Runs a timed practice session. Questions are requested for the module passed in the intent, then
 * shown one per page in a WebView with up to five option rows below it. Per-question state lives
 * in parallel lists indexed by currentIndex: latihanList holds the questions, answerKeys holds
 * "soalid^pilihanid" strings and selectedIndexes holds the chosen option position. Each move
 * between pages first copies the working currentAnswerKey and selectedIndex into those lists, then
 * changes currentIndex and calls showCurrentPage, which rebuilds the page from the lists. The
 * lists are filled only in onLatihanLoaded, and finishing sends answerKeys joined with commas to
 * the presenter before onLatihanFinished opens CoverTesActivity.
 */
package com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.widget.NestedScrollView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.JawabanMelraBex
import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.allevio.mobile.siswa.ui.melrabex.latihan.cover.CoverTesActivity
import compat.ContextCompatHelper
import config.ApiConstants
import databinding.ActivityTesLatihanBinding
import app.di.ServiceLocator
import solnotia.listeners.AnswerOptionClickListener
import solnotia.listeners.QuizCountdownTimer
import solnotia.listeners.QuizLoadCallback
import logging.AppLogger
import app.ui.UserPreferenceManager
import app.siswa.SiswaService
import app.ui.EdgeToEdgeHelper
import app.util.AppUtils
import views.ViewFinder
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Shows one practice question at a time in a WebView and keeps a saved answer per question. It
 * also runs a countdown for the module's working time. SolnoTiaPresenter loads the questions and
 * calls back onLatihanLoaded and onLatihanFinished.
 */
class SolnoTiaActivity :
    NetworkAwareActivity(),
    SolnoTiaPresenter.SolnoTiaView {
    companion object {
        /**
         * Index of the first page. System back on this page closes the screen, and it is the
         * fallback when the question list returns no index.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built by hand in onCreate from views looked up one by one. Every later access uses !!, so it
     * must not be read before onCreate sets it.
     */
    var binding: ActivityTesLatihanBinding? = null
    var presenter: SolnoTiaPresenter? = null
    var countDownTimer: CountDownTimer? = null
    lateinit var optionLayouts: Array<LinearLayout>
    lateinit var optionTexts: Array<TextView>
    /**
     * Replaced wholesale by onLatihanLoaded and empty until then, which handleBackPressed checks
     * before indexing anything.
     */
    var latihanList = ArrayList<LatihanMelraBex>()
    /**
     * Holds one entry per question in latihanList order, each "soalid^pilihanid". The suffix stays
     * 0 until an option is stored, and the whole list is joined with commas on finish.
     */
    val answerKeys = ArrayList<String?>()
    /**
     * Option position per question (0 is A, 4 is E), or -1 for none. onLatihanLoaded fills it with
     * -1s, and showCurrentPage reads it to restore the highlight.
     */
    var selectedIndexes = ArrayList<Int?>()
    /**
     * Set by onLatihanLoaded. Its kerjapaketlatihanid is the id sent along with the answers on
     * finish.
     */
    var kerjaPaketLatihan: Materi.KerjaPaketLatihan? = null
    var modulArray: Materi.ModulArray? = null
    /**
     * Index into latihanList of the shown page. The same index addresses answerKeys and
     * selectedIndexes.
     */
    var currentIndex = 0
    var modulId: Long? = null
    /**
     * Working answer for the shown page. It is copied into answerKeys on next, back, system back or
     * a jump from the question list, because showCurrentPage resets it.
     */
    var currentAnswerKey: String? = null
    /**
     * Option position chosen on the shown page, reset to -1 by showCurrentPage. It is copied into
     * selectedIndexes together with currentAnswerKey.
     */
    var selectedIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_tes_latihan, null, false)

        // ambil view dari layout, error jika tidak ditemukan
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(id, view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup fails fast with the resource name if the layout lacks the id. The timer and
        // warning views are looked up only to require that they exist, and their results are
        // discarded.
        val ivBack = requireChild(R.id.ivBack) as ImageView
        val ivDaftar = requireChild(R.id.ivDaftar) as ImageView
        val llA = requireChild(R.id.ll_A) as LinearLayout
        val llB = requireChild(R.id.ll_B) as LinearLayout
        val llBack = requireChild(R.id.ll_back) as LinearLayout
        val llC = requireChild(R.id.ll_C) as LinearLayout
        val llD = requireChild(R.id.ll_D) as LinearLayout
        val llE = requireChild(R.id.ll_E) as LinearLayout
        val llJawaban = requireChild(R.id.ll_jawaban) as LinearLayout
        val llNext = requireChild(R.id.ll_next) as LinearLayout
        val llSelesai = requireChild(R.id.ll_selesai) as LinearLayout
        requireChild(R.id.ll_timer) as LinearLayout
        requireChild(R.id.ltWarning1) as LottieAnimationView
        requireChild(R.id.ltWarning2) as LottieAnimationView
        val scrollView = requireChild(R.id.scrollView) as NestedScrollView
        val tvA = requireChild(R.id.tv_A) as TextView
        val tvB = requireChild(R.id.tv_B) as TextView
        val tvC = requireChild(R.id.tv_C) as TextView
        val tvD = requireChild(R.id.tv_D) as TextView
        val tvE = requireChild(R.id.tv_E) as TextView
        val tvHalaman = requireChild(R.id.tv_halaman) as TextView
        val tvTimer = requireChild(R.id.tv_timer) as TextView
        val wvMateri = requireChild(R.id.wv_materi) as WebView
        val root = view as RelativeLayout
        // The argument order must follow the binding constructor's parameters, so a new view has
        // to be inserted at its matching position.
        binding = ActivityTesLatihanBinding(
            root, ivBack, ivDaftar, llA,
            llB, llBack, llC, llD,
            llE, llJawaban, llNext, llSelesai,
            scrollView, tvA, tvB, tvC, tvD,
            tvE, tvHalaman, tvTimer, wvMateri
        )
        setContentView(root)

        enableToolbarBackButton()
        EdgeToEdgeHelper.applyInsets(this, binding!!.root)

        AppLogger.log("trace")

        // Array position matches the option position in jawabanMelraBex: 0 is A, 4 is E.
        optionLayouts =
            arrayOf(binding!!.llA, binding!!.llB, binding!!.llC, binding!!.llD, binding!!.llE)
        optionTexts =
            arrayOf(binding!!.tvA, binding!!.tvB, binding!!.tvC, binding!!.tvD, binding!!.tvE)

        // All four collaborators are assigned before the presenter is used. The same apiClient
        // instance is shared by the presenter, SiswaService and ApiRequests.
        val newPresenter = SolnoTiaPresenter()
        newPresenter.view = this
        val apiClient = ServiceLocator.provideApiClient()
        newPresenter.apiClient = apiClient
        newPresenter.userPreferenceManager = UserPreferenceManager(this)
        newPresenter.siswaService = SiswaService(apiClient)
        newPresenter.apiRequests = ApiRequests(apiClient)
        presenter = newPresenter

        // The caller must pass a Materi.ModulArray under "modulArray", since the cast fails on a
        // missing extra. Its modulid supplies the id for the question request.
        modulArray =
            intent.getSerializableExtra("modulArray") as Materi.ModulArray

        modulId = modulArray!!.modulid.toLong()

        val currentPresenter = presenter!!
        val currentModulId = modulId
        // The callback, built from the presenter and module id, is attached to the shared client
        // before the request below is issued.
        currentPresenter.apiClient.quizLoadCallback = QuizLoadCallback(currentPresenter, currentModulId)
        // A failure here is only printed. latihanList then stays empty, no page or timer appears,
        // and back simply finishes the screen.
        try {
            currentPresenter.siswaService.getListSoalAndJawabanByPaketLatihan(ApiConstants.siswaId, currentModulId!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Relies on onLatihanLoaded having filled answerKeys and selectedIndexes. showCurrentPage
        // hides this button on the last page, so the increment never moves past the final
        // question.
        binding!!.llNext.setOnClickListener {
            if (currentIndex < latihanList.size) {
                answerKeys[currentIndex] = currentAnswerKey
                selectedIndexes[currentIndex] = selectedIndex
                currentIndex += 1
                showCurrentPage()
            }
        }

        // Saves the shown answer before stepping one page back, and does nothing on the first
        // page.
        binding!!.llBack.setOnClickListener {
            if (currentIndex > 0) {
                answerKeys[currentIndex] = currentAnswerKey
                selectedIndexes[currentIndex] = selectedIndex
                currentIndex -= 1
                showCurrentPage()
            }
        }

        // Routes through the dispatcher, so the toolbar arrow takes the same page-by-page path as
        // system back.
        binding!!.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Keeps the last page's answer and sends the answers to be scored; the answer ends the
        // practice (onLatihanFinished).
        binding!!.llSelesai.setOnClickListener {
            // Only the answer key is saved, because onLatihanFinished leaves the screen. For
            // example, three questions might give "12^57,13^0,14^60", with 13 unanswered.
            answerKeys[currentIndex] = currentAnswerKey
            presenter!!.finishLatihan(kerjaPaketLatihan!!.kerjapaketlatihanid.toLong(), answerKeys.joinToString(","))
        }

        // Passes the questions, answers and current page to the list screen. Request code 1 is
        // what onActivityResult checks before jumping.
        binding!!.ivDaftar.setOnClickListener {
            val i = Intent(this, ListSolnoTiaActivity::class.java)
            i.putExtra("latihanList", latihanList)
            i.putExtra("answerKeys", answerKeys)
            i.putExtra("indexLatihan", currentIndex)
            startActivityForResult(i, 1)
        }

        onBackPressedDispatcher.addCallback {
            handleBackPressed()
        }
    }

    /**
     * Walks back one page at a time, saving the shown answer first. It closes the screen only from
     * the first page or when no questions were loaded, so the lists are indexed only when they
     * have entries.
     */
    fun handleBackPressed() {
        AppLogger.log("back size:%d", latihanList.size)
        if (latihanList.isNotEmpty()) {
            answerKeys[currentIndex] = currentAnswerKey
            selectedIndexes[currentIndex] = selectedIndex
            if (currentIndex != DEFAULT_INDEX) {
                currentIndex--
                showCurrentPage()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started in onLatihanLoaded so it does not keep running after the
        // screen is destroyed.
        if (countDownTimer != null) countDownTimer!!.cancel()
    }

    fun showCurrentPage() {
        // Clears the previous question first so its content is not shown while the next URL loads.
        binding!!.wvMateri.loadUrl("about:blank")

        // The page label is one-based: currentIndex 0 of 10 questions shows page 1 of 10.
        val slideString =
            this.getString(R.string.halaman_dari, currentIndex + 1, latihanList.size)
        binding!!.tvHalaman.text = slideString

        // ampURL is URL-decoded as UTF-8 before loading. On a decode error the WebView stays on
        // the blank page.
        val tempAmp = latihanList[currentIndex].ampURL

        try {
            val decodedUrl = URLDecoder.decode(tempAmp, "UTF-8")
            binding!!.wvMateri.loadUrl(decodedUrl)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // The last page swaps Next for the finish button, which keeps next from going past the
        // final question.
        if (currentIndex != latihanList.size - 1) {
            binding!!.llSelesai.visibility = View.GONE
            binding!!.llNext.visibility = View.VISIBLE
        } else {
            binding!!.llNext.visibility = View.GONE
            binding!!.llSelesai.visibility = View.VISIBLE
        }
        // Option E is hidden only when jumlahpilihan is exactly 4. A null or any other count shows
        // all five rows.
        optionLayouts[4].visibility =
            if (latihanList[currentIndex].jumlahpilihan != null && latihanList[currentIndex].jumlahpilihan == 4L) View.GONE else View.VISIBLE
        // This is the key kept for a question with no stored choice. The loop below replaces it
        // when one exists for this page.
        currentAnswerKey = "${latihanList[currentIndex].soalid}^0"
        selectedIndex = -1

        //kalau di klik unselect warna lain (disini di reset)
        for (o in 0..<optionLayouts.size) {
            // All five rows are reset first so a highlight from the previous page never carries
            // over.
            optionLayouts[o].backgroundTintList = ColorStateList.valueOf(ContextCompatHelper.getColor(this, R.color.bluewhite))
            optionTexts[o].setTextColor(ContextCompatHelper.getColor(this, R.color.gunmetal))
            optionLayouts[o].tag = "unselected"
        }
        // A stored -1 matches no position, so an unanswered question keeps the default key.
        // Example: soalid 12 with stored position 2 whose option has pilihanid 57 gets row C
        // highlighted and currentAnswerKey "12^57".
        for (ind in optionLayouts.indices) {
            // tandai pilihan yang sudah dipilih sebelumnya
            if (currentIndex < selectedIndexes.size) {
                val tempIndexes = selectedIndexes[currentIndex]
                if (tempIndexes != null && tempIndexes == ind) {
                    optionLayouts[ind].tag = "selected"
                    optionTexts[ind]
                        .setTextColor(ContextCompatHelper.getColor(this, R.color.pure_white))
                    optionLayouts[ind].backgroundTintList = ColorStateList.valueOf(
                        ContextCompatHelper.getColor(this, R.color.yellow_orange)
                    )
                    selectedIndex = ind
                    val soalid = latihanList[currentIndex].soalid
                    // The option position is used directly as the index into jawabanMelraBex, so
                    // rows A to E must follow that list's order.
                    val pilihanid = (latihanList[currentIndex]
                        .jawabanMelraBex[ind] as JawabanMelraBex).pilihanid
                    currentAnswerKey = "$soalid^$pilihanid"
                }
            }
            // di klik button jawaban dan di set yang di klik warnanya
            optionLayouts[ind].setOnClickListener(
                AnswerOptionClickListener(
                    this,
                    ind
                )
            )
        }

        // Each page starts scrolled to the top with the answer rows visible.
        binding!!.scrollView.scrollTo(0, 0)
        binding!!.llJawaban.visibility = View.VISIBLE
    }

    override fun onLatihanLoaded(
        kerjaPaketLatihan: Materi.KerjaPaketLatihan,
        latihanList: ArrayList<LatihanMelraBex>
    ) {
        // Installs the delivered questions and resets per-question state. This must run before any
        // navigation, since the click handlers index these lists.
        this@SolnoTiaActivity.latihanList = latihanList
        this@SolnoTiaActivity.kerjaPaketLatihan = kerjaPaketLatihan
        // One -1 per question marks every question as unanswered.
        selectedIndexes = ArrayList(Collections.nCopies(latihanList.size, -1))
        for (index in latihanList.indices) {
            // On the first load answerKeys is empty, so add(index, ...) appends one default
            // "soalid^0" per question in latihanList order.
            answerKeys.add(index, "${latihanList[index].soalid}^0")
        }
        // Also stored on modulArray, because onLatihanFinished passes modulArray on to
        // CoverTesActivity.
        this@SolnoTiaActivity.modulArray!!.kerjaPaketLatihan = kerjaPaketLatihan
        // The session starts at load time and ends at start plus waktupengerjaan minutes, kept as
        // a string of milliseconds.
        kerjaPaketLatihan.waktumulaiLong = AppUtils.currentTimeGmtMillis()
        this@SolnoTiaActivity.kerjaPaketLatihan!!.waktuselesaiLong =
            (this@SolnoTiaActivity.kerjaPaketLatihan!!.waktumulaiLong + (modulArray!!.waktupengerjaan.toInt() * 60 * 1000)).toString()
        val now = AppUtils.currentTimeGmtMillis()
        // This is the time since the start set just above, and it is subtracted from the countdown
        // length.
        val elapsedMillis = (now - this@SolnoTiaActivity.kerjaPaketLatihan!!.waktumulaiLong).toInt()
        var selisihWaktu: Long = 0
        if (this@SolnoTiaActivity.kerjaPaketLatihan!!.waktuselesaiLong != "") {
            selisihWaktu =
                this@SolnoTiaActivity.kerjaPaketLatihan!!.waktuselesaiLong
                    .toLong() - now
        }
        // Example: with waktupengerjaan 30 and now equal to the start, selisihWaktu is 1,800,000
        // ms, or 30 minutes, giving a 1,800,000 ms countdown. toMinutes drops any remainder, and
        // the cap keeps the timer within the module's working time.
        var minutesLeft = TimeUnit.MILLISECONDS.toMinutes(selisihWaktu).toInt()
        if (minutesLeft > modulArray!!.waktupengerjaan.toInt()) minutesLeft =
            modulArray!!.waktupengerjaan.toInt()
        countDownTimer =
            QuizCountdownTimer(
                this,
                (minutesLeft * 60 * 1000 - elapsedMillis).toLong()
            ).start()
        // This setup runs before the first showCurrentPage below. JavaScript and DOM storage are
        // on, and pinch zoom works without on-screen controls.
        binding!!.wvMateri.settings.loadsImagesAutomatically = true
        binding!!.wvMateri.settings.javaScriptEnabled = true
        binding!!.wvMateri.settings.domStorageEnabled = true
        binding!!.wvMateri.settings.setSupportZoom(true)
        binding!!.wvMateri.settings.builtInZoomControls = true
        binding!!.wvMateri.settings.displayZoomControls = false
        binding!!.wvMateri.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding!!.wvMateri.webViewClient = WebViewClient()
        binding!!.wvMateri.webChromeClient =
            object : WebChromeClient() {
                // Progress 0 hides the WebView behind a progress dialog, and 100 dismisses the
                // dialog and shows the WebView again. Values in between change nothing.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    when (newProgress) {
                        0 -> {
                            showProgressDialog()
                            binding!!.wvMateri.visibility = View.GONE
                        }
                        100 -> {
                            dismissProgressDialog()
                            binding!!.wvMateri.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            }
        // An empty question list shows no page, but the countdown above still starts.
        if (latihanList.isNotEmpty()) showCurrentPage()

        if (latihanList.isNotEmpty()) {
            // Event fields are taken from the first question plus the class name kept in the
            // userPreferences file.
            val analyticsTracker =
                AnalyticsTracker.provider.getInstance(application)
            val moduleMaterial = latihanList[0].namamateri
            val subject = latihanList[0].namamapel
            val grade =
                getSharedPreferences("userPreferences", MODE_PRIVATE)
                    .getString("namaKelas", "")

            val map = HashMap<String, Any?>().apply {
                put("module material", moduleMaterial)
                put("subject", subject)
                put("grade", grade)
            }

            analyticsTracker.trackEventWithPayload(
                "training module",
                map as HashMap<String, Any>
            )
        }
    }

    override fun onLatihanFinished() {
        // Marks the module's package as finished before handing modulArray to the cover screen.
        // finish removes this screen so back does not return to the test.
        modulArray!!.kerjaPaketLatihan.statuspaketlatihan = "selesai"
        val i = Intent(this, CoverTesActivity::class.java)
        i.putExtra("modulArray", modulArray)
        startActivity(i)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result from the question list (request code 1) that carries data moves the page.
        // The shown answer is saved before currentIndex changes, and a missing index falls back to
        // the first page.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                answerKeys[currentIndex] = currentAnswerKey
                selectedIndexes[currentIndex] = selectedIndex
                currentIndex = data.getIntExtra("indexLatihan", DEFAULT_INDEX)
                showCurrentPage()
            }
        }
    }
}
