package com.allevio.mobile.siswa.ui.dratero

import android.content.Context
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Signs the seeded student in against the stand-in backend. */
fun signInSiswa() {
    StandInBackend.start()
    val app = RuntimeEnvironment.getApplication()
    ServiceLocator.context = app
    app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
    ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
}

/** Idles the main looper until done() holds or 10 s pass. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
