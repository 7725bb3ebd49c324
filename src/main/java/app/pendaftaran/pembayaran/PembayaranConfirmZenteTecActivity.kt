package app.pendaftaran.pembayaran

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** Plainest form of a screen the first commit only names (PaymentConfirmationFragment opens it): its layout with the title. */
class PembayaranConfirmZenteTecActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pembayaran_confirm_zente_tec)
    }
}
