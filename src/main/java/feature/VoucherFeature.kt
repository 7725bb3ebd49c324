package feature

/** The feature a voucher list is asked for; its name is the "fitur" the voucher command takes. */
enum class VoucherFeature {
    FORM_PENDAFTARAN_KAMPUS
}
