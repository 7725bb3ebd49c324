/*
 * Gson-mapped record that reads the snake_case "tahun_max" and "tahun_min" keys into camelCase
 * integers and also holds an integer "list", all nullable and null by default.
 */
package com.allevio.mobile.siswa.data.model.veltevik.grafikun

import com.google.gson.annotations.SerializedName

data class Tahun(
    @SerializedName("tahun_max")
    var tahunMax : Int? = null,
    @SerializedName("tahun_min")
    var tahunMin : Int? = null,
    @SerializedName("list")
    var list : List<Int>? = null
)
