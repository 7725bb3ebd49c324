package app.course

import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.google.gson.reflect.TypeToken

/**
 * Captures the generic list type so Gson can deserialize Seltedor lists.
 */
class CourseList : TypeToken<List<Seltedor?>?>()
