/*
 * Lets Gson read the element type of List<ListZenteTecSaya> at runtime.
 */
package app.kampus.submit

import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.google.gson.reflect.TypeToken

internal class KampusSayaListTypeToken : TypeToken<List<ListZenteTecSaya>>()
