package com.allevio.mobile.siswa.ui.login.splashscreen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.login.splashslider.SplashSliderActivity

/**
 * The launcher. It shows nothing itself: it hands over to the splash slider, which shows the
 * slides on the first launch and goes on to the login screen. The app has no Application class,
 * so the launcher hands the application context to the service locator, where the API client
 * keeps the signed-in user's credentials.
 */
class FirstActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.context = applicationContext
        startActivity(Intent(this, SplashSliderActivity::class.java))
        finish()
    }
}
