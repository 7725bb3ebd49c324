/*
 * Implements VoucherDataSource by calling two voucher services that share one API client, then
 * parsing the JSON reply with Gson. Each method builds a cold flow that emits Loading first. It
 * then emits Success with the parsed model, or Failure with the caught exception. flowOn moves
 * both the network call and the parsing onto the IO dispatcher. The list request takes the current
 * user id from the preference manager built from the given context.
 */
package app.voucher2

import android.content.Context
import zr.VoucherV2Service as VoucherCache
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import feature.VoucherFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import result.Result
import vr.TargetPenggunaVoucherService as VoucherStore

class VoucherRepository(context: Context) : VoucherDataSource {

    companion object {
        @JvmField
        var INSTANCE: VoucherRepository? = null
    }

    val session = ServiceLocator.createApiClient()
    val api = VoucherStore(session)
    val audit = VoucherCache(session)
    val pref = UserPreferenceManager(context)

    override fun getListVoucherByFitur(kodeVoucher: String): Flow<Result<List<VoucherPembayaran>>> = flow<Result<List<VoucherPembayaran>>> {
        // The feature type is fixed, so only the voucher code changes between calls.
        val type = VoucherFeature.FORM_PENDAFTARAN_KAMPUS
        emit(Result.Loading)
        try {
            val response = ServiceLocator.awaitJsonArray(session) {
                api.saveVoucherList(ApiConstants.APP_ID, type.name, kodeVoucher, pref.userId)
            }
            // The anonymous TypeToken keeps the generic List type, so Gson builds
            // VoucherPembayaran elements instead of untyped maps.
            emit(Result.Success(Gson().fromJson(response.toString(), object : TypeToken<List<VoucherPembayaran>>() {}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    override fun getDetailVoucherByVoucherIdSubsVoucherId(
        voucherId: Long,
        subVoucherId: Long
    ): Flow<Result<VoucherPembayaran>> = flow<Result<VoucherPembayaran>> {
        emit(Result.Loading)
        try {
            val response = ServiceLocator.awaitJsonObject(session) {
                audit.saveDetail(voucherId, subVoucherId)
            }
            emit(Result.Success(Gson().fromJson(response.toString(), object : TypeToken<VoucherPembayaran>() {}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)
}
