/*
 * Captures the generic type List of nullable Lokasi, so that FilterPresenter can have Gson parse a
 * location array.
 */
package app.seltedor.filter

import com.allevio.mobile.siswa.data.model.telmevan.Lokasi

import com.google.gson.reflect.TypeToken

class LokasiListTypeToken : TypeToken<List<Lokasi?>?>()
