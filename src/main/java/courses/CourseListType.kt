/*
 * Captures the generic type ArrayList<MataKuliah> so that Gson can build a typed list from JSON.
 */
package courses

import com.allevio.mobile.siswa.data.model.MataKuliah

class CourseListType : com.google.gson.reflect.TypeToken<ArrayList<MataKuliah>>()
