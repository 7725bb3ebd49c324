/*
 * Renders each registration-detail Result onto the activity. Loading turns the loader on, and
 * Failure turns it off and shows the error message. Success turns the loader off and fills the
 * view. It maps the registration status text to one of four states; the state chooses the text
 * color, the icon and which of the cancelled, e-ticket and pay-now layouts are shown. It then
 * writes the discount and fee amounts.
 */
package sollatro

import android.view.View
import app.dispatch.ClickDispatcher
import compat.ContextCompatHelper
import app.core2.formatCurrency
import app.core2.loadImageWithCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTecSaya
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import result.Result

class StatusUpdateHandler(private val activity: DetailZenteTecSayaActivity) :
    (Result<DetailZenteTecSaya>) -> Unit {

    override fun invoke(result: Result<DetailZenteTecSaya>) {
        when (result) {
            is Result.Loading -> {
                activity.setLoading(true)
            }
            is Result.Success -> {
                activity.setLoading(false)
                val b = activity.bind
                // The university name and address are set inside the callback given to
                // loadImageWithCallback, so they appear only when that callback runs. A null image
                // URL is passed as an empty string.
                b.ivLogoDetailZenteTecSaya.loadImageWithCallback(result.data.univImage.orEmpty()) {
                    b.tvUniversity.text = result.data.universityName
                    b.tvAddress.text = result.data.alamat
                }
                val status = result.data
                // Both sides are lowercased, so matching ignores case: "PEMBAYARAN SELESAI" gives
                // state 2. A null status becomes empty and, like any unknown text, falls to state
                // 0.
                val statusPendaftaran = status.statusPendaftaran?.lowercase() ?: ""
                val state = when (statusPendaftaran) {
                    "Menunggu Pembayaran".lowercase() -> 1
                    "Pembayaran Selesai".lowercase() -> 2
                    "Dibatalkan".lowercase() -> 3
                    else -> 0
                }
                val statusString = status.statusPendaftaranString
                val statusView = b.tvStatusPendaftaran
                // The label shows statusPendaftaranString, while the state is chosen from
                // statusPendaftaran.
                statusView.text = statusString
                if (state == 1) {
                    statusView.setTextColor(ContextCompatHelper.getColor(activity, R.color.yellow_new))
                    b.ivStatus.setImageResource(R.drawable.pendaftaran_kampus_saya_menunggu)
                    b.layoutDibatalkanStatus.visibility = View.GONE
                    b.layoutETiketZenteTecSaya.visibility = View.GONE
                    b.layoutBtnBayarSekarangZenteTecSaya.visibility = View.VISIBLE
                    // Case 19 of the shared click dispatcher handles the pay-now button.
                    b.btnBayarSekarang.setOnClickListener(ClickDispatcher(19, activity, result))
                } else if (state == 2) {
                    statusView.setTextColor(ContextCompatHelper.getColor(activity, R.color.dark_mint))
                    b.ivStatus.setImageResource(R.drawable.pendaftaran_kampus_saya_berhasil)
                    b.layoutDibatalkanStatus.visibility = View.GONE
                    b.layoutETiketZenteTecSaya.visibility = View.VISIBLE
                    b.layoutBtnBayarSekarangZenteTecSaya.visibility = View.GONE
                } else if (state == 3) {
                    statusView.setTextColor(ContextCompatHelper.getColor(activity, R.color.red_velvet))
                    b.ivStatus.setImageResource(R.drawable.pendaftaran_kampus_saya_dibatalkan)
                    b.layoutDibatalkanStatus.visibility = View.VISIBLE
                    b.layoutETiketZenteTecSaya.visibility = View.GONE
                    b.layoutBtnBayarSekarangZenteTecSaya.visibility = View.GONE
                } else {
                    // State 0 hides the whole payment-status layout and leaves the text color, the
                    // icon and the three sub-layouts as they were.
                    b.layoutStatusPembayaranDetailKampusSaya.visibility = View.GONE
                }
                // A null discount counts as 0, which hides both the discount title and the amount.
                // The amount text is still set either way.
                val promo = status.potonganHarga ?: 0
                b.tvTitlePotonganHargaDetailZenteTecSaya.visibility = if (promo != 0) View.VISIBLE else View.GONE
                b.tvPotonganHargaDetailZenteTecSaya.apply {
                    visibility = if (promo != 0) View.VISIBLE else View.GONE
                    text = activity.getString(
                        R.string.potongan_harga_angka,
                        promo.formatCurrency()
                    )
                }
                // Each fee shows its formatted amount, or the gratis string when it is null or 0.
                // For example, hargaForm 0 shows gratis rather than a formatted zero.
                b.tvHargaForm.text = status.hargaForm
                    ?.takeIf { it != 0 }
                    ?.formatCurrency()
                    ?: activity.getText(R.string.gratis)
                b.tvBiayaAdmin.text = status.biayaAdmin
                    ?.takeIf { it != 0 }
                    ?.formatCurrency()
                    ?: activity.getText(R.string.gratis)
                b.tvBiayaLayanan.text = status.biayaLayanan
                    ?.takeIf { it != 0 }
                    ?.formatCurrency()
                    ?: activity.getText(R.string.gratis)
                b.tvTotalBayar.text = status.totalBayar
                    ?.takeIf { it != 0 }
                    ?.formatCurrency()
                    ?: activity.getText(R.string.gratis)
            }
            is Result.Failure -> {
                // Failure only reports the message. Views filled by an earlier Success keep their
                // values.
                activity.setLoading(false)
                activity.displayFailure(result.error.message)
            }
        }
    }
}
