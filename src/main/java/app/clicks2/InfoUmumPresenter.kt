package app.clicks2

import app.api.ApiRequests
import app.di.ServiceLocator
import config.ApiConstants

/**
 * The Info Umum tab's knowledge and skills of a major (/ap.pengetahuankeahlian/...-by-department-id),
 * answered by [SkillListCallback] into the tab's list.
 */
class InfoUmumPresenter(val view: InfoUmumFragment) {
    val client = ServiceLocator.createApiClient()

    /** The major's general info (/ap.department/get-detail-jurusan), answered by [SkillInfoCallback]. */
    fun loadInfoUmum(userId: Long, departmentId: Long) {
        val infoClient = ServiceLocator.createApiClient()
        infoClient.callback = SkillInfoCallback(this)
        try {
            ApiRequests(infoClient).getBelriNo(ApiConstants.GROUP_ID, userId, 0L, departmentId)
        } catch (e: Exception) {
            view.displayFailure(e.message)
        }
    }

    fun loadSkills(departmentId: Long) {
        client.callback = SkillListCallback(this)
        try {
            ApiRequests(client).getKompetensiKeahlianList(departmentId)
        } catch (e: Exception) {
            view.displayFailure(e.message)
        }
    }
}
