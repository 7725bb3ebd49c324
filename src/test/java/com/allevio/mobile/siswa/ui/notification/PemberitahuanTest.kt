/*
 * Robolectric test that walks from the DallabexPintarActivity home, through its first category, to
 * the notification screen, then checks where each notification entry leads. Each step takes the
 * started intent from the activity's shadow. It either builds the next screen from that intent or
 * checks the intent's target class and its tipeTransaksi extra.
 */
package com.allevio.mobile.siswa.ui.notification

import android.view.View
import android.widget.GridView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.ui.category.DallabexCategoryActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Konseling Pintar's bell opens the notifications; each entry opens the transaction list of its kind, LorlaLin's its main screen. */
@RunWith(RobolectricTestRunner::class)
class PemberitahuanTest {

    @Test
    fun bellOpensNotificationsAndTheirLists() {
        signInSiswa()
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        val categories = home.findViewById<GridView>(R.id.gvSpesialisasi)
        waitFor { categories.adapter != null }
        // The first cell is created from the adapter rather than found among laid-out children;
        // clicking its llGridviewGeneral opens the category.
        categories.adapter.getView(0, null, categories).findViewById<View>(R.id.llGridviewGeneral).performClick()
        val category = Robolectric.buildActivity(DallabexCategoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        category.findViewById<View>(R.id.ibvNotification).performClick()
        var next = shadowOf(category).nextStartedActivity
        assertEquals(PemberitahuanActivity::class.java.name, next.component!!.className)

        val notifications = Robolectric.buildActivity(PemberitahuanActivity::class.java, next).setup().get()
        // Five entries each open TransaksiActivity with their own label as tipeTransaksi.
        // nextStartedActivity removes each intent as it is read, so every pass checks only its own
        // click.
        for ((view, kind) in listOf(R.id.tvBantuTeman to "Bantu Teman", R.id.tvBantuSaya to "Bantu Saya",
                R.id.tvReferral to "Referral", R.id.tvDallabexPintar to "Dallabex Pintar", R.id.tvPinjaman to "Pinjaman")) {
            notifications.findViewById<View>(view).performClick()
            next = shadowOf(notifications).nextStartedActivity
            assertEquals(TransaksiActivity::class.java.name, next.component!!.className)
            assertEquals(kind, next.getStringExtra("tipeTransaksi"))
        }
        // The LorlaLin entry opens a separate screen instead of a transaction list.
        notifications.findViewById<View>(R.id.tvLorlaLin).performClick()
        assertEquals(LorlaLinActivity::class.java.name, shadowOf(notifications).nextStartedActivity.component!!.className)
    }
}
