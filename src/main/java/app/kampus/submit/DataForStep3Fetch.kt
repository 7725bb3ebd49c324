package app.kampus.submit

import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Result

/**
 * Emits Loading first, then exactly one Success or Failure. Any exception from the request or from
 * parsing ends as Failure and does not escape the flow.
 */
fun ZenteTecRepository.getDataForStep3(
    tipeSekolah: String?,
    namaProvinsi: String?
): Flow<Result<FormZenteTec3>> =
    flow {
        emit(Result.Loading)
        try {
            val r =
                ServiceLocator.withScope(coroutineScope) {
                    val s = sharedFlowCache
                    val p = org.json.JSONObject()
                    try {
                        val o = org.json.JSONObject()
                        // A null argument is sent as JSON null, so the key is still present in the
                        // request.
                        o.put("tipeSekolah", tipeSekolah ?: org.json.JSONObject.NULL)
                        o.put("namaProvinsi", namaProvinsi ?: org.json.JSONObject.NULL)
                        // The request body is keyed by the service path, with the parameter object
                        // as its value.
                        p.put("/formp.formpendaftaran/get-daftar-kampus-data-step3", o)
                    } catch (e: org.json.JSONException) {
                        throw Exception(e)
                    }
                    val res =
                        (s.session as app.api.ApiSession).invoke(p)
                    res?.getJSONObject(0)
                }
            val result =
                com.google.gson.Gson()
                    .fromJson<FormZenteTec3>(
                        r.toString(),
                        FormStep3TypeToken().type,
                    )
            // These four lists are read from the raw response by getStringArray and overwrite
            // whatever Gson put in those fields.
            result.provinsi = getStringArray(r!!, "provinsi", "provinsiSekolah")
            result.kota = getStringArray(r, "kota", "kotaSekolah")
            result.jurusanSekolah = getStringArray(r, "jurusanSekolah", "jurusanSekolah")
            result.tipeSekolah = getStringArray(r, "tipeSekolah", "tipeSekolah")
            emit(Result.Success(result))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }
