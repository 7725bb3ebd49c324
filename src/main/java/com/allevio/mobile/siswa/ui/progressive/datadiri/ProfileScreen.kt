package com.allevio.mobile.siswa.ui.progressive.datadiri

import android.app.Application
import android.content.Context
import app.ui.UserPreferenceManager

/** What the personal-data save's answer ([ProfileUpdateCallback]) works on: the screen and the user's preferences. */
class ProfileScreen(val mvpView: ProgressiveDataDiriActivity) {
    val context: Context = mvpView
    val application: Application? = mvpView.application
    val preferences = UserPreferenceManager(mvpView)
}
