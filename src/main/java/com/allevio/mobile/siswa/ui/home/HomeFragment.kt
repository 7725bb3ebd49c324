/*
 * Builds the student home screen inside the dashboard. It binds the layout by hand and fills the
 * section containers with child fragments, chosen by school level, stored location and the journey
 * flag. It also ties the scroll view to status bar styling and analytics. onViewCreated fixes the
 * order: status bar, arguments, preferences and presenter, child fragments, data load, click
 * listeners, then the course visibility tracker. loadData gives the presenter's shared RPC client
 * a review check or a profile fetch, setting its callback first, and results return through the
 * HomePresenter.View, AccountChecker.View and LogoutPresenter.LogoutView overrides. Hansel action
 * listeners live from onResume to onPause, and scroll listeners from onViewCreated to
 * onDestroyView.
 */
package com.allevio.mobile.siswa.ui.home

import account.AccountChecker
import app.analytics.AnalyticsTracker
import app.analytics.EventTracker
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import config.ApiConstants
import app.base.BaseMvpFragment
import app.base.dpToPx
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.preference.LocationPreference
import com.allevio.mobile.siswa.data.model.preference.SiswaPreference
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.ChatbotActivity
import com.allevio.mobile.siswa.ui.dashboard.home.searchall.SearchAllActivity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.google.firebase.messaging.FirebaseMessaging
import databinding.FragmentHomeNewBinding
import databinding.LayoutBannerJourneyBinding
import databinding.LayoutBannerKonselingHomeBinding
import app.binding.LayoutBinding
import io.hansel.hanselsdk.Hansel
import io.hansel.hanselsdk.HanselActionListener
import io.hansel.ujmtracker.HanselTracker
import app.callbacks.DispatchListener
import logging.AppLogger
import app.auth.logout.LogoutPresenter
import org.json.JSONException
import org.json.JSONObject
import app.ui.LocationPrefs as LocationPreferenceManager
import app.ui.ProgressivePreferences as ProgressivePreferenceManager
import app.ui.PreferenceProvider as SiswaPreferenceManager
import app.ui.UserPreferenceManager
import app.home.MelraBexFragment
import app.home.PelnoLiaFragment
import app.home.CampusFragment
import app.home.CertificateFragment
import app.home.HomeFeatureFragment
import app.home.HomeInfoFragment
import app.home.HomeScholarshipFragment
import app.home.HomeSchoolFragment
import app.home.HomeTopFragment
import app.home.JourneyPintarFragment
import app.home.KampusFragment
import app.home.DallabexFragment
import app.home.SeltedorFragment
import app.home.MinatBakatFragment
import app.home.ProfileCallback
import app.home.RekomendasiJurusanFragment
import app.home.RekomendasiKampusFragment
import app.home.RuangPintarFragment
import app.home.TesPintarFragment
import app.ui.home.TeldaVikFragment
import rpc.TransactionService as KonselingService
import app.core2.setupPrimaryStatusBar
import app.core2.setupTransparentStatusBar
import app.text.HtmlHelper as HtmlUtils
import app.util.AppUtils
import views.ViewFinder as ViewLookup
import java.util.Calendar

/**
 * Acts as the view for three presenters and as both the pull-to-refresh and Hansel action
 * listener; because binding unwraps with !!, any access after onDestroyView throws, so the scroll
 * callbacks check _binding first.
 */
