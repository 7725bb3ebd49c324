/*
 * Shows a list of payment vouchers, lets the user narrow it, and hands a chosen voucher back to
 * whoever launched this screen. A caller opens it through start with a transaction id, payment
 * method and type id. onCreate reads those extras, attaches the adapter and asks the presenter for
 * the list with an empty query, and the presenter answers through onVoucherFetched. Typing filters
 * the loaded list inside the adapter, while the keyboard's search action asks the presenter for a
 * new list. Tapping a voucher opens the detail screen; when that screen returns its result code,
 * the voucher and its check result are passed on unchanged and this screen closes.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.detail.DallabexVoucherDetailActivity
import databinding.ActivityKonselingVoucherBinding
import app.ui.EdgeToEdgeHelper
import java.util.ArrayList

class DallabexVoucherActivity : BaseActivity(), DallabexVoucherPresenter.View {
    /**
     * The binding is only set in onCreate, so reading binding before that throws.
     */
    private var _binding: ActivityKonselingVoucherBinding? = null
    private val binding get() = _binding!!

    private var transactionId: Long? = null
    private var paymentMethod: String? = null
    private var jenisDallabexId: Long? = null

    private val voucherList = ArrayList<VoucherPembayaran>()
    private val voucherAdapter = DallabexVoucherAdapter(voucherList)
    private var paymentPresenter: DallabexVoucherPresenter? = null

    /**
     * Lateinit because registerForActivityResult has to run during creation, before the activity
     * is started. It is assigned in setResultLauncher.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityKonselingVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setView()
        setResultLauncher()
        setExtraData()
        setAdapter()
        // The presenter is created last, after the adapter is attached, because its first request
        // ends in onVoucherFetched, which updates that adapter.
        setPresenter()
    }

    override fun onVoucherFetched(voucherList: ArrayList<VoucherPembayaran>) {
        // The old size is kept before clearing so the removal is announced for the right range.
        // With 3 old and 5 new vouchers, the adapter is told of 3 removals from position 0, then 5
        // insertions from position 0.
        val size = this.voucherList.size
        this.voucherList.clear()
        this.voucherAdapter.notifyItemRangeRemoved(0, size)
        this.voucherList.addAll(voucherList)
        this.voucherAdapter.notifyItemRangeInserted(0, this.voucherList.size)
        // Closes the progress dialog opened by the keyboard search action. The first load started
        // in setPresenter also reaches here.
        dismissProgressDialog()
    }

    private fun setAdapter() {
        this.voucherAdapter.setOnItemClickListener(object :
            DallabexVoucherAdapter.OnItemClickListener {
            override fun onItemClicked(voucher: VoucherPembayaran) {
                // The non-null assertions rely on setExtraData. Both ids default to 0 when absent,
                // while paymentMethod is non-null only when the launching intent carried it, as
                // start always does.
                DallabexVoucherDetailActivity.start(
                    this@DallabexVoucherActivity,
                    voucher,
                    transactionId!!,
                    paymentMethod!!,
                    jenisDallabexId!!,
                    resultLauncher
                )
            }
        })

        // Each text change filters the already loaded vouchers by name inside the adapter; no new
        // request is made here.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                voucherAdapter.getFilter().filter(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                voucherAdapter.getFilter().filter(s)
            }

            override fun afterTextChanged(s: Editable) {
                voucherAdapter.getFilter().filter(s)
            }
        })

        binding.rvVoucher.adapter = voucherAdapter
    }

    private fun setExtraData() {
        // A missing id extra becomes 0 rather than null.
        this.transactionId = intent.getLongExtra(TRANSACTION_ID_KEY, 0L)
        this.paymentMethod = intent.getStringExtra(PAYMENT_METHOD_KEY)
        this.jenisDallabexId = intent.getLongExtra(JENIS_DALLABEX_KEY, 0L)
    }

    private fun setPresenter() {
        this.paymentPresenter = DallabexVoucherPresenter(this, this)
        this.paymentPresenter?.getVoucherList("")
    }

    private fun setResultLauncher() {
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    // Only the detail screen's own result code, with data, is forwarded. Any other
                    // result, such as leaving the detail screen with back, keeps this list open.
                    if (it.resultCode == DallabexVoucherDetailActivity.RESULT_CODE) {
                        if (it.data != null) {
                            val voucherCheck = it.data!!.getParcelableExtra<VoucherCheck>(VOUCHER_CHECK_KEY)
                            val voucher = it.data!!.getParcelableExtra<VoucherPembayaran>(VOUCHER_KEY)

                            // A new intent is built with the same keys, so this screen's caller
                            // reads the voucher and its check result exactly as the detail screen
                            // returned them, under this class's RESULT_CODE.
                            val intent = Intent()
                            intent.putExtra(VOUCHER_CHECK_KEY, voucherCheck)
                            intent.putExtra(VOUCHER_KEY, voucher)
                            setResult(RESULT_CODE, intent)
                            finish()
                        }
                    }
                })
    }

    private fun setView() {
        val rootView: ConstraintLayout = binding.root
        EdgeToEdgeHelper.applyInsets(this, rootView)

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.tvTitle.text = getString(R.string.promo)
        binding.etSearch.apply {
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The search action consumes the event and shows a progress dialog until
                    // onVoucherFetched closes it. Other editor actions return false so the system
                    // handles them.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        showProgressDialog()
                        paymentPresenter?.getVoucherList(v?.text.toString())
                        return true
                    }
                    return false
                }
            })
        }
    }

    companion object {
        /**
         * The result code and the two result keys are public so callers can match and read what
         * this screen returns. The input keys stay private because only start writes them.
         */
        const val RESULT_CODE = 11
        const val VOUCHER_CHECK_KEY = "voucher_check_key"
        const val VOUCHER_KEY = "voucher_key"
        private const val TRANSACTION_ID_KEY = "transaction_id_key"
        private const val PAYMENT_METHOD_KEY = "payment_method_key"
        private const val JENIS_DALLABEX_KEY = "jenis_dallabex_key"

        /**
         * Launches through the caller's launcher, so the result comes back to that launcher's
         * callback rather than to onActivityResult.
         */
        @JvmStatic
        fun start(
            context: Context,
            transactionId: Long,
            paymentMethod: String,
            jenisDallabexId: Long,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, DallabexVoucherActivity::class.java)
                .apply {
                    putExtra(TRANSACTION_ID_KEY, transactionId)
                    putExtra(PAYMENT_METHOD_KEY, paymentMethod)
                    putExtra(JENIS_DALLABEX_KEY, jenisDallabexId)
                }
            resultLauncher.launch(intent)
        }
    }
}
