package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a registration or purchase is paid: Koin Pintar balance, Xendit invoice or e-money; label is the name shown.
 * In that order: the campus registration's pay button (app.listeners3.ClickHandler 18) goes by the ordinal.
 */
@Parcelize
enum class PaymentMethod(val label: String) : Parcelable {
    KOIN_PINTAR("Koin Pintar"), XENDIT("Xendit"), EMONEY("E-Money")
}
