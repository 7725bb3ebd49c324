/*
 * Gson type token carrying MapelProgress as its reflected type.
 */
package materi

import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.google.gson.reflect.TypeToken

class MapelProgressType : TypeToken<MapelProgress>()
