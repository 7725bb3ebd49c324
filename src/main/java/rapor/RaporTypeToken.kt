/*
 * Gson TypeToken subclass carrying the Rapor type for deserialization.
 */
package rapor

import com.allevio.mobile.siswa.data.model.Rapor
import com.google.gson.reflect.TypeToken

class RaporTypeToken : TypeToken<Rapor>()
