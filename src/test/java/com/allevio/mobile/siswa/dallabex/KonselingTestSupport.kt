package com.allevio.mobile.siswa.dallabex

import android.content.Context
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Signs the seeded student in against the stand-in backend, as the login screen leaves it. */
fun signInSiswa() {
    org.robolectric.shadows.ShadowLog.stream = System.out
    StandInBackend.start()
    val app = RuntimeEnvironment.getApplication()
    ServiceLocator.context = app
    ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
    app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
}

/** Runs the main looper until [done] holds (the backend answers on OkHttp's threads). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
