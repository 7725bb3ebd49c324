/*
 * Supplies the generic Rekum type for Gson deserialization.
 */
package app.rapor2

import com.allevio.mobile.siswa.data.model.rapor.Rekum
import com.google.gson.reflect.TypeToken

class RekumTypeToken : TypeToken<Rekum> ()
