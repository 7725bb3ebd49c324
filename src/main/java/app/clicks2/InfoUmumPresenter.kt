package app.clicks2

import app.api.ApiRequests
import app.di.ServiceLocator

/**
 * The Info Umum tab's knowledge and skills of a major (/ap.pengetahuankeahlian/...-by-department-id),
 * answered by [SkillListCallback] into the tab's list.
 */
class InfoUmumPresenter(val view: InfoUmumFragment) {
    val client = ServiceLocator.createApiClient()

    fun loadSkills(departmentId: Long) {
        client.callback = SkillListCallback(this)
        try {
            ApiRequests(client).getKompetensiKeahlianList(departmentId)
        } catch (e: Exception) {
            view.displayFailure(e.message)
        }
    }
}
