/*
 * Builds the subscriptions screen from two independent list requests. One SubsListLoader fetches
 * the subscribable features for the app's group, and the other fetches the packages the stored
 * user has subscribed to. Each loader's callback swaps its answer into its own adapter and
 * notifies it. Both loads are fired one after another at the end of onCreate, and only the feature
 * callback stops the swipe-refresh spinner.
 */
package com.allevio.mobile.siswa.ui.subscription

import app.seltedor.ScreenActionListener
import android.view.View
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.listeners.refresh.RefreshHandler
import app.subscription.SubsFiturAdapter
import app.subscription.SubscriptionAdapter
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsFitur
import com.allevio.mobile.siswa.data.model.Subscription
import config.ApiConstants

/**
 * Langganan: the features one can subscribe to (presenter) and the user's subscribed packages
 * (loader). Taps go through the dispatchers: a feature opens its packages (kind 5 of
 * app.seltedor.institusi.ItemClickListener), a package its detail (kind 18 of
 * app.click4.ClickDispatcher), history is kind 26 of app.seltedor.ScreenActionListener, back kind
 * 0 of app.subscription.NavigationClickListener, pull-to-refresh app.listeners.refresh.RefreshHandler.
 */
class SubscriptionActivity : NetworkAwareActivity() {
    /**
     * Sends the feature list request; its answer replaces fiturAdapter's whole list and ends the
     * refresh indicator.
     */
    var presenter: SubsListLoader<SubsFitur>? = null
    var loader: SubsListLoader<Subscription>? = null
    val fiturAdapter = SubsFiturAdapter()
    val subscriptionAdapter = SubscriptionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        findViewById<View>(R.id.tvRiwayat).setOnClickListener(ScreenActionListener(this, 26))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.langganan))
        fiturAdapter.context = this
        // Both adapters start with empty lists, so rows appear only once a loader's callback
        // replaces these lists.
        fiturAdapter.features = emptyList()
        subscriptionAdapter.context = this
        subscriptionAdapter.subscriptions = emptyList()
        findViewById<RecyclerView>(R.id.rvFitur).apply { layoutManager = LinearLayoutManager(context); adapter = fiturAdapter }
        findViewById<RecyclerView>(R.id.rvSubscription).apply { layoutManager = LinearLayoutManager(context); adapter = subscriptionAdapter }
        val swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener(RefreshHandler(this, 1))
        // idName is null, so load() never adds an id and the request carries only groupId. The
        // callback replaces the list instead of appending, so a repeated load does not duplicate
        // rows.
        presenter = SubsListLoader(this, SubsFitur::class.java, "/vcrbaru.fitursubscribe/get-list-fitur-subscribe", null,
            mapOf("groupId" to ApiConstants.GROUP_ID)) {
            fiturAdapter.features = it
            fiturAdapter.notifyDataSetChanged()
            swipeRefresh.isRefreshing = false
        }
        // The user id is read from preferences once, here, and every later load of this loader
        // sends that captured value. This callback leaves swipeRefresh untouched.
        loader = SubsListLoader(this, Subscription::class.java, "/vcrbaru.subscribedvoucher/get-list-paket-kamu", null,
            mapOf("userId" to UserPreferenceManager(this).userId)) {
            subscriptionAdapter.subscriptions = it
            subscriptionAdapter.notifyDataSetChanged()
        }
        // Both loads use the default id 0, which SubsListLoader would drop anyway because idName
        // is null.
        presenter!!.load()
        loader!!.load()
    }
}
