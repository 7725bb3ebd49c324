/*
 * Returns a cold Flow that loads step-three registration form data and reports it as Loading, then
 * Success or Failure. It builds one JSON command holding the school type and province, runs it
 * through the shared cache's session inside ServiceLocator.withScope, and keeps the first element
 * of the reply. Gson maps that object to FormZenteTec3, and four list fields are then overwritten
 * by getStringArray reads from the same raw object.
 */
package app.kampus.submit

import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Result

fun ZenteTecRepository.getDataForStep3(
    tipeSekolah: String?,
    namaProvinsi: String?
): Flow<Result<FormZenteTec3>> =
    flow {
        // Loading is emitted before any request, so collectors see it first.
        emit(Result.Loading)
        try {
            val raw =
                ServiceLocator.withScope(coroutineScope) {
                    val cache = sharedFlowCache
                    val command = org.json.JSONObject()
                    try {
                        val params = org.json.JSONObject()
                        // A null argument becomes JSONObject.NULL, so the key is still sent.
                        params.put("tipeSekolah", tipeSekolah ?: org.json.JSONObject.NULL)
                        params.put("namaProvinsi", namaProvinsi ?: org.json.JSONObject.NULL)
                        command.put("/formp.formpendaftaran/get-daftar-kampus-data-step3", params)
                    } catch (e: org.json.JSONException) {
                        throw Exception(e)
                    }
                    val res =
                        (cache.session as app.api.ApiSession).invoke(command)
                    res?.getJSONObject(0)
                }
            val result =
                com.google.gson.Gson()
                    .fromJson<FormZenteTec3>(
                        raw.toString(),
                        FormStep3TypeToken().type,
                    )
            // If the session returned null, this line throws and the catch below emits Failure.
            result.provinsi = getStringArray(raw!!, "provinsi", "provinsiSekolah")
            result.kota = getStringArray(raw, "kota", "kotaSekolah")
            result.jurusanSekolah = getStringArray(raw, "jurusanSekolah", "jurusanSekolah")
            result.tipeSekolah = getStringArray(raw, "tipeSekolah", "tipeSekolah")
            emit(Result.Success(result))
        } catch (e: Exception) {
            // Any Exception, including a wrapped JSONException, ends the flow as Failure instead
            // of reaching the collector.
            emit(Result.Failure(e))
        }
    }
