package com.allevio.mobile.siswa.ui.feed

import android.content.Intent
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A blog entry's comments open as the feed opens them (tipe and id), another student's comment can be reported, a new
 *  one shows its poster and time, and going back answers their count, which the reopened post shows too. */
@RunWith(RobolectricTestRunner::class)
class KomentarBlogTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun commentsLoadAndBackAnswersCount() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", android.content.Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        val intent = Intent(app, KomentarBlogActivity::class.java).putExtra("tipe", "blog-liferay").putExtra("id", 30501L)
        val activity = Robolectric.buildActivity(KomentarBlogActivity::class.java, intent).setup().get()

        val end = System.currentTimeMillis() + 10000
        while (activity.komentarList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, activity.komentarList.size)
        // Another student's comment: its menu's report (ui.komentar.CommentMenuListener mode 0)
        // opens the report dialog; sending it thanks the reporter.
        val rv = activity.binding.rvKomentar
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.reportButton).visibility == android.view.View.VISIBLE }
        row.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.reportButton).performClick()
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(com.allevio.mobile.siswa.R.id.itemLaporkan))
        val report = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(true, report.isShowing)
        report.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnYes).performClick()
        assertEquals(false, report.isShowing)
        assertEquals(true, org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // A sent comment comes back under the student's name, with its time.
        activity.binding.etKomentar.setText("Artikelnya bermanfaat")
        activity.binding.btnKirim.performClick()
        val sent = System.currentTimeMillis() + 10000
        while (activity.komentarList.size < 3 && System.currentTimeMillis() < sent) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        val mine = (rv.findViewHolderForAdapterPosition(2) as ui.komentar.KomentarAdapter.KomentarViewHolder).binding
        assertEquals("Sari Wulandari", mine.userName.text.toString())
        assertEquals("baru saja", mine.timeAgo.text.toString())
        activity.binding.ivBack.performClick()
        assertEquals(111, shadowOf(activity).resultCode)
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("komentar_count", -1))
        // The post reopened as the feed opens it reads the new count from the backend.
        val feed = com.google.gson.Gson().fromJson("""{"id": 30501, "tipe": "blog-liferay"}""", com.allevio.mobile.siswa.data.model.Feed::class.java)
        val post = Robolectric.buildActivity(DetailFeedActivity::class.java, Intent(app, DetailFeedActivity::class.java).putExtra("feed", feed)).setup().get()
        assertTrue(idleUntil { post.binding.tvKomentarCount.text.toString() == "3" })
    }

    /** A student who registered in the app comments under his name, with its time and his portrait (the row's binding loads it), as a seeded one. */
    @Test
    fun aRegisteredStudentsComment() {
        com.allevio.mobile.siswa.ui.register.registerAndSignIn("Rangga Putra Wijaya", "rangga.wijaya@contoh.example", "085722334455")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, KomentarBlogActivity::class.java).putExtra("tipe", "blog-liferay").putExtra("id", 30501L)
        val activity = Robolectric.buildActivity(KomentarBlogActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.komentarList.size == 2 })
        activity.binding.etKomentar.setText("Terima kasih tipsnya")
        activity.binding.btnKirim.performClick()
        assertTrue(idleUntil { activity.komentarList.size == 3 })
        val rv = activity.binding.rvKomentar
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        val mine = (rv.findViewHolderForAdapterPosition(2) as ui.komentar.KomentarAdapter.KomentarViewHolder).binding
        assertEquals(listOf("Rangga Putra Wijaya", "baru saja"), listOf(mine.userName.text.toString(), mine.timeAgo.text.toString()))
    }
}
