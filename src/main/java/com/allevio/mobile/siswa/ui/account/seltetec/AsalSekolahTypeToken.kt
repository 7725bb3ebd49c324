/*
 * Supplies Gson with the nullable AsalSekolah type for parsing profile JSON.
 */
package com.allevio.mobile.siswa.ui.account.seltetec

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.AsalSekolah

class AsalSekolahTypeToken : TypeToken<AsalSekolah?>()
