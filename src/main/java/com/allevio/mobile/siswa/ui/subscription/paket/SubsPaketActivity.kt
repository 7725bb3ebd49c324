/*
 * Lets the user pick one of a feature's packages and start buying it. The loader fetches the
 * packages for the fiturId extra into items, a list the PaketAdapter shares. Picking a package
 * stores it, shows its price and enables the buy button. A SubscriptionChecker answer then opens
 * the payment screen with the returned transactionId and the chosen package's id and price.
 */
package com.allevio.mobile.siswa.ui.subscription.paket

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import app.subscription.SubscriptionChecker
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsFitur
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PembayaranBelreZaActivity
import com.allevio.mobile.siswa.ui.subscription.SubsListBinding
import com.allevio.mobile.siswa.ui.subscription.SubsListLoader
import org.json.JSONObject

/**
 * A feature's subscription packages ("fiturId"; paketId holds it and refreshing reloads it, kind
 * of app.callbacks3.CallbackDispatcher). Buying the chosen package (kind 14 of
 * app.callbacks2.ClickHandler) orders its transaction through subscriptionChecker; the ordered
 * transaction is then paid with Koin Pintar.
 */
class SubsPaketActivity : NetworkAwareActivity(), PaketAdapter.OnPaketSelectedListener,
    SubscriptionChecker.SubscriptionCheckListener {
    var binding: SubsListBinding? = null
    var presenter: SubsListLoader<SubsFitur>? = null
    var subscriptionChecker: SubscriptionChecker? = null
    /**
     * Holds the feature id from the fiturId extra; it is the value load sends as fiturId.
     */
    var paketId = 0L
    var selectedPaket: SubsFitur? = null
    /**
     * The adapter wraps this same list, so clearing and refilling it changes what the adapter
     * shows.
     */
    val items = mutableListOf<SubsFitur>()
    val adapter = PaketAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubsListBinding(layoutInflater.inflate(R.layout.activity_subs_paket, null))
        setContentView(binding!!.root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.langganan))
        paketId = intent.getLongExtra("fiturId", 0L)
        adapter.listener = this
        binding!!.recyclerView!!.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView!!.adapter = adapter
        subscriptionChecker = SubscriptionChecker(this, this)
        // With no fixed parameters the request carries only fiturId. The callback clears the list
        // before refilling it, so reloads do not stack rows.
        presenter = SubsListLoader(this, SubsFitur::class.java, "/vcrbaru.paketsubscribe/get-list-paket-by-fitur-id", "fiturId", emptyMap()) {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // With no fiturId extra (0), nothing is loaded and the list stays empty.
        if (paketId > 0L) presenter!!.load(paketId)
    }

    override fun onPaketSelected(paket: SubsFitur) {
        selectedPaket = paket
        findViewById<TextView>(R.id.tvHarga).text = RupiahFormatter.format(paket.harga ?: 0)
        // The buy button is enabled only after a choice, and each choice installs a new handler
        // carrying that package.
        findViewById<View>(R.id.btnBeli).isEnabled = true
        findViewById<View>(R.id.btnBeli).setOnClickListener(app.callbacks2.ClickHandler(14, this, paket))
    }

    /** The package's transaction is ordered: pay it with Koin Pintar. */
    override fun onSubscriptionLoaded(response: JSONObject?) {
        // A null response, or one without transactionId, gives 0 through optLong and the elvis
        // operator. With no package chosen, paketId and harga are also 0.
        startActivity(Intent(this, PembayaranBelreZaActivity::class.java)
            .putExtra("paymentType", "SUBSCRIBE_VOUCHER")
            .putExtra("transactionId", response?.optLong("transactionId") ?: 0L)
            .putExtra("paketId", selectedPaket?.paketId ?: 0L)
            .putExtra("harga", selectedPaket?.harga ?: 0))
    }
}
