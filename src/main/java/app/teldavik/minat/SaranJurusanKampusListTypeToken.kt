/*
 * Keeps the SaranJurusanKampus element type so Gson builds typed items in loadRekomendasi.
 */
package app.teldavik.minat

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.google.gson.reflect.TypeToken

class SaranJurusanKampusListTypeToken : TypeToken<ArrayList<SaranJurusanKampus>>()
