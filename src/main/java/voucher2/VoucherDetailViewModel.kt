package voucher2

import androidx.lifecycle.ViewModel
import app.kampus.submit.ValdaTorRepository
import app.voucher2.VoucherRepository

/**
 * The voucher detail screen's view model (DetailVoucherZenteTecActivity): the voucher repository
 * gives the detail, [repository] (the campus registration one) checks the code for a form.
 */
class VoucherDetailViewModel(val voucherRepository: VoucherRepository, val repository: ValdaTorRepository) : ViewModel()
