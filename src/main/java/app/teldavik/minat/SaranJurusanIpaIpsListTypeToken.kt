/*
 * Keeps the SaranJurusanIpaIps element type so Gson builds typed items in loadRekomendasi.
 */
package app.teldavik.minat

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanIpaIps
import com.google.gson.reflect.TypeToken

class SaranJurusanIpaIpsListTypeToken : TypeToken<ArrayList<SaranJurusanIpaIps>>()
