package app.kampus.submit

import app.network.ServiceLocator
import app.api.ApiClient
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import result.Result
import app.logging.AppLogger
import java.util.Date

class ZenteTecRepository(private val apiClient: ApiClient) {

    /**
     * Cold flow: nothing is sent until it is collected, and each collection submits the form
     * again.
     */
    fun submitForm(
        userId: Long,
        nama: String,
        email: String,
        noHp: String,
        nik: String,
        tempatLahir: String,
        tanggalLahir: Date,
        isWni: Boolean,
        alamat: String,
        kota: String,
        provinsi: String,
        kecamatan: String,
        kelurahan: String,
        kodePos: String,
        jenjangId: Int,
        sekolah: String,
        jurusan: String,
        tahunLulus: String,
        nomorVoucher: String
    ): Flow<Result<Any>> = flow {
        // Loading is always emitted first, before the request is built or sent.
        emit(Result.Loading)

        try {
            // The sekolah argument is sent as sekolahAsal.
            val requestBody = SubmitZenteTecRequest(
                repository = this@ZenteTecRepository,
                userId = userId,
                nama = nama,
                email = email,
                noHp = noHp,
                nik = nik,
                tempatLahir = tempatLahir,
                tanggalLahir = tanggalLahir,
                isWni = isWni,
                alamat = alamat,
                kota = kota,
                provinsi = provinsi,
                kecamatan = kecamatan,
                kelurahan = kelurahan,
                kodePos = kodePos,
                jenjangId = jenjangId,
                sekolahAsal = sekolah,
                jurusan = jurusan,
                tahunLulus = tahunLulus,
                nomorVoucher = nomorVoucher
            )

            // A response that is not a JSONObject throws here and ends as a Failure.
            val response = ServiceLocator.submitRequest(apiClient, requestBody) as JSONObject
            AppLogger.log(response.toString())

            // The server reports a failed action through "actionStatus" and "actionMessage"
            if (response.has("actionStatus")) {
                // Any value of actionStatus counts as failure. A missing actionMessage throws, and
                // the catch below emits that as Failure.
                emit(Result.Failure(Exception(response.getString("actionMessage"))))
            } else {
                val data = Gson().fromJson<Any>(
                    response.toString(),
                    SubmitPendaftaranTypeToken().type
                )
                emit(Result.Success(data))
            }

        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }
}
