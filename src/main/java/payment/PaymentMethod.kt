package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a registration or purchase is paid: Xendit invoice, Koin Pintar balance or e-money. */
@Parcelize
enum class PaymentMethod : Parcelable {
    XENDIT, KOIN_PINTAR, EMONEY
}
