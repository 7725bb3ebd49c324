package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a registration or purchase is paid: Xendit invoice, Koin Pintar balance or e-money; label is the name shown. */
@Parcelize
enum class PaymentMethod(val label: String) : Parcelable {
    XENDIT("Xendit"), KOIN_PINTAR("Koin Pintar"), EMONEY("E-Money")
}
