package com.allevio.mobile.siswa.data.model.veltevik.siswa

import com.google.gson.annotations.SerializedName

/** One sub-category row: its name and the number of students in it. */
data class Data(
    @SerializedName("subkategori") var subkategori: String? = null,
    @SerializedName("jumlahsiswa") var jumlahsiswa: Int? = null
)
