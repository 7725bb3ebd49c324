/*
 * Covers the counsellor search and the all-counsellors list reached from the Konseling Pintar
 * home. Each test starts from home(), then opens the next screen from the intent the home started.
 * The sort test also reads ApiSessionImpl's OkHttp dispatcher by reflection to time its second
 * tap. The filter test hands FilterKonselorActivity's result back to the list, then reopens the
 * filter to see the kept price.
 */
package com.allevio.mobile.siswa.dallabex

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.KonselorFilterManager
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.carikonselor.CariKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor.SemuaKonselorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient

/** From Konseling Pintar's home: search counsellors by name and the all-counsellors filter (the favourites are in KonselorLikeTest). */
@RunWith(RobolectricTestRunner::class)
class CariKonselorTest {
    /**
     * Signs in before the home activity starts, so every test calls it first.
     */
    private fun home(): DallabexPintarActivity {
        signInSiswa()
        return Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
    }

    @Test
    fun searchByName() {
        val home = home()
        home.findViewById<View>(R.id.llCari).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CariKonselorActivity::class.java.name, next.component!!.className)
        val cari = Robolectric.buildActivity(CariKonselorActivity::class.java, next).setup().get()
        val field = cari.findViewById<EditText>(R.id.etSearchForm)
        field.setText("Rina")
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = cari.findViewById<RecyclerView>(R.id.rvHasilKonselor)
        // Results come through a ListAdapter. Waiting on the first entry of its currentList keeps
        // the check from reading the list before the results are submitted.
        waitFor { (rv.adapter as? ListAdapter<*, *>)?.currentList?.firstOrNull() != null }
        assertEquals(listOf("Rina Kusuma, S.Psi."), names(rv))
    }

    /** "Urutkan" tapped again while the first sort's answer waits to be shown: the list holds each counsellor once. */
    @Test
    fun sortTappedAgainBeforeItsAnswer() {
        val home = home()
        home.findViewById<View>(R.id.llCari).performClick()
        val cari = Robolectric.buildActivity(CariKonselorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val field = cari.findViewById<EditText>(R.id.etSearchForm)
        field.setText("Rina")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = cari.findViewById<RecyclerView>(R.id.rvHasilKonselor)
        // Reads ApiSessionImpl's private static HTTP client by reflection for its dispatcher.
        // runningCallsCount() then tells when no request is in flight.
        val http = (ApiSessionImpl::class.java.getDeclaredField("HTTP").apply { isAccessible = true }.get(null) as OkHttpClient).dispatcher
        // Waits until the search results show and no request is running, so the first sort tap
        // starts from an idle network.
        waitFor { names(rv).isNotEmpty() && http.runningCallsCount() == 0 }
        val sort = cari.findViewById<View>(R.id.tvUrutkan)
        sort.performClick()
        // The first sort's answer has come and waits on the main thread when the second tap is handled.
        val end = System.currentTimeMillis() + 10_000
        // Busy-waits up to 10 seconds of real time without idling the main looper. The sort's
        // answer has then arrived, but its main-thread callback is still queued when the second
        // tap runs.
        while (http.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(5)
        sort.performClick()
        val settle = System.currentTimeMillis() + 1000
        // Runs the queued callbacks of both sorts for one second. A list holding the counsellor
        // twice fails the check below.
        while (System.currentTimeMillis() < settle) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("Rina Kusuma, S.Psi."), names(rv))
    }

    @Test
    fun filterNarrowsAllCounsellors() {
        val home = home()
        home.findViewById<View>(R.id.tv_more_konselor).performClick()
        val next = shadowOf(home).nextStartedActivity
        val all = Robolectric.buildActivity(SemuaKonselorActivity::class.java, next).setup().get()
        val rv = all.findViewById<RecyclerView>(R.id.rvKonselor)
        // The filter's options load beside the list; the filter screen gets what has arrived.
        val options = SemuaKonselorActivity::class.java.getDeclaredField("allFilterManager").apply { isAccessible = true }
        waitFor { (rv.adapter?.itemCount ?: 0) >= 3 && (options.get(all) as KonselorFilterManager).dallabexTypes.size == 2 }
        all.findViewById<View>(R.id.tvFilter).performClick()
        val started = shadowOf(all).nextStartedActivityForResult
        assertEquals(FilterKonselorActivity::class.java.name, started.intent.component!!.className)
        val filter = Robolectric.buildActivity(FilterKonselorActivity::class.java, started.intent).setup().get()
        // The counselling types come from ksl.jeniskonseling.
        waitFor { filter.findViewById<RecyclerView>(R.id.rv_dallabex_type).adapter?.itemCount == 2 }
        assertEquals(2, filter.findViewById<RecyclerView>(R.id.rv_dallabex_type).adapter?.itemCount)
        val apply = filter.findViewById<TextView>(R.id.tvTerapkanFilter)
        assertEquals("TERAPKAN", apply.text.toString())
        val gender = filter.findViewById<RecyclerView>(R.id.rvJenisKelamin)
        // A RecyclerView with no size has no view holders. Measuring and laying it out gives it
        // rows to click.
        gender.measure(0, 0); gender.layout(0, 0, 1000, 1000)
        gender.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        gender.measure(0, 0); gender.layout(0, 0, 1000, 1000) // the frame that redraws the picked chip
        assertEquals("TERAPKAN (1)", apply.text.toString())
        // A top price typed and applied at once (the field still focused) is kept.
        val max = filter.findViewById<EditText>(R.id.etHargaMaksimal)
        // setCurrentFocus makes the activity report max as focused, so the apply tap sees a
        // focused price field, as on a device.
        max.requestFocus(); shadowOf(filter).setCurrentFocus(max) // what a device reports as focused
        max.setText("150000")
        apply.performClick()
        // The filter's result is handed back by hand. The list reloads with the picked gender and
        // a top price of 150000, which leaves two counsellors.
        shadowOf(all).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("Andi Pratama, M.Psi.", "Agus Wijaya, M.Psi."), names(rv))
        all.findViewById<View>(R.id.tvFilter).performClick()
        val again = Robolectric.buildActivity(FilterKonselorActivity::class.java, shadowOf(all).nextStartedActivityForResult.intent).setup().get()
        // Shown as Rp150.000, or bare while the field has the focus.
        assertEquals("150000", again.findViewById<EditText>(R.id.etHargaMaksimal).text.filter { it.isDigit() }.toString())
    }

    /**
     * Takes the names from the adapter's currentList, dropping null entries, and throws if the
     * adapter is not a ListAdapter.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as ListAdapter<*, *>).currentList.filterNotNull().map { (it as Konselor).userName }
}
