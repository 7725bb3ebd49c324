package app.vellatia

import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in screen's register link (kind 3) opens the registration screen. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {

    @Test
    fun registerLinkOpensRegistration() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvDaftar.performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
