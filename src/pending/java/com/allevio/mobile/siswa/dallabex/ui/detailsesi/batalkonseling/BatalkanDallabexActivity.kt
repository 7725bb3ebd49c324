package com.allevio.mobile.siswa.dallabex.ui.detailsesi.batalkonseling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.allevio.mobile.siswa.dallabex.databinding.ActivityBatalkanDallabexBinding
import app.base.NetworkAwareActivity as BaseActivity
import app.reschedule.RescheduleRejectResponseHandler as TolakCallback
import app.reschedule.RescheduleRejectPresenter as TolakPresenter
import ux.InputSanitizer

class BatalkanDallabexActivity : BaseActivity(), TolakPresenter.RescheduleRejectCallback {
    companion object {
        /**
         * start() never sets IS_TOLAK_RESCHEDULE, so screens opened through it always take the
         * cancel path, not the reschedule-refusal path.
         */
        private const val TRANSACTION_ID = "batalkonseling.TransactionId"
        private const val DALLABEX_DAY = "batalkonseling.DallabexDay"
        private const val IS_TOLAK_RESCHEDULE = "batalkonseling.IsTolakReschedule"

        @JvmStatic
        fun start(context: Context, transactionId: Long, dallabexDay: String) {
            val intent = Intent(context, BatalkanDallabexActivity::class.java)
            intent.putExtra(TRANSACTION_ID, transactionId)
            intent.putExtra(DALLABEX_DAY, dallabexDay)
            context.startActivity(intent)
        }
    }

    private lateinit var bind: ActivityBatalkanDallabexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityBatalkanDallabexBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initView()

    }

    private fun initView() {
        enableToolbarBackButton()

        // -1 when the extra is absent.
        val transactionId = intent.getLongExtra(TRANSACTION_ID, -1)
        val isTolakReschedule = intent.getBooleanExtra(IS_TOLAK_RESCHEDULE, false)

        setToolbarTitle(if (!isTolakReschedule) "Batal Dallabex" else "Tolak Reschedule Dallabex")

        bind.btnSendBatalDallabex.setOnClickListener {
            // A reason of only spaces is rejected, but the untrimmed text is what gets sent.
            if (bind.etReasonBatalDallabex.text.toString().trim().isNotEmpty()) {
                if (!isTolakReschedule) {
                    // A missing day is sent as an empty string.
                    val dallabexDay = intent.getStringExtra(DALLABEX_DAY) ?: ""

                    // On failure the message is shown and the screen stays open. On success it is
                    // shown and the screen closes.
                    BatalkanDallabexPresenter(this) { isFailure, message ->
                        if (isFailure) displayFailure(message) else {
                            displayInfo(message)
                            finish()
                        }
                    }.batalkanDallabex(
                        transactionId,
                        dallabexDay,
                        bind.etReasonBatalDallabex.text.toString()
                    )
                } else {
                    // tolak reschedule
                    val tolakPresenter = TolakPresenter(this)
                    val reason = bind.etReasonBatalDallabex.text.toString()
                    val tolakView = tolakPresenter.callback
                    tolakView.showProgressDialog()
                    // The callback goes on the session before the request, which is how
                    // TolakCallback receives the reply.
                    tolakPresenter.apiClient.callback = TolakCallback(tolakPresenter)
                    try {
                        // Sanitized here; on the cancel path the presenter does the sanitizing.
                        tolakPresenter.requestHelper.rejectReschedule(transactionId, InputSanitizer.sanitize(reason))
                    } catch (e: Exception) {
                        tolakView.dismissProgressDialog()
                        tolakView.displayFailure(e.message)
                        e.printStackTrace()
                    }
                }
            } else {
                bind.etReasonBatalDallabex.error = "Alasan tidak boleh kosong"
            }
        }
    }

    /**
     * Listener hook from TolakPresenter, reached only on the reschedule-refusal path.
     */
    override fun tolakDoneCallback() {
        displaySuccess("Berhasil batalkan dallabex")
        finish()
    }
}
