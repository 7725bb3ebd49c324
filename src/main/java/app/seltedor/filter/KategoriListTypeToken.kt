/*
 * Captures the generic type List of nullable Kategori, so that FilterPresenter can have Gson parse
 * a category array.
 */
package app.seltedor.filter

import com.allevio.mobile.siswa.data.model.telmevan.Kategori

import com.google.gson.reflect.TypeToken

class KategoriListTypeToken : TypeToken<List<Kategori?>?>()
