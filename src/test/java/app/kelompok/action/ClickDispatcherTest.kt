/*
 * Fills the registration form with valid fields except a phone number containing a dash, taps
 * register, and expects the refusal toast and no navigation. The @After hook resets StandInBackend
 * so changes made here do not reach the next test.
 */
package app.kelompok.action

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiSessionImpl
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.register.RegisterActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Taps through the screens that hand their clicks to this dispatcher: register 17 (its refusal; RegisterTest taps it through); zonasi 22 and 23 are tapped in ui.veltevik.ZonasiTest. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    /**
     * Searches depth-first under view for the TextView with id tvToast and returns its text, or
     * null when there is none; the first non-null child result ends the loop early.
     */
    private fun toastText(view: View): String? {
        if (view is TextView && view.id == R.id.tvToast) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) toastText(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun registerButtonRefusesANumberWithADash() {
        signIn()
        // Clears the session credentials that signIn set before the register screen is opened.
        ApiSessionImpl.setCredentials(null, null)
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The source-info spinner has nothing to select until its four entries load, so
        // setSelection(1) below must come after this wait.
        assertTrue(idleUntil { register.binding.spSumberInfo.adapter?.count == 4 })
        val b = register.binding
        b.etNamaLengkap.setText("Dewi Lestari")
        b.etNomorHP.setText("0812-34567")
        b.etEmail.setText("dewi@sekolah.example")
        b.etPassword.setText("dewi1234")
        b.spJenjang.setSelection(1)
        b.spSumberInfo.setSelection(1)
        b.cbRegister.isChecked = true

        // A number with a dash fails the digits-only check and nothing is sent.
        b.btnRegister.performClick()
        assertTrue(idleUntil { toastText(register.window.decorView) == "Nomor hp kamu tidak sesuai" })
        // A null next started activity shows that the refused click did not move on to another
        // screen.
        assertNull(shadowOf(register).nextStartedActivity)
    }
}
