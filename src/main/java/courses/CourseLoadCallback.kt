/*
 * Turns a successful JSONArray result into an ArrayList<MataKuliah> using Gson with
 * CourseListType, then passes it to the presenter's view. A failure is only logged, and the view
 * is left as it was.
 */
package courses

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.MataKuliah
import logging.AppLogger
import org.json.JSONArray

class CourseLoadCallback(val presenter: CoursePresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logger.error(e, "onFailureRelated: ")
    }

    override fun onSuccess(result: Any) {
        // Any result that is not a JSONArray throws a ClassCastException here.
        val jsonArray = result as JSONArray
        val courses = com.google.gson.Gson().also { AppLogger.logger.d("onSuccessMatkul: %s", jsonArray) }
            .fromJson<Any>(jsonArray.toString(), CourseListType().getType()) as ArrayList<MataKuliah>
        presenter.view.showCourses(courses)
    }
}
