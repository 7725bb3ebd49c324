/*
 * Mutable record of a program name, voucher flags, voucher code and integer amounts, with no
 * checks tying the amounts together.
 */
package com.allevio.mobile.siswa.data.model.dallabex

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BreakdownTagihan(
    var useVoucher: Boolean,
    var namaProgram: String,
    var kodeVoucher: String,
    var totalBiaya: Int,
    var totalBiayaAkhir: Int,
    var useVoucherProgram: Boolean,
    var nilaiVoucher: Int
) : Parcelable
