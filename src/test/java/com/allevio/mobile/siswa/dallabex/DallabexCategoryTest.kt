/*
 * Walks the counselling home screen under Robolectric: categories, counsellors, the student's
 * orders, a category's page with its paged "more" list, and the programme voucher. Each test signs
 * a student in, builds the home activity and polls with waitFor, because list data arrives off the
 * main thread. Each click is followed by popping the intent the screen started and building the
 * next activity from it, so that activity gets the same extras. The backend is reset after every
 * test.
 */
package com.allevio.mobile.siswa.dallabex

import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.category.DallabexCategoryActivity
import com.allevio.mobile.siswa.dallabex.ui.category.more.DallabexCategoryRecommendationActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorShortAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.program.ProgramActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * Konseling Pintar lists the counsellor categories and counsellors; a category opens with its
 * recommended counsellors and the other categories.
 */
@RunWith(RobolectricTestRunner::class)
class DallabexCategoryTest {
    /**
     * Restores the backend's seeded records after each test, so whatever a test changed cannot
     * leak into the next one.
     */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun categoriesAndCounsellorsLoad() {
        signInSiswa()
        // setup() runs create, start and resume, but the lists fill in only once the backend
        // answers.
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        val categories = home.findViewById<GridView>(R.id.gvSpesialisasi)
        val counsellors = home.findViewById<RecyclerView>(R.id.rv_konselor)
        // waitFor gives up silently after ten seconds, so the assertion below is what fails when
        // the count never arrives.
        waitFor { categories.adapter != null && counsellors.adapter?.itemCount == 4 }
        assertEquals(4, counsellors.adapter!!.itemCount)
        // The dashboard's "pesananSaya": the student's open orders.
        val orders = home.findViewById<RecyclerView>(R.id.rvPesanan)
        // The signed-in seeded student is expected to have exactly three open orders.
        waitFor { orders.adapter?.itemCount == 3 }
        assertEquals(3, orders.adapter!!.itemCount)

        // The tile's icon and title lie inside the view its click is set on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The idle() call just above runs queued main-looper work, so the grid has laid out its
        // child views before getChildAt(0) reads the first tile.
        val tile = categories.getChildAt(0).findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.llGridviewGeneral)
        assertEquals(tile, categories.getChildAt(0).findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.tvGridviewGeneral).parent)
        // A zero height would mean the clickable tile takes no space even though it exists.
        assertTrue(tile.height > 0)
        tile.performClick()
        // Robolectric does not launch the started activity; nextStartedActivity removes the intent
        // from the queue and hands it back.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(DallabexCategoryActivity::class.java.name, next.component!!.className)

        // Building from that intent passes on the extras that tell the category screen which
        // category to show.
        val category = Robolectric.buildActivity(DallabexCategoryActivity::class.java, next).setup().get()
        val recommend = category.findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor { (recommend.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, recommend.adapter!!.itemCount)
        // The category page shows its own three recommendations and two other categories.
        assertEquals(2, category.findViewById<GridView>(R.id.gv_spesialisasi).adapter.count)

        // Its "more" lists the category's counsellors; a page fetched at the end goes after those shown.
        category.findViewById<android.view.View>(R.id.tv_more).performClick()
        // The "more" screen is built from the intent the category page started, so it carries that
        // page's category.
        val more = Robolectric.buildActivity(DallabexCategoryRecommendationActivity::class.java, shadowOf(category).nextStartedActivity).setup().get()
        val list = more.findViewById<RecyclerView>(R.id.rvKonselor)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val shown = (list.adapter as KonselorShortAdapter).currentList
        // page(from) makes 20 copies of the first shown counsellor with konselorId from to from +
        // 19. For example, page(20) gives ids 20 to 39, so the final order can only come out right
        // if the second page is appended.
        fun page(from: Long) = ArrayList((from until from + 20).map { shown[0].copy(konselorId = it) })
        // The final assertion expects ids 0 to 39 exactly, so after this call the list must hold
        // ids 0 to 19.
        more.onRecommendationListFetched(page(0))
        // Laid out whole, its last row is in view, which asks for the next page.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        // This is the answer to the next-page request that reaching the last row sends.
        more.onRecommendationListFetched(page(20))
        waitFor { (list.adapter as KonselorShortAdapter).currentList.size == 40 }
        // Forty ids in ascending order mean the second page went after the first and nothing was
        // duplicated.
        assertEquals((0L until 40L).toList(), (list.adapter as KonselorShortAdapter).currentList.map { it.konselorId })
    }

    /** A student who registered in the app finds the categories and his own (no) bookings, with nothing to review. */
    @Test
    fun aRegisteredStudentsKonseling() {
        // This path registers a fresh account instead of calling signInSiswa, so the student has
        // none of the seeded bookings.
        com.allevio.mobile.siswa.ui.register.registerAndSignIn("Rangga Putra Wijaya", "rangga.wijaya@contoh.example", "085722334455")
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        val categories = home.findViewById<GridView>(R.id.gvSpesialisasi)
        waitFor { categories.adapter != null }
        // All three values are checked in one list so that a failure shows all of them: three
        // categories, zero orders, and null, meaning no tvToast message was found.
        assertEquals(listOf(3, 0, null), listOf(categories.adapter?.count, home.findViewById<RecyclerView>(R.id.rvPesanan).adapter?.itemCount, toastText(home)))
    }

    @Test
    fun programmeVoucherChecked() {
        signInSiswa()
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        home.findViewById<android.widget.CheckBox>(R.id.cbStatement).isChecked = true
        val code = home.findViewById<android.widget.EditText>(R.id.etSearchForm)
        code.setText("SALAH123")
        home.findViewById<android.view.View>(R.id.btn_send_voucher).performClick()
        // An unknown code is answered with a message and opens nothing.
        waitFor { toastText(home) == "Voucher tidak ditemukan" }
        assertEquals("Voucher tidak ditemukan", toastText(home))

        code.setText("KONSELING2026")
        home.findViewById<android.view.View>(R.id.btn_send_voucher).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity on the
        // next line still returns it.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ProgramActivity::class.java.name, opened.component!!.className)
        // The programme page lists the counsellors that code opens.
        val program = Robolectric.buildActivity(ProgramActivity::class.java, opened).setup().get()
        val list = program.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_konselor)
        // The valid code opens a programme with exactly two counsellors.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }
}