class HomeFragment : BaseMvpFragment(), HomePresenter.View, AccountChecker.View, LogoutPresenter.LogoutView,
    SwipeRefreshLayout.OnRefreshListener, HanselActionListener {

    /**
     * Set at the end of onCreateView and cleared in onDestroyView; binding below unwraps it with
     * !!, so it may only be read while a view exists.
     */
    private var _binding: FragmentHomeNewBinding? = null
    private val binding get() = _binding!!
    /**
     * Resolved on first use, which needs an attached fragment; it is the module key sent to
     * DashboardActivity.onModuleClicked by the banner button and by the deep-link error path in
     * loadData.
     */
    private val moduleDallabex by lazy { getString(R.string.module_feature_dallabex) }
    private var isLogin : Boolean = false
    /**
     * Comes from the fragment arguments or is raised by onSesiFetched, and loadData clears it when
     * it acts on it.
     */
    private var isDeeplinkDallabexError : Boolean = false
    private var isCourseShowed = false
    /**
     * Last known side of the status bar scroll threshold, so the style changes only on a crossing;
     * it starts false, matching the transparent bar set first.
     */
    private var oldValue = false
    /**
     * Kept, like the listener below, so onDestroyView can unregister the exact instances it added.
     */
    private var courseScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var statusBarScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * These lateinit fields are all assigned in setupPreference, which must run before
     * setupFragment or loadData reads them or they throw UninitializedPropertyAccessException.
     */
    private lateinit var presenter: HomePresenter
    private lateinit var locationPref: LocationPreference
    private lateinit var locationPrefManager: LocationPreferenceManager
    private lateinit var progressivePreferenceManager: ProgressivePreferenceManager
    private lateinit var siswaPreferenceManager: SiswaPreferenceManager
    private lateinit var siswaPreference: SiswaPreference
    private lateinit var userPreferenceManager: UserPreferenceManager

    companion object {
        /**
         * Argument key read in setupData.
         */
        private const val IS_LOGIN = "isLogin"
        /**
         * Pixel offset subtracted from a section's top in the Hansel scroll actions.
         */
        private const val SUBTRACT_VAR = 300

        /** The journey banner's tap (app.clicks4.ClickHandler 22) opens the journey link. */
        @JvmStatic
        fun openJourneyLink(fragment: HomeFragment, view: View) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/journey-platinum-android"))
            // The ActivityNotFoundException catch comes first because the broader Exception catch
            // would otherwise take it; both cases report through displayFailure instead of
            // crashing.
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                fragment.displayFailure("No Activity found to handle Intent")
            } catch (e: Exception) {
                fragment.displayFailure(e.message)
            }
        }

        /** The rapor banner's tap (app.clicks4.ClickHandler2 26): the student's rapor. */
        @JvmStatic
        fun openRapor(fragment: HomeFragment, v: View?) {
            // Starts RaporActivity with no extras, the same target as the flBannerRapor click
            // listener.
            fragment.startActivity(Intent(fragment.context, RaporActivity::class.java))
        }

        /** A Hansel nudge event, as app.callbacks.DispatchListener hands it on. */
        @JvmStatic
        fun onHanselNudgeEvent(fragment: HomeFragment, event: String?, attribution: HashMap<String, Any>?) {
            // Without attribution data nothing is logged or tracked.
            if (attribution == null) return
            // The show event only logs four attribution fields; any other event is matched on
            // nudge_name in order, the first match logs one analytics event, and an unknown name
            // does nothing.
            if ("hansel_nudge_show_event" == event) {
                AppLogger.log("Hansel Nudge: %s", attribution["interaction_map_name"])
                AppLogger.log("Hansel Nudge: %s", attribution["nudge_name"])
                AppLogger.log("Hansel Nudge: %s", attribution["nudge_type"])
                AppLogger.log("Hansel Nudge: %s", attribution["app_id"])
            } else if ("Minat_Pintar" == attribution["nudge_name"]) {
                // Example: event "x" with nudge_name "Dallabex_Pintar" fails the show-event and
                // Minat_Pintar tests, then matches the next one and logs "dallabex pintar home".
                EventTracker.provider.getInstance(fragment.requireActivity().application).logEvent("minat pintar home")
            } else if ("Dallabex_Pintar" == attribution["nudge_name"]) {
                EventTracker.provider.getInstance(fragment.requireActivity().application).logEvent("dallabex pintar home")
            } else if ("Seltedor_Pintar_Home" == attribution["nudge_name"]) {
                EventTracker.provider.getInstance(fragment.requireActivity().application).logEvent("seltedor pintar home")
            } else if ("Fitur_Lainnya" == attribution["nudge_name"]) {
                EventTracker.provider.getInstance(fragment.requireActivity().application).logEvent("fitur lainnya home")
            }
        }
    }

    private fun checkAccount() {
        // Passes this fragment as the AccountChecker.View; the isDeactivated override below
        // decides whether to log out.
        AccountChecker(requireActivity(), this).check()
    }

    fun isShowRekomendasiJurusan() {
        // Reloads siswaPreference as a side effect, though only the progressive preference flag
        // decides the visibility.
        siswaPreference = siswaPreferenceManager.loadValue()
        AppLogger.log("isTesSolderenDone: ${progressivePreferenceManager.isTesSolderenDone}")
        if (progressivePreferenceManager.isTesSolderenDone) {
            binding.flRekomendasiJurusan.visibility = View.VISIBLE
        } else {
            binding.flRekomendasiJurusan.visibility = View.GONE

        }
    }

    /**
     * Defaults to true, and onRefresh and onViewCreated use that default; onSesiFetched passes
     * false so the review check is not sent again.
     */
    fun loadData(isRefresh : Boolean = true) {
        if (isRefresh) {
            val rpcClient = presenter.rpcClient
            // The RPC client is shared through the presenter, so its callback is replaced before
            // each call to route this reply to CheckReviewCallback.
            rpcClient.callback = CheckReviewCallback(presenter)
            try {
                // A thrown call is only logged, and the rest of loadData still runs.
                KonselingService(rpcClient).checkUnreviewedConsultation(ApiConstants.TOKEN, presenter.userPreferenceManager.getUserId())
            } catch (e: Exception) {
                AppLogger.error(e, "checkReviewKonselor catchError: ")
            }
        }

        // When the user preference store holds any entry, only the Firebase messaging token is
        // fetched; an empty store triggers a profile fetch by user id instead.
        if (userPreferenceManager.preferences.all.size != 0) {
            // The token listener is attached only while the presenter's fragment has an activity;
            // the completed task, successful or not, goes to presenter.onTokenReceived.
            if (presenter.fragment.activity != null) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> presenter.onTokenReceived(task) }
            }
        } else {
            // Routes the profile reply to ProfileCallback by replacing the client's callback
            // before the call.
            presenter.rpcClient.callback = ProfileCallback(presenter)
            try {
                presenter.apiService.getProfileSiswaByUserId(ApiConstants.TOKEN, presenter.userPreferenceManager.getUserId())
            } catch (e: Exception) {
                e.printStackTrace()
                // Unlike the review check, a failed profile fetch is shown to the user with the
                // exception message.
                displayFailure(e.message)
            }
        }

        // Runs setupFragment again, so each refresh replaces every section with fresh fragment
        // instances and reapplies all visibility rules.
        setupFragment()

        // The flag is cleared once acted on, so the message and the module click happen only once.
        if (isDeeplinkDallabexError) {
            isDeeplinkDallabexError = false
            displayFailure("Download Dallabex Pintar terlebih dahulu")
            (activity as DashboardActivity).onModuleClicked(moduleDallabex)
        }
    }

    private fun setupData() {
        arguments?.let {
            // Missing arguments leave both flags at false; the deep-link flag is read under the
            // dashboard package key.
            isLogin = it.getBoolean(IS_LOGIN, false)
            isDeeplinkDallabexError = it.getBoolean("com.allevio.mobile.siswa.ui.dashboard.ERROR_DEEPLINK_KONSELOR", false)
        }
    }

    private fun setupFragment() {
        // Stages every container replacement in one transaction, committed near the end of this
        // method.
        val childFm = childFragmentManager
        val ft = childFm.beginTransaction()
        ft.replace(binding.flTop.id, HomeTopFragment())
        ft.replace(binding.flInfoTerbaru.id, HomeInfoFragment())
        ft.replace(binding.flFiturLainnya.id, HomeFeatureFragment())
        ft.replace(binding.flPelnoLia.id, PelnoLiaFragment())
        ft.replace(binding.flTelmeVan.id, SeltedorFragment())
        // Below API 23 no fragment is placed in flDallabexPintar, so that container stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ft.replace(binding.flDallabexPintar.id, DallabexFragment())
        }
        ft.replace(binding.flMelraBex.id, MelraBexFragment())
        ft.replace(binding.flTesPintar.id, TesPintarFragment())
        ft.replace(binding.flRuangPintar.id, RuangPintarFragment())
        ft.replace(binding.flSollatixPintar.id, HomeScholarshipFragment())
        ft.replace(binding.flTeldaVik.id, TeldaVikFragment())

        // A school level of "SMP" places the school recommendation and MinatBakat sections; any
        // other level places the campus sections plus either the certificate or the journey
        // section.
        if (userPreferenceManager.getSchoolLevel().equals("SMP")) {

            AppLogger.log("Location Pref Lat: %s", locationPref.latitude)
            AppLogger.log("Location Pref Long: %s", locationPref.longitude)
            AppLogger.log("Location Pref Manager Lat: %s", locationPref.latitude)
            AppLogger.log("Location Pref Manager Long: %s", locationPref.longitude)

            // Example: latitude -6.2 and longitude 106.8 pass on the longitude test; the -999.0
            // defaults from setupPreference fail both tests, so no school fragment is placed and
            // the container keeps its layout visibility.
            if (locationPref.latitude > 0.00 || locationPref.longitude > 0.00) {
                ft.replace(binding.flRekomendasiSekolah.id, HomeSchoolFragment())
                binding.flRekomendasiSekolah.visibility = View.VISIBLE
            }

            // flDanaPintar is hidden on both branches.
            binding.flDanaPintar.visibility = View.GONE

            binding.flRekomendasiKampus.visibility = View.GONE
            ft.replace(binding.flMiveBex.id, MinatBakatFragment())
            binding.flJourneyPintar.visibility = View.GONE
            binding.flTesPsikologi.visibility = View.GONE
            binding.flMiveBex.visibility = View.VISIBLE
        } else {
            ft.replace(binding.flRekomendasiKampus.id, RekomendasiKampusFragment())
            ft.replace(binding.flFeaturedKampus.id, CampusFragment())
            ft.replace(binding.flZenteTec.id, KampusFragment())

            binding.flDanaPintar.visibility = View.GONE

            binding.flBannerDallabex.visibility = View.GONE
            // Here flRekomendasiSekolah is hidden only when a positive coordinate is stored;
            // otherwise its visibility is left unchanged.
            if (locationPref.latitude > 0.00 || locationPref.longitude > 0.00) {
                binding.flRekomendasiSekolah.visibility = View.GONE
            }
            binding.flRekomendasiKampus.visibility = View.VISIBLE

            binding.flMiveBex.visibility = View.GONE
            // The "isSobatJourney" flag chooses CertificateFragment in flTesPsikologi or
            // JourneyPintarFragment in flJourneyPintar, and only the chosen container is made
            // visible.
            if (userPreferenceManager.preferences.getBoolean("isSobatJourney", false)) {
                ft.replace(binding.flTesPsikologi.id, CertificateFragment())
                binding.flJourneyPintar.visibility = View.GONE
                binding.flTesPsikologi.visibility = View.VISIBLE
            } else {
                ft.replace(binding.flJourneyPintar.id, JourneyPintarFragment())
                binding.flJourneyPintar.visibility = View.VISIBLE
                binding.flTesPsikologi.visibility = View.GONE
            }
        }

        ft.replace(binding.flRekomendasiJurusan.id, RekomendasiJurusanFragment())
        // Sets flRekomendasiJurusan visibility at once, while its fragment is still waiting for
        // the commit below.
        isShowRekomendasiJurusan()

        // commitAllowingStateLoss lets the transaction run even after the host has saved its
        // state, at the cost that it can be lost if that saved state is later restored.
        ft.commitAllowingStateLoss()
        // The same "isSobatJourney" flag also decides whether the chatbot entry is shown.
        if (userPreferenceManager.preferences.getBoolean("isSobatJourney", false)) {
            binding.layoutChatbot.visibility = View.VISIBLE
        } else {
            binding.layoutChatbot.visibility = View.GONE
        }

        // Both banner texts are string resources parsed as HTML, so markup in them renders as
        // styled text.
        binding.bannerJourney.tvTitle.text = HtmlUtils.fromHtml(getString(R.string.tepat_sasaran))
        binding.bannerJourney.tvText.text = HtmlUtils.fromHtml(getString(R.string.ikuti_tes_psikologi))
    }

    private fun setupListener() {
        // A pull gesture goes to onRefresh below.
        binding.swipeRefresh.setOnRefreshListener(this)

        binding.llSearch.setOnClickListener {
            startActivity(Intent(activity, SearchAllActivity::class.java))
        }

        // Needs the host activity to be a DashboardActivity; any other host throws
        // ClassCastException on tap.
        binding.bannerDallabexHome.btnDallabex.setOnClickListener {
            (activity as DashboardActivity).onModuleClicked(moduleDallabex)
        }

        binding.flBannerRapor.setOnClickListener {
            startActivity(Intent(context, RaporActivity::class.java))
        }

        binding.layoutChatbot.setOnClickListener {
            val analyticsTracker = AnalyticsTracker.getInstance(requireActivity().application)
            // The current time is formatted with the pattern above and sent as the "start session"
            // value of the "asterbot" event before the chatbot opens.
            val startTimeChatbot = AppUtils.formatDate(Calendar.getInstance().timeInMillis, "EEEE, dd MMMM yyyy \u2022 HH:mm")
            analyticsTracker.trackEventWithPayload("asterbot", hashMapOf<String, Any>("start session" to startTimeChatbot))
            val context = requireContext()
            context.startActivity(Intent(context, ChatbotActivity::class.java))
        }

        binding.flBannerJourney.setOnClickListener(app.clicks4.ClickHandler(this, 22))
    }

    private fun setupPreference() {
        // The managers get the application context instead of the activity; the !! on the next
        // line throws if the fragment is not attached.
        userPreferenceManager = UserPreferenceManager(context?.applicationContext)
        progressivePreferenceManager = ProgressivePreferenceManager(context?.applicationContext!!)
        siswaPreferenceManager = SiswaPreferenceManager(requireContext())
        locationPrefManager = LocationPreferenceManager(context?.applicationContext)
        siswaPreference = siswaPreferenceManager.loadValue()
        val preferences = locationPrefManager.preferences
        // Coordinates are stored as strings and parsed here; a missing key gives -999.0, and a
        // stored string that is not a number makes parseDouble throw NumberFormatException, which
        // nothing here catches.
        locationPref = LocationPreference(
            preferences.getBoolean("FIRST_TIME_LOCATION", false),
            java.lang.Double.parseDouble(preferences.getString("LATITUDE_KEY", "-999.00")),
            java.lang.Double.parseDouble(preferences.getString("LONGITUDE_KEY", "-999.00"))
        )
        // The presenter is created last, after the managers it receives.
        presenter = HomePresenter(this, this, userPreferenceManager, progressivePreferenceManager)
    }

    private fun setHanselEventListener() {
        // Runs on every scroll change; the _binding check lets a callback that arrives after
        // onDestroyView return without touching the cleared binding.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            if (_binding != null) {
                // Track the first time the course section scrolls into view
                val rect = Rect()
                binding.nestedScrollView.getHitRect(rect)
                // getLocalVisibleRect overwrites rect with the visible part of flTelmeVan.
                // isCourseShowed limits the event to once per view, and onCreateView resets it.
                if (binding.flTelmeVan.getLocalVisibleRect(rect) && !isCourseShowed) {
                    AppLogger.log("Course visible!")
                    isCourseShowed = true
                    AnalyticsTracker.getInstance(requireActivity().application).trackSimpleEvent("course home screen")
                }
            }
        }
        courseScrollListener = listener
        // Registered on the scroll view's observer and kept in courseScrollListener so it can be
        // removed later.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    private fun registerHanselListener() {
        // Registered on every resume and removed by name in onPause, so these actions reach this
        // fragment only while it is resumed.
        Hansel.registerHanselActionListener("Minat Pintar") {
            // Each action scrolls to the section after the one named, for example "Minat Pintar"
            // to flDallabexPintar. The target lands SUBTRACT_VAR pixels below the top: a section
            // top of 1200 scrolls to 900.
            binding.nestedScrollView.smoothScrollTo(0, binding.flDallabexPintar.top - SUBTRACT_VAR)
        }
        Hansel.registerHanselActionListener("Dallabex Pintar") {
            binding.nestedScrollView.smoothScrollTo(0, binding.flTelmeVan.top - SUBTRACT_VAR)
        }
        Hansel.registerHanselActionListener("Seltedor Pintar") {
            binding.nestedScrollView.smoothScrollTo(0, binding.flFiturLainnya.top - SUBTRACT_VAR)
        }
        Hansel.registerHanselActionListener("Fitur Lainnya") {
            // This action does not scroll; it only sets the Hansel user attribute IS_NEW_USER to
            // "0".
            Hansel.getUser().putAttribute("IS_NEW_USER", "0")
        }
        Hansel.registerHanselActionListener("Go To Seltedor Pintar") {
            // The two "Go To" actions open other screens instead of scrolling within this one.
            SeltedorDashboardActivity.start(requireContext())
        }
        Hansel.registerHanselActionListener("Go To Pendaftaran Kampus") {
            startActivity(Intent(activity, DashboardZenteTecActivity::class.java))
        }
    }

    private fun registerHanselNudgeEvent() {
        // The events reach onHanselNudgeEvent through app.callbacks.DispatchListener.
        HanselTracker.registerListener(DispatchListener(this, 0))
    }

    private fun setupStatusBar(activity: Activity, viewBackground: View) {
        // The bar starts transparent, which matches oldValue starting as false.
        activity.setupTransparentStatusBar(viewBackground)
        if (_binding != null) {
            val listener = ViewTreeObserver.OnScrollChangedListener {
                if (_binding != null) {
                    // Switch the status bar style only when the scroll position crosses the threshold
                    if ((binding.nestedScrollView.scrollY > 248.dpToPx(requireContext())) != oldValue) {
                        // Example: with a threshold of 600 pixels, scrolling from 550 to 650 flips
                        // the test to true, records it and switches to the primary bar; scrolling
                        // on to 900 changes nothing until the position drops back to 600 or below.
                        oldValue = binding.nestedScrollView.scrollY > 248.dpToPx(requireContext())
                        if (oldValue) {
                            // The primary style is applied against the fragment's root view, while
                            // the transparent style uses the background view passed in.
                            requireActivity().setupPrimaryStatusBar(requireView())
                        } else {
                            activity.setupTransparentStatusBar(viewBackground)
                        }
                    }
                }
            }
            statusBarScrollListener = listener
            binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        }
    }

    override fun isDeactivated(isLoggedIn: Boolean) {
        // A logged-out result with no attached activity does nothing, and a logged-in result is
        // ignored.
        if (!isLoggedIn) {
            val a = activity
            val logoutPresenter = if (a != null) LogoutPresenter(a, this) else null
            logoutPresenter?.logout()
        }
    }

    override fun loggingOut() {
        // Opens the login screen and finishes the host activity, so Back does not return to the
        // dashboard.
        val i = Intent(context, LoginActivity::class.java)
        startActivity(i)
        requireActivity().finish()
    }

    override fun needReviewKonselor(id: Long) {
        val builder = AlertDialog.Builder(requireContext())
        // Not cancelable, so the dialog closes only through the child1 click handler below.
        builder.setCancelable(false)

        val dialogReviewBinding = LayoutBinding.inflateReviewDialog(layoutInflater)
        builder.setView(dialogReviewBinding.root as View)

        val alertDialog = builder.create()

        (dialogReviewBinding.child1 as View).setOnClickListener {
            // Progress is shown on the presenter's view before the request is sent.
            val baseView = presenter.view
            baseView.showProgressDialog()
            val rpcClient = presenter.rpcClient
            // Routes the detail reply to DetailTransaksiCallback by replacing the shared client's
            // callback before the call.
            rpcClient.callback = DetailTransaksiCallback(presenter)
            try {
                // Example: id 42 gives {"/ksl.transaksi/get-detail-transaksi-rev1":
                // {"transaksiId": 42, "tipeValmevel": "Konselor"}}.
                val params = JSONObject()
                try {
                    val detail = JSONObject()
                    detail.put("transaksiId", id)
                    detail.put("tipeValmevel", "Konselor")
                    params.put("/ksl.transaksi/get-detail-transaksi-rev1", detail)
                } catch (e: JSONException) {
                    // Wrapping the JSONException sends it to the outer catch, which dismisses the
                    // progress dialog.
                    throw Exception(e)
                }
                val result = rpcClient.call(params)
                result?.getJSONObject(0)
            } catch (e: Exception) {
                // Progress is dismissed here only on failure; when the call succeeds it stays open
                // in this method.
                baseView.dismissProgressDialog()
                e.printStackTrace()
            }
            // The review dialog closes whether or not the request went out.
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    override fun onActionPerformed(action: String?) {
        // Only logs; each named action is handled by the listeners registered in
        // registerHanselListener.
        AppLogger.log("Hansel action: %s", action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tracked each time a view is created.
        AnalyticsTracker.getInstance(requireActivity().application).trackSimpleEvent("home screen")
        // Reset so the course event can fire once again for the new view.
        isCourseShowed = false
        val view = inflater.inflate(R.layout.fragment_home_new, container, false)

        // Bind the layout by hand; the first missing view aborts with its resource name
        val bannerJourney = ViewLookup.findChildView(R.id.bannerJourney, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bannerJourney))
        val tvText = ViewLookup.findChildView(R.id.tvText, bannerJourney) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerJourney.resources.getResourceName(R.id.tvText))
        val tvTitle = ViewLookup.findChildView(R.id.tvTitle, bannerJourney) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerJourney.resources.getResourceName(R.id.tvTitle))
        val bannerJourneyBinding = LayoutBannerJourneyBinding(bannerJourney as LinearLayout, tvText, tvTitle)

        val bannerDallabexHome = ViewLookup.findChildView(R.id.bannerDallabexHome, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bannerDallabexHome))
        val btnDallabex = ViewLookup.findChildView(R.id.btnDallabex, bannerDallabexHome) as CustomButton?
            ?: throw NullPointerException("Missing required view with ID: " + bannerDallabexHome.resources.getResourceName(R.id.btnDallabex))
        val imageView15 = ViewLookup.findChildView(R.id.imageView15, bannerDallabexHome) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerDallabexHome.resources.getResourceName(R.id.imageView15))
        val imageView16 = ViewLookup.findChildView(R.id.imageView16, bannerDallabexHome) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerDallabexHome.resources.getResourceName(R.id.imageView16))
        val imageView17 = ViewLookup.findChildView(R.id.imageView17, bannerDallabexHome) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerDallabexHome.resources.getResourceName(R.id.imageView17))
        val imageView18 = ViewLookup.findChildView(R.id.imageView18, bannerDallabexHome) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerDallabexHome.resources.getResourceName(R.id.imageView18))
        // Some views are looked up only to prove they exist and are not kept in the binding.
        ViewLookup.findChildView(R.id.textView53, bannerDallabexHome) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerDallabexHome.resources.getResourceName(R.id.textView53))
        ViewLookup.findChildView(R.id.textView63, bannerDallabexHome) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + bannerDallabexHome.resources.getResourceName(R.id.textView63))
        val bannerDallabexHomeBinding = LayoutBannerKonselingHomeBinding(bannerDallabexHome as ConstraintLayout, btnDallabex,
            imageView15, imageView16, imageView17, imageView18)

        ViewLookup.findChildView(R.id.flGardeVan, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flGardeVan))
        ViewLookup.findChildView(R.id.flBannerCustom, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flBannerCustom))
        val flBannerJourney = ViewLookup.findChildView(R.id.flBannerJourney, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flBannerJourney))
        val flBannerDallabex = ViewLookup.findChildView(R.id.flBannerDallabex, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flBannerDallabex))
        val flBannerRapor = ViewLookup.findChildView(R.id.flBannerRapor, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flBannerRapor))
        val flSollatixPintar = ViewLookup.findChildView(R.id.flSollatixPintar, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flSollatixPintar))
        val flMelraBex = ViewLookup.findChildView(R.id.flMelraBex, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flMelraBex))
        val flPelnoLia = ViewLookup.findChildView(R.id.flPelnoLia, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flPelnoLia))
        val flTeldaVik = ViewLookup.findChildView(R.id.flTeldaVik, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flTeldaVik))
        val flDanaPintar = ViewLookup.findChildView(R.id.flDanaPintar, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flDanaPintar))
        val flFeaturedKampus = ViewLookup.findChildView(R.id.flFeaturedKampus, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flFeaturedKampus))
        val flFiturLainnya = ViewLookup.findChildView(R.id.flFiturLainnya, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flFiturLainnya))
        val flInfoTerbaru = ViewLookup.findChildView(R.id.flInfoTerbaru, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flInfoTerbaru))
        val flJourneyPintar = ViewLookup.findChildView(R.id.flJourneyPintar, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flJourneyPintar))
        ViewLookup.findChildView(R.id.flKomunitasPintar, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flKomunitasPintar))
        val flDallabexPintar = ViewLookup.findChildView(R.id.flDallabexPintar, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flDallabexPintar))
        val flTelmeVan = ViewLookup.findChildView(R.id.flTelmeVan, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flTelmeVan))
        val flMiveBex = ViewLookup.findChildView(R.id.flMiveBex, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flMiveBex))
        val flZenteTec = ViewLookup.findChildView(R.id.flZenteTec, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flZenteTec))
        val flRekomendasiJurusan = ViewLookup.findChildView(R.id.flRekomendasiJurusan, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flRekomendasiJurusan))
        val flRekomendasiKampus = ViewLookup.findChildView(R.id.flRekomendasiKampus, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flRekomendasiKampus))
        val flRekomendasiSekolah = ViewLookup.findChildView(R.id.flRekomendasiSekolah, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flRekomendasiSekolah))
        val flRuangPintar = ViewLookup.findChildView(R.id.flRuangPintar, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flRuangPintar))
        val flTesPintar = ViewLookup.findChildView(R.id.flTesPintar, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flTesPintar))
        val flTesPsikologi = ViewLookup.findChildView(R.id.flTesPsikologi, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flTesPsikologi))
        val flTop = ViewLookup.findChildView(R.id.flTop, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flTop))
        ViewLookup.findChildView(R.id.iv_chatbot, view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_chatbot))
        ViewLookup.findChildView(R.id.iv_chatbot_bg, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_chatbot_bg))
        ViewLookup.findChildView(R.id.ivSearch, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivSearch))
        ViewLookup.findChildView(R.id.lavSearch, view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lavSearch))
        val layoutChatbot = ViewLookup.findChildView(R.id.layout_chatbot, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_chatbot))
        val llSearch = ViewLookup.findChildView(R.id.llSearch, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llSearch))
        ViewLookup.findChildView(R.id.lyGroupKampus, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lyGroupKampus))
        ViewLookup.findChildView(R.id.lyJourney, view) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lyJourney))
        val nestedScrollView = ViewLookup.findChildView(R.id.nestedScrollView, view) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nestedScrollView))
        // The inflated root must itself be a SwipeRefreshLayout; the cast throws
        // ClassCastException otherwise.
        val swipeRefresh = view as SwipeRefreshLayout
        ViewLookup.findChildView(R.id.tv_chatbot_name, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_chatbot_name))
        ViewLookup.findChildView(R.id.tvInfoSearch, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvInfoSearch))
        ViewLookup.findChildView(R.id.tvInfoTerbaru, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvInfoTerbaru))

        // swipeRefresh is passed twice, once as the binding's root and once as its swipeRefresh
        // field.
        _binding = FragmentHomeNewBinding(swipeRefresh, bannerJourneyBinding, bannerDallabexHomeBinding, flBannerJourney,
            flBannerDallabex, flBannerRapor, flSollatixPintar, flMelraBex,
            flPelnoLia, flTeldaVik, flDanaPintar, flFeaturedKampus,
            flFiturLainnya, flInfoTerbaru, flJourneyPintar, flDallabexPintar,
            flTelmeVan, flMiveBex, flZenteTec, flRekomendasiJurusan,
            flRekomendasiKampus, flRekomendasiSekolah, flRuangPintar, flTesPintar,
            flTesPsikologi, flTop, layoutChatbot, llSearch,
            nestedScrollView, swipeRefresh)
        return binding.root
    }

    override fun onDestroyView() {
        // The view is already detached here, so its own observer is a fresh one: the listeners
        // sit on the window's observer.
        val observer = requireActivity().window.decorView.viewTreeObserver
        // Each listener is removed only if it was added, then both references are dropped.
        courseScrollListener?.let { observer.removeOnScrollChangedListener(it) }
        statusBarScrollListener?.let { observer.removeOnScrollChangedListener(it) }
        courseScrollListener = null
        statusBarScrollListener = null
        super.onDestroyView()
        // _binding is cleared after super.onDestroyView, so any scroll callback that arrives later
        // sees null and returns.
        _binding = null
    }

    override fun onRefresh() {
        // The spinner stops at once, and loadData runs with isRefresh true, so the review check is
        // sent again.
        binding.swipeRefresh.isRefreshing = false
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The account is checked on every resume, not just on first display.
        checkAccount()
        registerHanselListener()
    }

    override fun onPause() {
        // These names must match those in registerHanselListener exactly, or that action is not
        // removed.
        Hansel.removeHanselActionListener("Minat Pintar")
        Hansel.removeHanselActionListener("Dallabex Pintar")
        Hansel.removeHanselActionListener("Seltedor Pintar")
        Hansel.removeHanselActionListener("Fitur Lainnya")
        Hansel.removeHanselActionListener("Go To Seltedor Pintar")
        Hansel.removeHanselActionListener("Go To Pendaftaran Kampus")
        super.onPause()
    }

    fun onRequestFailed(message: String?) {
        // Forwards the message to displayFailure unchanged.
        displayFailure(message)
    }

    override fun onSesiFetched(sesi : Sesi) {
        try {
            // Class.forName throws ClassNotFoundException when the review activity class is
            // absent, which sends control to the fallback; a failure to start the activity lands
            // there too.
            Class.forName("com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity")
            val context = requireContext()
            val intent = Intent()
            intent.putExtra("sesi", sesi)
            // The activity is addressed by package and class name strings instead of a class
            // reference.
            intent.setClassName("com.allevio.mobile.siswa",
                "com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity")
            context.startActivity(intent)
        } catch (e: Exception) {
            // The fallback raises the deep-link error flag so that loadData shows the message and
            // opens the dallabex module. It passes false so the review check is not sent again.
            isDeeplinkDallabexError = true
            loadData(false)
            AppLogger.error(e, "onSesiFetched: ")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs a DashboardActivity host, whose root becomes the background view for the
        // transparent bar.
        setupStatusBar(requireActivity(), (requireActivity() as DashboardActivity).root)

        // setupData and setupPreference fill the flags, managers and presenter that setupFragment
        // and loadData read, so their order here must stay; the listener setups only use the
        // binding from onCreateView.
        setupData()
        setupPreference()
        setupFragment()
        loadData()
        setupListener()
        setHanselEventListener()
    }

}
