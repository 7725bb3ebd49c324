/*
 * Returns a cold Flow that emits Loading and then loads the current user's registration forms. The
 * user id from userPreference goes into one command that runs through the shared cache's session
 * inside ServiceLocator.withScope. The "result" array of the first reply element is mapped by Gson
 * to a list and emitted as Success, and any exception is emitted as Failure.
 */
package app.kampus.submit

import app.di.ServiceLocator
import kotlinx.coroutines.delay
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Result

fun ZenteTecRepository.getZenteTecSaya(refresh: Boolean): Flow<Result<List<ListZenteTecSaya>>> =
    flow {
        emit(Result.Loading)
        try {
            // On refresh, the request starts only after a 500 ms pause, and Loading is already
            // emitted.
            if (refresh) delay(500)

            val raw =
                ServiceLocator.withScope(coroutineScope) {
                    val id = userPreference.getUserId().toLong()
                    val cache = sharedFlowCache
                    val command = org.json.JSONObject()
                    try {
                        val params = org.json.JSONObject()
                        params.put("userId", id)
                        command.put("/formp.formpendaftaran/get-form-pendaftaran-kampus-saya", params)
                    } catch (e: org.json.JSONException) {
                        throw Exception(e)
                    }
                    val res =
                        (cache.session as app.api.ApiSession).invoke(command)
                    res?.getJSONObject(0)
                }
            val result =
                com.google.gson.Gson()
                    .fromJson<List<ListZenteTecSaya>>(
                        raw!!.getJSONArray("result").toString(),
                        KampusSayaListTypeToken().type,
                    )
            emit(Result.Success(result))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }
