package app.callbacks2

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kind 9: a community found in Komunitas search is followed from its row's button. */
@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun followFromSearchRow() {
        signInSiswa()

        val cari = Robolectric.buildActivity(CariKomunitasActivity::class.java).setup().get()
        cari.etSearch.setText("matematika")
        cari.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { cari.komunitasList.isNotEmpty() }
        val rv = cari.findViewById<RecyclerView>(R.id.rvKomunitas)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val button = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btnIkuti)
        button.performClick()
        waitFor { button.text.toString() != "Ikuti" }
        assertEquals("Berhenti mengikuti", button.text.toString())
    }
}
