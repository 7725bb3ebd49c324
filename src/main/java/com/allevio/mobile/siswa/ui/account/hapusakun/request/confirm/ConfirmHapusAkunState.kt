package com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm

import app.ui.UserPreferenceManager

/** What the deletion request's answer needs: the confirming screen and the user's preferences. */
class ConfirmHapusAkunState {
    lateinit var activity: ConfirmHapusAkunActivity
    lateinit var preferences: UserPreferenceManager
}
