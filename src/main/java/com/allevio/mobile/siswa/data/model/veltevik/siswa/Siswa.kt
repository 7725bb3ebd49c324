package com.allevio.mobile.siswa.data.model.veltevik.siswa

import com.google.gson.annotations.SerializedName

/** One group of a school's student data (students, repeating, new or graduated), by category. */
data class Siswa(
    @SerializedName("content") var content: ArrayList<Content>? = null
)
