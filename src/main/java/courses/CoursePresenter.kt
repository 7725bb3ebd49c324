/*
 * Holds the view together with an apiClient taken from ServiceLocator and a RemoteApiClient built
 * on that same client. Callers therefore set the callback on apiClient before making requests
 * through courseRepository.
 */
package courses

import com.allevio.mobile.siswa.data.model.MataKuliah
import app.di.ServiceLocator
import app.api.ApiClient
import app.remote.RemoteApiClient

class CoursePresenter(courseView: CourseView) {
    val apiClient: ApiClient
    val courseRepository: RemoteApiClient
    val view: CourseView

    interface CourseView {
        fun showCourses(courses: ArrayList<MataKuliah>)
    }

    init {
        apiClient = ServiceLocator.apiClient()
        courseRepository = RemoteApiClient(apiClient)
        view = courseView
    }
}
