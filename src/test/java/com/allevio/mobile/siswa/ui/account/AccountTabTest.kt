package com.allevio.mobile.siswa.ui.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.clicks4.AccountFragment
import app.deleteaccount.DeleteAccountCallback
import app.deleteaccount.DeleteAccountHolder
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step1.HapusAkunStep1Activity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ApiConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab: opened from the home header's photo, it shows the profile; editing, deletion and log out start from it. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    @Test
    fun accountTabShowsProfileAndLeads() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        var account: AccountFragment? = null
        assertTrue(idleUntil { account = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) as? AccountFragment; account != null })
        assertTrue(dashboard.findViewById<BottomNavigationView>(R.id.bnveDashboard).menu.findItem(R.id.itemAkun).isChecked)
        assertTrue(idleUntil { dashboard.findViewById<TextView>(R.id.tvNamaSiswa).text == "Sari Wulandari" })

        // What the delete row's branch (app.clicks4.ViewClickDispatcher kind 0) does: no request is pending, so step 1 opens.
        val client = ServiceLocator.getApiClient()
        client.callback = DeleteAccountCallback(DeleteAccountHolder().apply { fragment = account })
        client.invoke(JSONObject().put("/user.loghapusakun/cek-request-hapus-akun",
            JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userIdTarget", 20101L)))
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next != null })
        assertEquals(HapusAkunStep1Activity::class.java.name, next!!.component!!.className)

        // Edit profile (app.clicks4.ClickHandler 0) opens the editor.
        dashboard.findViewById<View>(R.id.tvEditProfil).performClick()
        assertEquals(EditProfilActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        // Log out (app.clicks4.ViewClickListener 0) clears the stored user and opens the login screen.
        dashboard.findViewById<View>(R.id.llKeluar).performClick()
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == LoginActivity::class.java.name })
        assertEquals(0L, dashboard.getSharedPreferences("userPreferences", 0).getLong("userId", 0L))
    }
}
