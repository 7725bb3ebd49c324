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
    StandInBackend.start()
    val app = RuntimeEnvironment.getApplication()
    ServiceLocator.context = app
    // On a device FirebaseInitProvider does this; Robolectric does not start providers.
    if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(app)
    ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
    app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).putLong("siswaId", 30101L).commit()
}

/** Runs the main looper until [done] holds (the backend answers on OkHttp's threads). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The message a screen's displayFailure/displaySuccess shows (its snackbar's tvToast), or null. */
fun toastText(activity: android.app.Activity): String? {
    fun find(view: android.view.View): String? {
        if (view is android.widget.TextView && view.id == R.id.tvToast) return view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    shadowOf(Looper.getMainLooper()).idle()
    return find(activity.window.decorView)
}

/** Lays [root] out as wide as the default 320 px screen and tells whether the views [ids] each have a box of their own (none empty, none crossing another). */
fun viewsApart(root: android.view.View, vararg ids: Int): Boolean {
    root.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), 0)
    root.layout(0, 0, 320, root.measuredHeight)
    return apart(*ids.map { root.findViewById<android.view.View>(it) }.toTypedArray())
}
