package com.allevio.mobile.siswa.ui.dratero

import android.content.Context
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.kampus.submit.ZenteTecRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** Signs the seeded student in against the stand-in backend. */
fun signInSiswa() {
    StandInBackend.start()
    val app = RuntimeEnvironment.getApplication()
    ServiceLocator.context = app
    // The registration repository is a process-wide singleton: each test starts with a new one.
    ZenteTecRepository.instance = null
    // The screens' analytics go to Firebase, which a real app initialises from its config.
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
    }
    app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
    ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
}

