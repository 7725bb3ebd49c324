package payment

/** How a registration or purchase is paid: Xendit invoice, Koin Pintar balance or e-money. */
enum class PaymentMethod {
    XENDIT, KOIN_PINTAR, EMONEY
}
