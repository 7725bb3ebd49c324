package payment

/** How a registration or purchase is paid: Xendit invoice, Koin Pintar balance or e-money; label is the name shown. */
enum class PaymentMethod(val label: String) {
    XENDIT("Xendit"), KOIN_PINTAR("Koin Pintar"), EMONEY("E-Money")
}
