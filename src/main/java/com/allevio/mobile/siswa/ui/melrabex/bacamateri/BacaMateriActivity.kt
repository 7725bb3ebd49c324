/*
 * Shows a module's learning pages one at a time in a WebView, with answer options on exercise
 * pages and a comment badge on every page. onCreate builds the view binding and a MateriPresenter
 * whose services all share one session, then requests the module's contents. showMateri receives
 * the page list, prepares the WebView, renders the current page and sends one analytics event.
 * showCurrentMateri renders the page at indexMateri, and the Back key and onActivityResult move
 * that index. Each request first puts its own callback on the shared session, so a callback must
 * be set right before its service call.
 */
package com.allevio.mobile.siswa.ui.melrabex.bacamateri

import app.clicks4.SwitchClickListener
import app.clicks4.BukuTesClickListener
import app.clicks4.ClickHandler
import app.clicks4.ClickHandler2
import app.dispatch.ClickDispatcher
import app.clicks4.ClickDispatcher2
import app.clicks4.ViewClickDispatcher
import app.click4.MultiClickListener
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.melrabex.JawabanMelraBex
import com.allevio.mobile.siswa.data.model.melrabex.MateriMelraBex
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarPresenter
import config.ApiConstants
import databinding.ActivityBacaMateriBinding
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import app.di.ServiceLocator
import logging.AppLogger
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import ru.nikartm.support.ImageBadgeView
import app.remote.service.LiferayApiService
import app.core2.setupTransparentStatusBar
import views.ViewFinder
import app.clicks4.ClickRouter2

class BacaMateriActivity : NetworkAwareActivity(), MateriPresenter.MateriView, KomentarPresenter.KomentarView {
    /**
     * Stays null until onCreate builds it, and every method reads it with !!, so none of them may
     * run before onCreate.
     */
    var binding: ActivityBacaMateriBinding? = null
    var presenter: MateriPresenter? = null
    var komentarPresenter: KomentarPresenter? = null
    /**
     * Read from the "modulid" intent extra, which gives 0L when the extra is missing.
     */
    var modulId: Long? = null
    /**
     * Zero-based position of the page on screen in materiList.
     */
    var indexMateri = 0
    /**
     * Holds the five answer rows A to E in that order, set in onCreate; position i matches answer
     * i in showAnswerOptions.
     */
    lateinit var llABC: Array<LinearLayout>
    lateinit var tvABC: Array<TextView>
    /**
     * Replaced as a whole by the list that arrives in showMateri.
     */
    var materiList: ArrayList<MateriMelraBex>? = ArrayList()

    companion object {
        const val START_INDEX = 0
    }

    /**
     * invalidate asks the badge view to redraw so the new count appears.
     */
    override fun setBadgeCount(count: Int) {
        val badgeView = binding!!.ibvChat
        badgeView.setBadgeValue(count)
        badgeView.invalidate()
    }

    /** The last page's Selesai (app.clicks4.ClickHandler2 13) records the module as finished (selesai-kerja-modul), whose answer ends the reading (ModulCallback). */
    fun handleButtonClick() {
        loadModulDetail()
    }

    /**
     * When indexMateri is past the end of the list, the page is not rendered: a failure message is
     * shown and the view still scrolls to the top.
     */
    fun showCurrentMateri() {
        if (indexMateri < materiList!!.size) {
            // Loading a blank page first clears the previous page from the WebView before the next
            // URL loads.
            binding!!.wvMateri.loadUrl("about:blank")
            binding!!.tvJudulKonten.text = materiList!![indexMateri].namakonten
            binding!!.tvHalaman.text = resources.getString(R.string.halaman_dari, indexMateri + 1, materiList!!.size)
            val ampURL = materiList!![indexMateri].ampURL
            try {
                // The stored ampURL is URL-encoded and decoded as UTF-8; if decoding throws, the
                // page stays blank.
                val url = URLDecoder.decode(ampURL, "UTF-8")
                binding!!.wvMateri.loadUrl(url)
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                unsupportedEncodingException.printStackTrace()
            }
            // Only the last page shows Selesai instead of Next: with 3 pages, indexes 0 and 1 show
            // Next and index 2 shows Selesai.
            if (indexMateri != materiList!!.size - 1) {
                binding!!.llSelesai.visibility = View.GONE
                binding!!.llNext.visibility = View.VISIBLE
            } else {
                binding!!.llNext.visibility = View.GONE
                binding!!.llSelesai.visibility = View.VISIBLE
            }
            // Exercise pages show the answer panel and request their options with JawabanCallback
            // on the session; a null soalid throws inside the try and is only printed.
            if (materiList!![indexMateri].jeniskonten == "LATIHAN") {
                binding!!.llJawaban.visibility = View.VISIBLE
                val materiPresenter = presenter!!
                val soalid = materiList!![indexMateri].soalid
                materiPresenter.session.callback = JawabanCallback(materiPresenter)
                try {
                    materiPresenter.soalService.loadPilihanJawabanList(ApiConstants.GROUP_ID, soalid!!)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } else {
                binding!!.llJawaban.visibility = View.GONE
            }
            // Reset every answer option to its unselected look
            for (i in llABC.indices) {
                llABC[i].isClickable = true
                llABC[i].background = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_3dp_pale_grey)
                tvABC[i].setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
            }
            // MATERI pages load comments by kontenid with type "KONTEN", and every other page type
            // loads them by soalid with type "SOAL".
            if (materiList!![indexMateri].jeniskonten == "MATERI") {
                val kontenid = materiList!![indexMateri].kontenid
                komentarPresenter!!.loadComments(kontenid.toLong(), "KONTEN")
                binding!!.ibvChat.setOnClickListener(ViewClickDispatcher(this, 12))
            } else {
                val soalid = materiList!![indexMateri].soalid
                komentarPresenter!!.loadComments(soalid.toLong(), "SOAL")
                binding!!.ibvChat.setOnClickListener(ClickDispatcher2(this, 12))
            }
        } else {
            displayFailure("Materi tidak tersedia")
        }
        // Runs on both branches, so even the failure case scrolls back to the top.
        binding!!.scrollView.scrollTo(0, 0)
    }

