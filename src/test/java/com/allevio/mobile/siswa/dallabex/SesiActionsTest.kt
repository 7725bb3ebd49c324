/*
 * Drives the student's booked-session screens under Robolectric. Each test signs in, builds a
 * plain launcher activity, lets a screen's static start record an intent on it, and builds the
 * target screen from that intent. It then presses views, dialog buttons and RecyclerView rows
 * directly. Between steps it idles the main looper or polls waitFor, so posted work and backend
 * replies land before each assert. Tests write to StandInBackend, so the @After reset restores the
 * seeded records. counsellorsNewTimeIsAnswered also resets mid-test to answer the same offer a
 * second way.
 */
package com.allevio.mobile.siswa.dallabex

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling.PilihJadwalBottomSheetFragment
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.batalkonseling.BatalkanDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.formprekonseling.FormPreDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.reschedule.RescheduleActivity
import com.allevio.mobile.siswa.ui.veltevik.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.StandInBackend
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** What a student does with a booked session: fill the pre-counselling form, reschedule, cancel. */
@RunWith(RobolectricTestRunner::class)
class SesiActionsTest {
    /** The form, the new schedule and the cancellation are written on the seeded records: the next test sees them as seeded. */
    @After
    fun seedAgain() = StandInBackend.reset()

    /**
     * Signs in first so the screen starts as the student. It then pops the intent the start lambda
     * recorded on the launcher with nextStartedActivity. If start records nothing, that intent is
     * null and building the target screen fails.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, start: (android.app.Activity) -> Unit): T {
        signInSiswa()
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        start(home)
        return Robolectric.buildActivity(cls, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Saves the pre-counselling form: first refused while blank, then accepted once every field
     * and the birth date are set.
     */
    @Test
    fun preCounsellingFormIsSaved() {
        // The ids and flag are passed through to FormPreDallabexActivity.start unchanged.
        val screen = open(FormPreDallabexActivity::class.java) { FormPreDallabexActivity.start(it, 50101L, false) }
        // Saving before anything is typed must be refused with a toast.
        screen.findViewById<View>(R.id.btSimpan).performClick()
        assertEquals("Data belum lengkap", toastText(screen))
        // Local helper so each field is set by id in one call.
        fun type(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)
        // Twelve text fields get the same word.
        listOf(R.id.etNamaDiri, R.id.etTempatLahir, R.id.etAlamat, R.id.etHobi, R.id.etWarnaKesukaan, R.id.etPrestasi,
            R.id.etNamaAyah, R.id.etPendidikanAyah, R.id.etPekerjaanAyah, R.id.etNamaIbu, R.id.etPendidikanIbu, R.id.etPekerjaanIbu)
            .forEach { type(it, "Isi") }
        // The six sibling-count fields get a number instead: "2".
        listOf(R.id.etAnakKeDiri, R.id.etJumlahSaudaraDiri, R.id.etAnakKeAyah, R.id.etJumlahSaudaraAyah, R.id.etAnakKeIbu, R.id.etJumlahSaudaraIbu)
            .forEach { type(it, "2") }
        // The birth date is not typed: a tap opens a DatePickerDialog, and its positive button
        // accepts the date it opens on.
        screen.findViewById<View>(R.id.etTanggalLahir).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the date callback posted by the dialog, so the field is filled before the
        // second save.
        shadowOf(Looper.getMainLooper()).idle()

        // The second save is expected to be accepted: the activity finishing is taken as the sign
        // of success.
        screen.findViewById<View>(R.id.btSimpan).performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    /**
     * Reschedule flow: a start time is required, is picked from the bottom sheet's list, and the
     * change is confirmed in a dialog.
     */
    @Test
    fun rescheduleIsSent() {
        val screen = open(RescheduleActivity::class.java) { RescheduleActivity.start(it, 50101L, 30201L, 1L) }
        val b = screen.bind
        // The start-time field is only pressed once it reports enabled.
        waitFor { b.layoutJamMulai.isEnabled }
        b.btnRescheduleUbahJadwal.performClick()
        // Pressing change with no start time picked gives this toast and nothing is sent.
        assertEquals("Pilih Jam Mulai terlebih dahulu", toastText(screen))
        // Opens PilihJadwalBottomSheetFragment. Idling commits its fragment transaction, so the
        // lookup by class-name tag finds it.
        b.layoutJamMulai.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(PilihJadwalBottomSheetFragment::class.java.name)!!
        val rv = sheet.requireView().findViewById<RecyclerView>(R.id.rvJamMulaiPilihJadwal)
        // Measuring with spec 0 (UNSPECIFIED) and laying out binds rows. Without it,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking the first start time fills the end-time view with this value.
        assertEquals("10:00", b.tvWaktuSelesaiDallabex.text.toString())

        b.etCatatan.setText("Ada ujian sekolah")
        b.btnRescheduleUbahJadwal.performClick()
        // The confirm dialog's "Iya" button sends the reschedule.
        ShadowAlertDialog.getLatestDialog().findViewById<View>(R.id.btnKonfirmasiIya).performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    /** The time picker open over the reschedule screen: a rotation restores the screen, and the picker closes. */
    @Test
    fun rotationWithTimePickerOpen() {
        // Built by hand instead of open(), so the ActivityController is kept and can be recreated.
        signInSiswa()
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        RescheduleActivity.start(home, 50101L, 30201L, 1L)
        val controller = Robolectric.buildActivity(RescheduleActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        waitFor { controller.get().bind.layoutJamMulai.isEnabled }
        controller.get().bind.layoutJamMulai.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tag = PilihJadwalBottomSheetFragment::class.java.name
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag(tag) != null)
        // recreate() destroys the activity and builds a new instance, as a rotation does. The
        // returned instance must be re-read, since the old one is gone.
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is not restored with the recreated screen.
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag(tag))
        // The new instance must enable the start-time field again by itself.
        waitFor { screen.bind.layoutJamMulai.isEnabled }
        assertTrue(screen.bind.layoutJamMulai.isEnabled)
    }

    /** A counsellor's new time (Rina's booking): accepted it is the booking's time; refused, the booking is cancelled at its own time with the reason. */
    @Test
    fun counsellorsNewTimeIsAnswered() {
        // One sign-in serves all three detail screens opened below.
        signInSiswa()
        fun detail(): DetailSesiActivity {
            // Its card on Konseling Pintar's home, the third, opens its detail.
            val home = Robolectric.buildActivity(com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity::class.java).setup().get()
            // A fresh home is built on each call, so each detail reflects the backend at that
            // moment.
            val cards = home.findViewById<RecyclerView>(R.id.rvPesanan)
            waitFor { (cards.adapter?.itemCount ?: 0) == 3 }
            // Width 3240 lets the list lay out past two cards, so position 2 has a view holder.
            cards.measure(0, 0); cards.layout(0, 0, 3240, 1920)
            cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            return Robolectric.buildActivity(DetailSesiActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        }
        fun text(a: android.app.Activity, id: Int) = a.findViewById<android.widget.TextView>(id).text.toString()
        val offer = detail()
        waitFor { offer.findViewById<View>(R.id.btMulai).isShown }
        // The offered booking's time, kept to compare after the refusal, which must leave it
        // unchanged.
        val jam = text(offer, R.id.tvJam)
        // "Terima" asks first: title, message, then "Tidak" and "Ya" side by side.
        offer.findViewById<View>(R.id.btMulai).performClick()
        val ask = ShadowDialog.getLatestDialog()
        // A four-element list destructures into four TextViews through List's component1 to
        // component4.
        val (title, body, no, yes) = listOf(R.id.tv_title, R.id.tv_body, R.id.btn_no, R.id.btn_yes).map { ask.findViewById<android.widget.TextView>(it) }
        assertEquals(listOf("Tidak", "Ya"), listOf(no.text.toString(), yes.text.toString()))
        // apart and the bounds checks: the title sits above the body, and the two buttons share
        // one top edge.
        assertTrue(apart(title, body, no, yes) && title.bottom <= body.top && no.top == yes.top)
        yes.performClick()
        waitFor { text(offer, R.id.tvStatusPerubahanJadwal) == "Diterima" }
        // Once accepted, the shown time becomes the reschedule time and the status moves on.
        assertEquals(listOf(text(offer, R.id.tvJamReschedule), "Proses Dallabex"), listOf(text(offer, R.id.tvJam), text(offer, R.id.tvStatus)))

        // Seeded again, "Batalkan" asks, then takes the reason.
        StandInBackend.reset()
        // After the reset the offer is pending again, so it can be refused.
        val again = detail()
        waitFor { again.findViewById<View>(R.id.btBatalkan).isShown }
        again.findViewById<View>(R.id.btBatalkan).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        // Refusing leads on to the cancellation screen, built from the intent the detail started.
        val tolak = Robolectric.buildActivity(BatalkanDallabexActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        tolak.findViewById<EditText>(R.id.etReasonBatalDallabex).setText("Tidak bisa di jam baru")
        tolak.findViewById<View>(R.id.btnSendBatalDallabex).performClick()
        waitFor { tolak.isFinishing }
        // Reopened through the home so the refusal is read back from the backend.
        val after = detail()
        waitFor { text(after, R.id.tvStatusPerubahanJadwal) == "Ditolak" }
        // jam is the seeded time, since the reset restored it before the refusal.
        assertEquals(listOf(jam, "Dibatalkan", "Tidak bisa di jam baru"), listOf(R.id.tvJam, R.id.tvStatus, R.id.tvAlasanDitolak).map { text(after, it) })
    }

    @Test
    fun cancelIsSent() {
        // Any of the student's bookings, not only one the stand-in had a cancellation record for.
        val screen = open(BatalkanDallabexActivity::class.java) { BatalkanDallabexActivity.start(it, 50102L, "Sabtu") }
        // The reason field carries the validation error, not a toast.
        val alasan = screen.findViewById<EditText>(R.id.etReasonBatalDallabex)
        screen.findViewById<View>(R.id.btnSendBatalDallabex).performClick()
        assertEquals("Alasan tidak boleh kosong", alasan.error.toString())
        alasan.setText("Jadwal bentrok")
        screen.findViewById<View>(R.id.btnSendBatalDallabex).performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // texts collects the shown strings under the decor view. The success message must be among
        // them, with its line break.
        assertTrue(texts(screen.window.decorView).contains("Berhasil membatalkan\nHarap refresh halaman"))

        // The bell no longer lists it as waiting for payment; its "Dibatalkan" chip does.
        val home = Robolectric.buildActivity(com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity::class.java).setup().get()
        // The bell opens the transactions screen.
        home.findViewById<View>(R.id.ibvNotification).performClick()
        val bell = Robolectric.buildActivity(TransaksiDallabexActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rows = bell.findViewById<RecyclerView>(R.id.rvTransaksi)
        // names re-measures and re-lays out on every call, so rows bound after a reload are read
        // too.
        fun names(): List<String> { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); return texts(rows) }
        // The first status lists the other booking but not the cancelled one.
        waitFor { names().contains("Dewi Lestari, M.Psi.") }
        assertTrue(!names().contains("Andi Pratama, M.Psi."))
        val chips = bell.findViewById<RecyclerView>(R.id.rvFilter)
        // Nor does its "Berlangsung" chip, beside the booking still going on.
        chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        // Chip position 3 is the "Berlangsung" status per the comment above.
        chips.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(false, true), listOf("Andi Pratama, M.Psi.", "Dewi Lestari, M.Psi.").map { names().contains(it) })
        // Scrolling to position 6 before layout makes that chip get a view holder within the 1080
        // width.
        chips.scrollToPosition(6); chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        chips.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        waitFor { names().contains("Andi Pratama, M.Psi.") }
        assertEquals(listOf(true, false), listOf("Andi Pratama, M.Psi.", "Dewi Lestari, M.Psi.").map { names().contains(it) })
        // Its row opens its detail (its consents were given), which gives the reason typed.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's detail is started from the transactions screen, so the intent is popped from
        // it.
        val detail = Robolectric.buildActivity(DetailSesiActivity::class.java, shadowOf(bell).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<View>(R.id.layoutCancelReason).visibility == View.VISIBLE }
        assertEquals("Jadwal bentrok", detail.findViewById<android.widget.TextView>(R.id.tvAlasanDitolak).text.toString())

        // The home's cards: the cancelled booking no longer offers "Bayar"; the other still does.
        val cards = home.findViewById<RecyclerView>(R.id.rvPesanan)
        waitFor { (cards.adapter?.itemCount ?: 0) == 3 }
        // Width 2160 lays out the first two cards.
        cards.measure(0, 0); cards.layout(0, 0, 2160, 1920)
        val card = (0..1).map { cards.findViewHolderForAdapterPosition(it)!!.itemView }
        assertTrue(texts(card[1]).contains("Andi Pratama, M.Psi."))
        // The first card keeps its join button; the cancelled one, card 1, hides it.
        assertEquals(listOf(View.VISIBLE, View.GONE), card.map { it.findViewById<View>(R.id.join).visibility })
    }
}
