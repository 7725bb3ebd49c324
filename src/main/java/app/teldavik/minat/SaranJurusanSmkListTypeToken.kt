/*
 * Keeps the SaranJurusanSmk element type so Gson builds typed items in loadRekomendasi.
 */
package app.teldavik.minat

import com.allevio.mobile.siswa.data.model.BukuSmt
import com.google.gson.reflect.TypeToken

class SaranJurusanSmkListTypeToken : TypeToken<ArrayList<BukuSmt.SaranJurusanSmk>>()
