/*
 * Exercises the dashboard's account tab for a signed-in student. Tapping the header photo swaps
 * AccountFragment into flDashboard and checks the bottom-nav item. From there, edit profile opens
 * the editor, log out clears the stored userId and opens login, and the semester-book row opens
 * its loading screen. idleUntil returns whether its condition came true, and every call is
 * asserted so a timeout fails the test.
 */
package com.allevio.mobile.siswa.ui.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.clicks4.AccountFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.teldavik.loading.BukuLoadingActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account tab: opened from the home header's photo, it shows the profile; editing, log out and the semester book start from it. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    /**
     * One dashboard serves all three checks, in order: profile shown, editor opened, then log out.
     */
    @Test
    fun accountTabShowsProfileAndLeads() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The header photo may not exist until the dashboard's first work has run.
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) is AccountFragment })
        // Opening the tab from the photo also checks its bottom-nav item.
        assertTrue(dashboard.findViewById<BottomNavigationView>(R.id.bnveDashboard).menu.findItem(R.id.itemAkun).isChecked)
        assertTrue(idleUntil { dashboard.findViewById<TextView>(R.id.tvNamaSiswa).text == "Sari Wulandari" })

        // Edit profile (app.clicks4.ClickHandler 0) opens the editor.
        dashboard.findViewById<View>(R.id.tvEditProfil).performClick()
        // nextStartedActivity pops the intent, so the log-out check below starts from a clean
        // queue.
        assertEquals(EditProfilActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        // Log out (app.clicks4.ViewClickListener 0) clears the stored user and opens the login screen.
        var next: Intent? = null
        dashboard.findViewById<View>(R.id.llKeluar).performClick()
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == LoginActivity::class.java.name })
        // getLong falls back to 0 when the key is gone, so 0 covers both a removed and a zeroed
        // id.
        assertEquals(0L, dashboard.getSharedPreferences("userPreferences", 0).getLong("userId", 0L))
    }

    @Test
    fun bookInProgressOpensItsLoadingScreen() {
        // The SMP student's semester book is still being made (status PROSES).
        signIn()
        // The credentials and stored userId are switched before the dashboard is built. commit
        // writes synchronously, so the dashboard reads the new id.
        ApiSessionImpl.setCredentials("budi", "rahasia456")
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", 0).edit().putLong("userId", 20102L).commit()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) is AccountFragment })
        // The book's row (app.clicks4.ClickDispatcher2 0) loads it and opens its loading screen.
        dashboard.findViewById<View>(R.id.llBukuSmt).performClick()
        // generateSequence keeps popping started intents until null, and any stops at the first
        // loading-screen intent. Intents started before it are simply skipped.
        assertTrue(idleUntil { generateSequence { shadowOf(dashboard).nextStartedActivity }
            .any { it.component?.className == BukuLoadingActivity::class.java.name } })
    }
}
