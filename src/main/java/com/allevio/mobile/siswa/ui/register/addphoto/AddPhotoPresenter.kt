package com.allevio.mobile.siswa.ui.register.addphoto

import app.api.ApiClient
import app.api.RemoteApiService
import app.di.ServiceLocator

/** The photo screen's client and its portrait upload. */
class AddPhotoPresenter(val view: AddPhotoActivity) {
    val apiClient: ApiClient = ServiceLocator.getApiClient()
    val apiService = PhotoService(apiClient)

    /** The portal's /user/update-portrait under the name the photo screen's callers use. */
    class PhotoService(client: ApiClient) {
        private val service = RemoteApiService(client, 0)
        fun uploadPhoto(bytes: ByteArray, userId: Long) {
            service.updatePortrait(bytes, userId)
        }
    }
}