    /**
     * Sends finishModul for the stored user and modulId with ModulCallback on the session; a
     * failed user-id conversion or a null modulId is caught and only printed.
     */
    fun loadModulDetail() {
        val materiPresenter = presenter!!
        val modulId = modulId
        materiPresenter.session.callback = ModulCallback(materiPresenter)
        try {
            val userId = materiPresenter.preferences.getUserId().toLong()
            materiPresenter.modulService.finishModul(ApiConstants.GROUP_ID, userId, modulId!!)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Four answers hide row E, and any other count shows it. Rows past the list size lose their
     * listener, and each remaining row gets a listener with its own index: with 4 answers, rows A
     * to D react and E is hidden.
     */
    override fun showAnswerOptions(list: ArrayList<JawabanMelraBex>) {
        if (list.size == 4) {
            llABC[4].visibility = View.GONE
        } else {
            llABC[4].visibility = View.VISIBLE
        }
        for (i in list.size until llABC.size) {
            llABC[i].setOnClickListener(null)
        }
        for (i in 0 until list.size) {
            llABC[i].setOnClickListener(MultiClickListener(this, i, list, 0))
        }
    }

    override fun showComments(list: ArrayList<Comment>) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showMateri(list: ArrayList<MateriMelraBex>) {
        // The list is stored before the WebView is prepared and the first page is rendered,
        // because showCurrentMateri reads materiList.
        materiList = list
        binding!!.wvMateri.settings.loadsImagesAutomatically = true
        binding!!.wvMateri.settings.javaScriptEnabled = true
        binding!!.wvMateri.settings.domStorageEnabled = true
        binding!!.wvMateri.settings.setSupportZoom(true)
        // Pinch zoom stays on while displayZoomControls = false hides the on-screen zoom buttons.
        binding!!.wvMateri.settings.builtInZoomControls = true
        binding!!.wvMateri.settings.displayZoomControls = false
        // A plain WebViewClient keeps links loading inside this WebView instead of opening another
        // app.
        binding!!.wvMateri.webViewClient = WebViewClient()
        binding!!.wvMateri.webChromeClient = object : WebChromeClient() {
            // The page stays hidden from the start of loading until it is complete
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                AppLogger.debug("progress: %d", newProgress)
                // Progress values from 1 to 99 leave visibility unchanged, so the page shows only
                // when progress reaches 100.
                if (newProgress != 0) {
                    if (newProgress == 100) {
                        binding!!.wvMateri.visibility = View.VISIBLE
                    }
                } else {
                    binding!!.wvMateri.visibility = View.GONE
                }
            }
        }
        showCurrentMateri()
        // Page titles are kept in page order and handed to the list icon's dispatcher, so a chosen
        // position is also a valid page index.
        val namaKontenList = ArrayList<String?>()
        for (i in 0 until materiList!!.size) {
            namaKontenList.add(materiList!![i].namakonten)
        }
        binding!!.ivList.setOnClickListener(ClickDispatcher(2, this, namaKontenList))
        // The analytics event is sent only for a non-empty list and uses the first page's module
        // fields; the class name defaults to "" when it is not stored.
        if (list.size > 0) {
            val tracker = AnalyticsTracker.getInstance(application)
            val modulid = materiList!![0].modulid.toString()
            val namamodul: String = materiList!![0].namamodul
            val namamateri: String = materiList!![0].namamateri
            val namamapel: String = materiList!![0].namamapel
            val namaKelas: String = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("namaKelas", "")!!
            val payload = HashMap<String, Any>()
            payload["module id"] = modulid
            payload["module name"] = namamodul
            payload["module material"] = namamateri
            payload["subject"] = namamapel
            payload["grade"] = namaKelas
            tracker.trackEventWithPayload("learning module", payload)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 returns the chosen page in "modulIndex", and a missing extra means page 0.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            indexMateri = data.getIntExtra("modulIndex", 0)
            showCurrentMateri()
        }
    }

    /**
     * The layout is inflated and bound by hand, the presenter is wired, the contents request goes
     * out, and then the buttons and the Back callback are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root becomes the content view further down.
        val view = layoutInflater.inflate(R.layout.activity_baca_materi, null, false)

        // Looks up a view of the inflated layout; a missing one is reported by its resource name
        fun requireView(id: Int): View {
            val found: View? = ViewFinder.find(id, view)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val ibvChat = requireView(R.id.ibv_chat) as ImageBadgeView
        val ivBack = requireView(R.id.ivBack) as ImageView
        val ivList = requireView(R.id.iv_list) as ImageView
        val ivShare = requireView(R.id.ivShare) as ImageView
        val llA = requireView(R.id.ll_A) as LinearLayout
        val llB = requireView(R.id.ll_B) as LinearLayout
        val llBack = requireView(R.id.ll_back) as LinearLayout
        val llC = requireView(R.id.ll_C) as LinearLayout
        val llD = requireView(R.id.ll_D) as LinearLayout
        val llE = requireView(R.id.ll_E) as LinearLayout
        val llJawaban = requireView(R.id.ll_jawaban) as LinearLayout
        val llNext = requireView(R.id.ll_next) as LinearLayout
        val llSelesai = requireView(R.id.ll_selesai) as LinearLayout
        val scrollView = requireView(R.id.scrollView) as ScrollView
        val tvA = requireView(R.id.tv_A) as TextView
        val tvB = requireView(R.id.tv_B) as TextView
        val tvC = requireView(R.id.tv_C) as TextView
        val tvD = requireView(R.id.tv_D) as TextView
        val tvE = requireView(R.id.tv_E) as TextView
        val tvHalaman = requireView(R.id.tv_halaman) as TextView
        val tvJudulKonten = requireView(R.id.tv_judul_konten) as TextView
        val wvMateri = requireView(R.id.wv_materi) as WebView
        // The layout root must be a RelativeLayout, or this cast throws.
        val root = view as RelativeLayout
        binding = ActivityBacaMateriBinding(
            root, ibvChat, ivBack, ivList, ivShare, llA, llB, llBack, llC, llD, llE, llJawaban,
            llNext, llSelesai, scrollView, tvA, tvB, tvC, tvD, tvE, tvHalaman, tvJudulKonten, wvMateri
        )
        setContentView(root)
        setupTransparentStatusBar(binding!!.root)
        binding!!.wvMateri.settings
        // The order of these arrays must stay A to E, because answer index i maps to position i.
        llABC = arrayOf(binding!!.llA, binding!!.llB, binding!!.llC, binding!!.llD, binding!!.llE)
        tvABC = arrayOf(binding!!.tvA, binding!!.tvB, binding!!.tvC, binding!!.tvD, binding!!.tvE)
        modulId = intent.getLongExtra("modulid", 0L)
        // All services are built on the same session, so whichever callback was set on it last
        // receives the next response.
        val materiPresenter = MateriPresenter()
        materiPresenter.view = this
        val session = ServiceLocator.createSession()
        materiPresenter.session = session
        materiPresenter.preferences = UserPreferenceManager(this)
        materiPresenter.modulService = SiswaService(session)
        materiPresenter.kontenService = ApiRequests(session)
        materiPresenter.soalService = LiferayApiService(session)
        presenter = materiPresenter
        // The activity serves as both the context and the comment view.
        komentarPresenter = KomentarPresenter(this, this)
        val kontenPresenter = presenter!!
        val modulId = modulId
        // The content request goes out with KontenCallback on the session; a null modulId or a
        // failed call is caught and only printed.
        kontenPresenter.session.callback = KontenCallback(kontenPresenter)
        try {
            kontenPresenter.kontenService.getKontensByModul(ApiConstants.GROUP_ID, modulId!!)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Each control gets its own listener with the activity and a number; Next and the chat
        // icon both use 12 but through different classes.
        binding!!.llBack.setOnClickListener(BukuTesClickListener(this, 15))
        binding!!.llNext.setOnClickListener(ClickRouter2(this, 12))
        binding!!.llSelesai.setOnClickListener(ClickHandler2(this, 13))
        binding!!.ivBack.setOnClickListener(SwitchClickListener(this, 14))
        binding!!.ivShare.setOnClickListener(ClickHandler(this, 11))

        // Back steps to the previous page and leaves on the first one
        onBackPressedDispatcher.addCallback {
            // While materiList is null, the callback takes the key press and does nothing.
            // Otherwise, from index 2 Back shows page 1, and from index 0 it finishes the
            // activity.
            if (materiList != null) {
                var index = indexMateri
                if (index > 0) {
                    index--
                    indexMateri = index
                    showCurrentMateri()
                } else {
                    finish()
                }
            }
        }
    }

    override fun showComment(comment: Comment) {
    }
}
