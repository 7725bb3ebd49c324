/*
 * Captures the generic list type so Gson can deserialize TagKomunitas lists.
 */
package app.komunitas

import com.allevio.mobile.siswa.data.model.TagKomunitas
import com.google.gson.reflect.TypeToken

class TagListTypeToken : TypeToken<ArrayList<TagKomunitas?>?>()
