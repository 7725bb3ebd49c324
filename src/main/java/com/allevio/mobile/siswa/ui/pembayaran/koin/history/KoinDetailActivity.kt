/*
 * Fetches one coin history entry from the server and fills a data-bound detail layout with it. The
 * request's callback turns the JSON answer into a Koin with Gson and passes it to show. A failure
 * goes to displayFailure with the exception's message. The callback is set on the client before
 * KoinService sends the request.
 */
package com.allevio.mobile.siswa.ui.pembayaran.koin.history

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.NetworkAwareActivity
import app.binding.ItemTransactionBindingBase
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Koin
import com.google.gson.Gson
import config.ApiConstants
import koin.KoinService
import org.json.JSONObject

/** One Koin Pintar history entry ("id", "jenis"), opened from the history rows (app.certificate.ClickDispatcher2 kind 15). */
class KoinDetailActivity : NetworkAwareActivity() {
    lateinit var binding: ItemTransactionBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_koin_detail)
        enableToolbarBackButton()
        setToolbarTitle("Detail Transaksi")
        val client = ServiceLocator.apiClient()
        client.callback = object : ApiCallback() {
            // The JSONObject is turned back into text so that Gson can map it onto Koin.
            override fun onSuccess(result: JSONObject) = show(Gson().fromJson(result.toString(), Koin::class.java))
            override fun onFailure(e: Exception) = displayFailure(e.message)
        }
        // The "id" extra arrives as a string and is parsed here. For example, "42" gives 42L,
        // while a missing or non-numeric value such as "abc" gives 0L. The "jenis" extra is passed
        // as it is, including null.
        KoinService(client).getDetailHistory(ApiConstants.GROUP_ID, UserPreferenceManager(this).userId,
            intent.getStringExtra("id")?.toLongOrNull() ?: 0L, intent.getStringExtra("jenis"))
    }

    /**
     * Copies each field of the entry into its own text view exactly as received, with no
     * formatting or conversion.
     */
    fun show(koin: Koin) {
        binding.tvTotal.text = koin.nominalKoin
        binding.tvTanggal.text = koin.date
        binding.tvId.text = koin.id
        binding.tvJenis.text = koin.jenisTransaksi
        binding.tvJumlah.text = koin.nominalUang
        binding.tvForeignId.text = koin.foreignId
        binding.tvForeignType.text = koin.foreignType
        binding.tvStatus.text = koin.statusRiwayat
    }
}
