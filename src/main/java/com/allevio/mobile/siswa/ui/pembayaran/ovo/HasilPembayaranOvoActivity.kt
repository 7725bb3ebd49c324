/*
 * Fills a result screen from the launching intent's extras, one text view per value. The back
 * image is connected to a ClickRouter built with this activity.
 */
package com.allevio.mobile.siswa.ui.pembayaran.ovo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.kampus.ads.ClickRouter
import app.core2.RupiahFormatter
import app.util.AppUtils
import com.allevio.mobile.siswa.R

/** The OVO payment result that [app.ovo.OvoPaymentReceiver] passes on: status, message, amount and date. */
class HasilPembayaranOvoActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hasil_pembayaran_ovo)
        // No toolbar back button is enabled here. Leaving the screen goes through this image's
        // listener.
        findViewById<View>(R.id.ivBack).setOnClickListener(ClickRouter(this, 19))
        setToolbarTitle("OVO")
        findViewById<TextView>(R.id.tvStatus).text = intent.getStringExtra("statusPayment")
        findViewById<TextView>(R.id.tvMessage).text = intent.getStringExtra("actionMessage")
        findViewById<TextView>(R.id.tvPhone).text = intent.getStringExtra("phone")
        // A missing "grossAmount" extra shows as an amount of 0.
        findViewById<TextView>(R.id.tvAmount).text = RupiahFormatter.format(intent.getIntExtra("grossAmount", 0))
        // The date extra is read as a Long and formatted with the pattern "dd MMMM yyyy - HH:mm":
        // day, full month name, year, then 24-hour time. A missing extra is passed as 0L.
        findViewById<TextView>(R.id.tvDate).text = AppUtils.formatDate(intent.getLongExtra("tanggal", 0L), "dd MMMM yyyy - HH:mm")
    }
}
