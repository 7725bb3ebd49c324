/*
 * Shows the OVO payment form and receives the payment's outcome as a broadcast. Views are looked
 * up once into a small Binding holder. The pay button and the own-number checkbox are given
 * listeners built with this activity. A receiver that other apps cannot reach is registered in
 * onCreate and unregistered in onDestroy. The loading dialog is built up front so that other
 * classes can show or dismiss it.
 */
package com.allevio.mobile.siswa.ui.pembayaran.ovo

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import app.ovo.OvoPaymentReceiver
import app.ovo.OvoSamePhoneListener
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R

/**
 * Pays a transaction ("transaksiId", "totalBiaya", "transaksiTipe") with OVO: the phone number,
 * or the user's own with the checkbox, then the pay button (app.clicks2.ClickActionListener kind
 * 16) sends the checkout. The result comes as a broadcast ([ACTION_OVO_RESULT], its JSON under
 * "data") that [OvoPaymentReceiver] turns into [HasilPembayaranOvoActivity].
 */
class DetailPembayaranOvoActivity : NetworkAwareActivity() {

    /**
     * Looks up the four views once from the given root. The root must contain every id: a missing
     * one fails while the Binding is built, because each field has a non-null type.
     */
    class Binding(root: View) {
        val tvTotal: TextView = root.findViewById(R.id.tvTotal)
        val etPhone: EditText = root.findViewById(R.id.etPhone)
        val cbUseOwnNumber: AppCompatCheckBox = root.findViewById(R.id.cbUseOwnNumber)
        val btnBayar: TextView = root.findViewById(R.id.btnBayar)
        /** The phone field under the names app.clicks2.ClickActionListener 16 and app.vellatia.ClickDispatcher use. */
        val etNomorHp get() = etPhone
        /**
         * A second alias for the same EditText. etPhone, etNomorHp and etPhoneNumber all return
         * one field.
         */
        val etPhoneNumber get() = etPhone
    }

    /**
     * Set in onCreate, so it is null before then. Other classes reach the views through it.
     */
    var binding: Binding? = null
    var userPreferenceManager: UserPreferenceManager? = null
    var loadingDialog: AlertDialog? = null
    var dialog: AlertDialog? = null
    /**
     * Created together with the activity, so the same instance is registered in onCreate and
     * unregistered in onDestroy.
     */
    private val receiver = OvoPaymentReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_pembayaran_ovo)
        binding = Binding(findViewById(R.id.detailPembayaranOvoRoot))
        enableToolbarBackButton()
        setToolbarTitle("OVO")
        userPreferenceManager = UserPreferenceManager(this)
        // A missing "totalBiaya" extra shows as an amount of 0.
        binding!!.tvTotal.text = RupiahFormatter.format(intent.getIntExtra("totalBiaya", 0))
        binding!!.cbUseOwnNumber.setOnCheckedChangeListener(OvoSamePhoneListener(this))
        binding!!.btnBayar.setOnClickListener(app.clicks2.ClickActionListener(this, 16))
        // Non-cancelable, so back or an outside tap cannot close it; only a dismiss call can.
        loadingDialog = AlertDialog.Builder(this).setMessage("Memproses pembayaran").setCancelable(false).create()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        // ACTION_OVO_RESULT is the filter's only action.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(ACTION_OVO_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Each call builds a new non-cancelable dialog and stores it in dialog. The user cannot close
     * it, so only code holding this field can dismiss it.
     */
    fun showWaitingDialog() {
        dialog = AlertDialog.Builder(this).setMessage("Selesaikan pembayaran di aplikasi OVO").setCancelable(false).create()
        dialog!!.show()
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate, once, before the base class tears the activity
        // down.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    companion object {
        /**
         * Must match the action that senders put on the result broadcast, because the IntentFilter
         * in onCreate accepts only this string.
         */
        const val ACTION_OVO_RESULT = "com.allevio.mobile.siswa.OVO_PAYMENT_RESULT"
    }
}
