/*
 * Screen that builds its views by ID lookup, lists Konselor items, and lets the user open one or
 * toggle a like on it. onCreate builds ActivityChatbotEndBinding, wires up the toolbar, click
 * handlers and back callback, and then requests the list through a new ChatbotEndPresenter's
 * ValmevelService. The result arrives in showKonselors, which installs a KonselorAdapter whose
 * listener handles item and like clicks. Each request first replaces apiService.callback, so the
 * callback must be set before the call whose response it should receive.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end

import app.clicks4.ClickHandler2
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.base.ModuleInstallActivity
import app.binding.BindingHolder
import app.binding.ActivityChatbotEndBinding
import app.chatbot.ChatbotEndBackCallback
import app.core2.setupTransparentStatusBar
import app.home.KonselorAdapter
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import org.json.JSONArray
import logging.AppLogger
import views.ViewFinder

class ChatbotEndActivity : ModuleInstallActivity(), ChatbotEndPresenter.ChatbotEndView {

    lateinit var binding: ActivityChatbotEndBinding
    /**
     * Created on first use through ServiceLocator.createLazy, and read only by the like-click
     * path.
     */
    private val presenter: Lazy<ChatbotEndPresenter>

    init {
        this.presenter = ServiceLocator.createLazy { ChatbotEndPresenter(this, this) }
    }

    /**
     * A new adapter replaces the old one on every call, so each result list is shown from scratch.
     */
    override fun showKonselors(konselors: ArrayList<Konselor>) {
        val adapter = KonselorAdapter(konselors).apply {
            listener = object : KonselorAdapter.KonselorActionListener {
                override fun onItemClick(konselor: Konselor) {
                    // Opens the detail screen only when the module named by
                    // module_feature_dallabex is in installedModules. Otherwise that module name
                    // is handed to onModuleClicked.
                    if (moduleManager.installedModules.contains(getString(R.string.module_feature_dallabex))) {
                        val intent = Intent()
                        // The target is named by string, so this code needs no compile-time
                        // reference to the class, but the class must exist under exactly this
                        // package and name.
                        intent.setClassName(
                            "com.allevio.mobile.siswa",
                            "com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity"
                        )
                        intent.putExtra("valmevelUserId", konselor.valmevelUserId)
                        intent.putExtra("source_key", "Asterbot")
                        intent.putExtra("voucher_code", "")
                        startActivity(intent)
                    } else {
                        onModuleClicked(getString(R.string.module_feature_dallabex))
                    }
                }

                override fun onLikeClick(position: Int, konselor: Konselor) {
                    AppLogger.log("favorite: ${konselor.valmevelUserId}")
                    // A null konselorId skips the request, but the local isLike toggle below still
                    // runs.
                    konselor.konselorId?.let {
                        val konselorId = it.toLong()
                        val endPresenter = presenter.value
                        val session = endPresenter.userSession
                        // The callback is set on the ApiClient before the request, so the response
                        // goes to LikeKonselorCallback and from there to onFavoriteChanged.
                        endPresenter.apiService.callback = LikeKonselorCallback(endPresenter)
                        try {
                            endPresenter.likeService.likeUnlikeValmevel(session.userId, session.userId, konselorId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The icon flips at once, without waiting for the server. For example, isLike
                    // true becomes false at konselors[position] and only that row is rebound. A
                    // null isLike leaves the row unchanged.
                    konselor.isLike?.let {
                        konselors[position].isLike = !it
                        notifyItemChanged(position)
                    }
                }
            }
        }
        (binding.rvKonselor as RecyclerView).adapter = adapter
    }

    /**
     * Receives likeStatus from LikeKonselorCallback and only logs it, because onLikeClick has
     * already updated the list.
     */
    override fun onFavoriteChanged(favorite: Boolean) {
        AppLogger.log("favoriteCallback: $favorite")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent means no layout params come from a parent. The root must be a
        // LinearLayout, or the cast in the binding call throws.
        val view = layoutInflater.inflate(R.layout.activity_chatbot_end, null, false)

        // Every required child view must be present in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Same pattern as before: a missing ID throws with its resource name, and a wrong view
        // class throws ClassCastException.
        val btnAsterbot = ViewFinder.findChildView(R.id.btn_asterbot, view) as CustomButton?
            ?: missingView(R.id.btn_asterbot)
        val btnDallabex = ViewFinder.findChildView(R.id.btn_dallabex, view) as CustomButton?
            ?: missingView(R.id.btn_dallabex)
        val cvDown = ViewFinder.findChildView(R.id.cvDown, view) as CardView?
            ?: missingView(R.id.cvDown)
        val ivInfo = ViewFinder.findChildView(R.id.iv_info, view) as ImageView?
            ?: missingView(R.id.iv_info)
        val layoutKonselor = ViewFinder.findChildView(R.id.layout_konselor, view) as ConstraintLayout?
            ?: missingView(R.id.layout_konselor)
        val rvKonselor = ViewFinder.findChildView(R.id.rv_konselor, view) as RecyclerView?
            ?: missingView(R.id.rv_konselor)
        val scrollView = ViewFinder.findChildView(R.id.scroll_view, view) as NestedScrollView?
            ?: missingView(R.id.scroll_view)
        // The toolbar stays untyped here and is wrapped by BindingHolder.bind. Its selfRefs is
        // later cast to TextView to set the title.
        val toolbarView = ViewFinder.findChildView(R.id.toolbar, view)
            ?: missingView(R.id.toolbar)
        val toolbar = BindingHolder.bind(toolbarView)
        val tvInfoDesc = ViewFinder.findChildView(R.id.tv_info_desc, view) as TextView?
            ?: missingView(R.id.tv_info_desc)
        val tvInfoTitle = ViewFinder.findChildView(R.id.tv_info_title, view) as TextView?
            ?: missingView(R.id.tv_info_title)
        val tvKonselor = ViewFinder.findChildView(R.id.tv_konselor, view) as TextView?
            ?: missingView(R.id.tv_konselor)

        // binding is assigned before the request at the end of onCreate is sent, so a result
        // delivered to showKonselors finds rvKonselor ready.
        binding = ActivityChatbotEndBinding(
            view as LinearLayout,
            btnAsterbot,
            btnDallabex,
            cvDown,
            ivInfo,
            layoutKonselor,
            rvKonselor,
            scrollView,
            toolbar,
            tvInfoDesc,
            tvInfoTitle,
            tvKonselor
        )
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton()
        ((binding.toolbar as BindingHolder).selfRefs as TextView).text = getString(R.string.asterbot)

        // Each handler gets this activity and its own integer; what the integer selects is decided
        // inside the handler class.
        binding.cvDown.setOnClickListener(app.clicks4.ClickHandler(this, 19))
        binding.btnAsterbot.setOnClickListener(ClickHandler2(this, 22))
        binding.btnDallabex.setOnClickListener(app.clicks4.BukuTesClickListener(this, 20))
        // Passing this as LifecycleOwner ties the callback to the activity's lifecycle, so the
        // dispatcher drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ChatbotEndBackCallback(this))

        // This presenter is separate from the lazy one. Its callback is set before the fetch so
        // the response goes to KonselorRecommendationCallback.
        val endPresenter = ChatbotEndPresenter(this, this)
        endPresenter.apiService.callback = KonselorRecommendationCallback(endPresenter)
        // The same empty JSONArray fills all six array arguments, and the trailing true, 0 and 3
        // are passed exactly as written.
        val array = JSONArray()
        val userId = endPresenter.userSession.userId
        endPresenter.likeService.fetchValmevelByFilterWithLike(userId, array, array, array, array, array, array, true, 0, 3)
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
