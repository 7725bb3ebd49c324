/*
 * Keeps the HasilKemampuan element type so Gson builds typed items in loadKemampuan.
 */
package app.teldavik.minat

import com.allevio.mobile.siswa.data.model.BukuSmt
import com.google.gson.reflect.TypeToken

class HasilKemampuanListTypeToken : TypeToken<ArrayList<BukuSmt.HasilKemampuan>>()
