/*
 * Runs the loan simulation screen against StandInBackend for provider KoinWorks and campus 5. The
 * calculate button is enabled only for a large enough fee, and pressing the keyboard's Done clears
 * focus from the fee field. Calculating loads two plans, whose first-row instalment is checked
 * against worked amounts. Changing the fee through its bottom sheet reprices the plans, and
 * applying starts the loan form. One deadline, end, is shared by the waits and is extended for the
 * second one.
 */
package com.allevio.mobile.siswa.ui.danapintar

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.core2.RupiahFormatter
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import ui.simulasipinjaman.EditFeeSheetFragment

/** DanaPintar loan simulation: the fee step checks its field, the provider's plans load, the fee can be changed and the loan applied for. */
@RunWith(RobolectricTestRunner::class)
class SimulasiPinjamanTest {
    @Test
    fun feeIsCheckedAndPlansLoad() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // The extras DanaPintar's provider button puts (app.clicks4.ClickHandler2 20).
        val activity = Robolectric.buildActivity(SimulasiPinjamanActivity::class.java,
            Intent(app, SimulasiPinjamanActivity::class.java).putExtra("PENYEDIA_NAME", "KoinWorks")
                .putExtra("UNIV_ID", 5L)).setup().get()
        val fee = activity.findViewById<FilledFormEditText>(R.id.etBiayaKuliahSimulasiPinjaman)
        val hitung = activity.findViewById<CustomButton>(R.id.btnHitungSimulasiPinjaman)
        // A fee of 999 leaves the button disabled, while 15,000,000 enables it.
        fee.setText("999")
        assertFalse(hitung.isEnabled)
        fee.setText("15000000")
        assertTrue(hitung.isEnabled)
        // The keyboard's Done (ui.simulasipinjaman.SearchEditorActionListener kind 0) leaves the fee field.
        assertTrue(fee.requestFocus())
        // onEditorAction with IME_ACTION_DONE plays a press of the keyboard's Done key on the
        // focused field.
        fee.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertFalse(fee.isFocused)

        // The calculate button (app.clicks4.ActionClickListener 20) loads the plans for the typed fee.
        hitung.performClick()
        val end = System.currentTimeMillis() + 10000
        var list: RecyclerView? = null
        // The results list may only exist once the load has come back, so it is looked up again on
        // each round.
        while ((list?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById(R.id.rvHasilSimulasiBiayaPinjaman)
        }
        // The provider has two plans, and the first is the 6-month one with no admin fee.
        assertEquals(2, list!!.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Cicilan 6 bulan", list.getChildAt(0).findViewById<TextView>(R.id.tvTitleCicilan).text.toString())
        assertEquals("Gratis", list.getChildAt(0).findViewById<TextView>(R.id.tvItemBiayaAdminPinjaman).text.toString())
        // simulationId equals the fee typed, 15,000,000.
        assertEquals(15000000L, activity.simulationId)
        // The plan's instalment for the fee: 15,000,000 and 1.5% a month for 6 months, over 6 months.
        val cicilan = {
            val rows = activity.findViewById<RecyclerView>(R.id.rvHasilSimulasiBiayaPinjaman)
            rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
            rows.getChildAt(0)?.findViewById<TextView>(R.id.tvItemCicilanPerBulanPinjaman)?.text.toString()
        }
        // 15,000,000 × 1.5% × 6 = 1,350,000 in interest; 16,350,000 / 6 gives 2,725,000 a month.
        assertEquals(RupiahFormatter.formatCurrency(2725000), cicilan())
        // Changing the fee opens its sheet (app.clicks4.TaggedClickListener 18), whose button
        // (app.clicks4.ClickRouter 14) prices the plans for the new fee; applying opens the loan form with the fee
        // (app.clicks4.DispatchingClickListener 18).
        activity.findViewById<CustomButton>(R.id.btnUbahBiayaSimulasiPinjaman).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by a tag equal to its class name, after idling so that the fragment
        // transaction has run.
        val sheet = activity.supportFragmentManager.findFragmentByTag(EditFeeSheetFragment::class.java.name)!!.requireView()
        sheet.findViewById<FilledFormEditText>(R.id.etGantiBiayaKuliahSimulasiPinjaman).setText("8000000")
        sheet.findViewById<CustomButton>(R.id.btnGantiHitungSimulasiPinjaman).performClick()
        // For 8,000,000: 8,000,000 × 1.5% × 6 = 720,000, and 8,720,000 / 6 = 1,453,333.33, which
        // is expected as 1,453,334, rounded up. The deadline is end plus another 10 seconds
        // because the first wait may have used up end.
        while (cicilan() != RupiahFormatter.formatCurrency(1453334) && System.currentTimeMillis() < end + 10000) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(RupiahFormatter.formatCurrency(1453334), cicilan())
        activity.findViewById<CustomButton>(R.id.btnAjukanPinjaman).performClick()
        // Applying starts the form activity and passes the provider name on as PROVIDER_PINJAMAN.
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(FormPengajuanActivity::class.java.name, form.component!!.className)
        assertEquals("KoinWorks", form.getStringExtra("PROVIDER_PINJAMAN"))
    }
}
