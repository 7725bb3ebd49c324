package com.allevio.mobile.siswa.ui.danapintar

import android.os.Looper
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.simulasipinjaman.EditFeeSheetFragment

/** The loan simulation's edit-fee sheet: a typed fee enables recalculating and is shown in rupiah. */
@RunWith(RobolectricTestRunner::class)
class SimulasiUbahBiayaTest {
    @Test
    fun feeEnablesButtonAndIsFormatted() {
        // Opened from the simulation's result (its ubah biaya button waits for app.clicks4).
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(SimulasiPinjamanActivity::class.java, Intent(app, SimulasiPinjamanActivity::class.java)
            .putExtra("PENYEDIA_NAME", "KoinWorks").putExtra("UNIV_ID", 5L)).setup().get()
        val sheet = EditFeeSheetFragment()
        sheet.show(host.supportFragmentManager, "ubahBiaya")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding!!
        assertEquals(false, binding.button.isEnabled)
        binding.text.setText("5000000")
        assertTrue(binding.button.isEnabled)
        // The keyboard's Done (ui.simulasipinjaman.SimulationEditorActionListener 0) moves on to the
        // button; leaving the field shows the fee in rupiah (app.pengajuan.FormFocusDispatchListener kind 1).
        binding.text.requestFocus()
        binding.text.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(binding.button.isFocused)
        assertEquals("5.000.000", binding.etFee.text.toString().replace("\u00a0", "").trim())
    }
}
