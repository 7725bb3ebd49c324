/*
 * Gson target type, used by BarcodeJoinCallback to decode a Kelompok.
 */
package app.kelompok.action

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok

class KelompokTypeToken : TypeToken<Kelompok>()
