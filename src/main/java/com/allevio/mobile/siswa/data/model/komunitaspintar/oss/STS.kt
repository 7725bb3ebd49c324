/*
 * Parcelable holder of a token, a key pair and an expiration, all kept as unparsed strings.
 */
package com.allevio.mobile.siswa.data.model.komunitaspintar.oss

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class STS(
    var securityToken: String,
    var accessKeyId: String,
    var accessKeySecret: String,
    var expiration: String
) : Parcelable
