package com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.dallabex.databinding.ActivityDallabexVoucherDetailBinding
import app.base.NetworkAwareActivity as BaseActivity

/**
 * Shows one voucher's detail. After a successful check it returns the check and the voucher to the
 * caller with RESULT_CODE and closes.
 */
class DallabexVoucherDetailActivity : BaseActivity(), DallabexVoucherDetailPresenter.View {

    private var presenter: DallabexVoucherDetailPresenter? = null

    private var _binding: ActivityDallabexVoucherDetailBinding? = null
    private val binding get() = _binding!!
    private var voucher: VoucherPembayaran? = null

    private var transactionId: Long? = null
    private var paymentMethod: String? = null
    private var jenisDallabexId: Long? = null

    companion object {
        const val VOUCHER_KEY = "voucher_key"
        const val VOUCHER_CHECK_KEY = "voucher_check_key"
        private const val TRANSACTION_ID_KEY = "transaction_id_key"
        private const val PAYMENT_METHOD_KEY = "payment_method_key"
        private const val JENIS_DALLABEX_KEY = "jenis_dallabex_key"
        /**
         * The value 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller must
         * compare against this constant.
         */
        const val RESULT_CODE = 2

        @JvmStatic
        fun start(context: Context, voucher: VoucherPembayaran, transactionId: Long, paymentMethod: String, jenisDallabexId: Long, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(context, DallabexVoucherDetailActivity::class.java)
            intent.putExtra(VOUCHER_KEY, voucher)
            intent.putExtra(TRANSACTION_ID_KEY, transactionId)
            intent.putExtra(PAYMENT_METHOD_KEY, paymentMethod)
            intent.putExtra(JENIS_DALLABEX_KEY, jenisDallabexId)

            // With a null launcher the screen is never opened.
            launcher?.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDallabexVoucherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras must be read before setPresenter, which dereferences the voucher's ids with !!.
        setExtraData()
        setPresenter()
        setClickListener()
    }

    private fun setExtraData() {
        voucher = intent.getParcelableExtra(VOUCHER_KEY)
        // Missing ids default to 0, so the !! on them in the click handler never throws; only
        // paymentMethod can be null.
        transactionId = intent.getLongExtra(TRANSACTION_ID_KEY, 0L)
        paymentMethod = intent.getStringExtra(PAYMENT_METHOD_KEY)
        jenisDallabexId = intent.getLongExtra(JENIS_DALLABEX_KEY, 0L)
    }

    private fun setPresenter() {
        presenter = DallabexVoucherDetailPresenter(this, this)
        // Throws if the intent has no voucher or the voucher lacks either id. The fields are
        // filled only after this fetch succeeds.
        presenter?.getVoucherDetail(voucher!!.voucherId!!, voucher!!.subsVoucherId!!)
    }

    private fun setView() {
        setToolbarTitle("Detail Promo")
        enableToolbarBackButton()

        binding.tvVoucherName.text = voucher?.namaVoucher
        // A missing nilaiVoucher is shown as 0.
        binding.tvVoucherDiscount.text = getString(R.string.angka_persen_int, voucher?.nilaiVoucher ?: 0)
        // Expiry timestamp formatted as a date string
        binding.tvVoucherExp.text = getString(com.allevio.mobile.siswa.dallabex.R.string.voucher_exp, voucher?.masaBerlakuAkhirLong?.let { AppUtils.formatDate(it, "d MMMM yyyy") })
        binding.tvDescription.text = voucher?.keterangan
        binding.tvCondition.text = voucher?.carapakai
    }

    private fun setClickListener() {
        binding.btnUsePromo.setOnClickListener {
            // The tap is ignored when there is no voucher code or no presenter.
            val kodeVoucher = this.voucher?.kodeVoucher ?: return@setOnClickListener
            val presenter = this.presenter ?: return@setOnClickListener
            val transactionId = this.transactionId!!
            val paymentMethod = this.paymentMethod!!
            val jenisDallabexId = this.jenisDallabexId!!

            presenter.checkVoucherCode(kodeVoucher, transactionId, paymentMethod, jenisDallabexId)
        }
    }

    /**
     * On a failed check the screen stays open and only shows actionMessage.
     */
    override fun onVoucherChecked(voucherCheck: VoucherCheck) {
        if (voucherCheck.actionStatus) {
            displaySuccess(voucherCheck.actionMessage)

            val intent = Intent()
            intent.putExtra(VOUCHER_CHECK_KEY, voucherCheck)
            intent.putExtra(VOUCHER_KEY, voucher)

            setResult(RESULT_CODE, intent)
            finish()
        } else {
            displayFailure(voucherCheck.actionMessage)
        }
    }

    override fun onVoucherDetailFetched(voucher: VoucherPembayaran) {
        // Replaces the voucher from the intent, so the code sent on check and the voucher returned
        // come from the fetched detail.
        this.voucher = voucher
        setView()
    }


}
