package app.kampus.submit

import app.di.ServiceLocator
import kotlinx.coroutines.delay
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Result

/**
 * Emits Loading, then the user's registration forms as Success, or Failure on any exception.
 */
fun ZenteTecRepository.getZenteTecSaya(refresh: Boolean): Flow<Result<List<ListZenteTecSaya>>> =
    flow {
        emit(Result.Loading)
        try {
            // A refresh waits 500 ms before requesting, and a first load does not.
            if (refresh) delay(500)

            val r =
                ServiceLocator.withScope(coroutineScope) {
                    val id = userPreference.getUserId().toLong()
                    val s = sharedFlowCache
                    val p = org.json.JSONObject()
                    try {
                        val o = org.json.JSONObject()
                        o.put("userId", id)
                        p.put("/formp.formpendaftaran/get-form-pendaftaran-kampus-saya", o)
                    } catch (e: org.json.JSONException) {
                        throw Exception(e)
                    }
                    val res =
                        (s.session as app.api.ApiSession).invoke(p)
                    res?.getJSONObject(0)
                }
            val result =
                com.google.gson.Gson()
                    .fromJson<List<ListZenteTecSaya>>(
                        r!!.getJSONArray("result").toString(),
                        KampusSayaListTypeToken().type,
                    )
            emit(Result.Success(result))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }
