/*
 * Walks the groups screens on Robolectric, building each screen from the intent the previous tap
 * started, read through shadowOf(...).nextStartedActivity. groupsAndMembers goes from the
 * dashboard's account tab into group 801, its announcements, calendar link and members, then group
 * search and an access request. leavingAGroup leaves 801, checks the remaining card against its
 * members and declines the pending invitation. joinByQrCodeOrInvitation accepts invitation 803 and
 * then requests to join 803 by scanning its code. Every remote load is awaited with waitFor, and
 * the backend is reset after each test.
 */
package com.allevio.mobile.siswa.ui.kelompok

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.kelompok.akses.PermintaanAksesActivity
import com.allevio.mobile.siswa.ui.kelompok.anggota.KelompokAnggotaActivity
import com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetailActivity
import com.allevio.mobile.siswa.ui.kelompok.invitation.KelompokInvitationActivity
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.PengumumanSemuaActivity
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.detail.PengumumanDetailActivity
import com.allevio.mobile.siswa.ui.kelompok.search.KelompokSearchActivity
import com.allevio.mobile.siswa.ui.scanner.BarcodeScannerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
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

/** Kelompok: the student's groups, a group's page, its announcements and its members, group search, a results access request accepted; leaving a group, the other group's card counting its members; joining a group by its QR code; a group invitation opens its cover, and accepting it lists the student among the group's members; an accepted or declined invitation is no longer offered, also when the screens are returned to; a declined one can't be joined; an accepted one reads as joined, with no Tolak. */
@RunWith(RobolectricTestRunner::class)
class KelompokTest {
    /**
     * Checks done, sleeps 5 ms and idles the main looper, for up to 10 seconds; a timeout returns
     * silently and is caught by the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A group's members, as a user opens them: its card, then "anggota" on its cover and on its page. */
    private fun members(groups: KelompokActivity, card: android.view.View): KelompokAnggotaActivity {
        // Each step clicks one view and builds the next activity from the intent that click
        // started, taking it off that screen's shadow; the card must be a view in groups, since
        // groups is where the first intent is read.
        card.performClick()
        val cover = Robolectric.buildActivity(KelompokDetail2Activity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        cover.binding.tvAnggota.performClick()
        val page = Robolectric.buildActivity(KelompokDetailActivity::class.java, shadowOf(cover).nextStartedActivity).setup().get()
        page.binding.tvAnggota.performClick()
        return Robolectric.buildActivity(KelompokAnggotaActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    /**
     * Starts the backend, points ServiceLocator at the test application, stores user id 20101 in
     * userPreferences and sets the student's credentials; the two later tests begin with this.
     */
    private fun signIn() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
    }

    /**
     * Runs after each test. The tests leave group 801, decline or accept invitation 803 and grant
     * access, while each one expects the starting data, such as two groups and one invitation.
     */
    @org.junit.After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun groupsAndMembers() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        // The account tab's "Kelompok" row opens the groups.
        val dashboard = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.dashboard.DashboardActivity::class.java).setup().get()
        dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bnveDashboard).selectedItemId = R.id.itemAkun
        // The Kelompok row is not there until the account tab's page has been shown, so it is
        // waited for before it is clicked.
        waitFor { dashboard.findViewById<android.view.View>(R.id.llKelompok) != null }
        dashboard.findViewById<android.view.View>(R.id.llKelompok).performClick()
        val groups = Robolectric.buildActivity(KelompokActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        // The group list and the invitation label load separately, so both are awaited before
        // checking the two group names and the one-invitation label.
        waitFor { groups.siswaList.isNotEmpty() && groups.binding.tvUndangan.text.isNotEmpty() }
        assertEquals(listOf("Kimia XI IPA 2", "Matematika XI IPA 2"), groups.siswaList.map { it.nama })
        assertEquals("1 undangan kelompok", groups.binding.tvUndangan.text.toString())

        val rv = groups.findViewById<RecyclerView>(R.id.rvKelompok)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        // The first card is Kimia XI IPA 2, whose page reports kelompokId 801; its two
        // announcements are awaited before their titles are compared.
        rv.getChildAt(0).performClick()
        val open = shadowOf(groups).nextStartedActivity
        val detail = Robolectric.buildActivity(KelompokDetail2Activity::class.java, open).setup().get()
        waitFor { detail.pengumumanList.isNotEmpty() }
        assertEquals(801L, detail.kelompokId)
        assertEquals(listOf("Praktikum titrasi", "Ulangan bab stoikiometri"), detail.pengumumanList.map { it.judul })
        // Its sessions count (pertemuanPresenter) opens the group's calendar (app.click.ClickDispatcher 4).
        waitFor { detail.binding.tvJumlahSesi.text.isNotEmpty() }
        assertEquals("Sesi (2)", detail.binding.tvJumlahSesi.text.toString())
        detail.binding.tvJumlahSesi.performClick()
        // The calendar intent is only inspected, not started: its target class and its kelompokId
        // of 801 are what KalenderKelasTest uses when it builds KelasKalenderActivity itself.
        val kalender = shadowOf(detail).nextStartedActivity
        assertEquals(com.allevio.mobile.siswa.ui.kelompok.kalender.KelasKalenderActivity::class.java.name, kalender.component!!.className)
        assertEquals(801L, kalender.getLongExtra("kelompokId", 0L))

        // The first announcement row passes the announcement itself as the serializable extra
        // pengumumanData, so its title is read from the extra without opening the screen.
        detail.binding.llPengumuman.getChildAt(0).performClick()
        assertEquals("Praktikum titrasi", (shadowOf(detail).nextStartedActivity.getSerializableExtra("pengumumanData")
            as com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman).judul)
        detail.binding.tvPengumumanSemua.performClick()
        val semua = Robolectric.buildActivity(PengumumanSemuaActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Waits until both the loaded items and the total reported with them are 2, then lays out
        // the list so its second row can be read.
        waitFor { semua.pengumumanList.size == 2 && semua.totalCount == 2 }
        semua.rvPengumuman.measure(0, 0); semua.rvPengumuman.layout(0, 0, 1000, 1000)
        assertEquals(2, semua.rvPengumuman.childCount)
        assertEquals("Ulangan bab stoikiometri", semua.rvPengumuman.getChildAt(1).findViewById<TextView>(R.id.tvTanggal).text.toString())
        semua.rvPengumuman.getChildAt(1).performClick()
        val one = Robolectric.buildActivity(PengumumanDetailActivity::class.java, shadowOf(semua).nextStartedActivity).setup().get()
        assertEquals("Ulangan bab stoikiometri", one.findViewById<TextView>(R.id.tvJudul).text.toString())

        // The member count opens the members' page (app.gardevan.chat.ActionClickListener 8), whose count opens them all
        // (clicks.ClickHandler 8).
        detail.binding.tvAnggota.performClick()
        val page = Robolectric.buildActivity(KelompokDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        page.binding.tvAnggota.performClick()
        val members = Robolectric.buildActivity(KelompokAnggotaActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // Group 801 has three members, matching the "3 anggota" label; in the rows, row 0 is Sari
        // Wulandari in Kelas 10.
        waitFor { members.members.size == 3 && members.totalCount == 3 }
        assertEquals("3 anggota", members.binding.tvJumlah.text.toString())
        // Its rows name the students as they are; Done in its search field (members.SearchEditorListener 0) finds a name.
        val rows = members.binding.rvAnggota.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        fun row(i: Int, id: Int) = rows.getChildAt(i).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Sari Wulandari", "Kelas 10", "Budi Santoso"), listOf(row(0, R.id.tvNama), row(0, R.id.tvKelas), row(1, R.id.tvNama)))
        members.toolbarSearchBinding.etSearch.setText("Dimas")
        // The search runs on the Done action; the wait expects both the list and totalCount to
        // drop from 3 to 1.
        members.toolbarSearchBinding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        waitFor { members.members.size == 1 && members.totalCount == 1 }
        assertEquals(listOf("Dimas Saputra"), members.members.map { it.nama })

        groups.binding.ivSearch.performClick()
        val search = Robolectric.buildActivity(KelompokSearchActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        // No editor action is sent here: typing "matematika" is enough for the search screen to
        // load, and the lowercase query yields one group, 802.
        search.binding.etSearch.setText("matematika")
        waitFor { search.kelompokList.isNotEmpty() }
        assertEquals(listOf(802L), search.kelompokList.map { it.kelompokMengajarId })

        // The access request screen is opened directly with an explicit intent for group 801
        // rather than through a tap; akses stays null until the request has loaded.
        val akses = Robolectric.buildActivity(PermintaanAksesActivity::class.java,
            Intent(groups, PermintaanAksesActivity::class.java).putExtra("kelompokId", 801L)).setup().get()
        waitFor { akses.akses != null }
        assertEquals("Hasil tes kemampuan\nHasil tes minat jurusan", akses.findViewById<TextView>(R.id.tvAkses).text.toString())
        // Accept (app.clicks4.ClickRouter 23): the backend's answer disables it and says so.
        akses.findViewById<android.widget.Button>(R.id.btnTerima).performClick()
        waitFor { !akses.findViewById<android.widget.Button>(R.id.btnTerima).isEnabled }
        assertFalse(akses.findViewById<android.widget.Button>(R.id.btnTerima).isEnabled)
        assertEquals("Akses diberikan", com.allevio.mobile.siswa.dallabex.toastText(akses))
    }

    @Test
    fun leavingAGroup() {
        signIn()
        val groups = Robolectric.buildActivity(KelompokActivity::class.java).setup().get()
        waitFor { groups.siswaList.isNotEmpty() }
        val rv = groups.findViewById<RecyclerView>(R.id.rvKelompok)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(KelompokDetail2Activity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        // Leaving asks first through an AlertDialog, fetched as the latest one Robolectric has
        // shown.
        detail.binding.btnKeluar.performClick()
        // The confirmation shows its title, its message and Tidak / Ya, each apart.
        val confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        val parts = listOf(R.id.tvJudul, R.id.tvPesan, R.id.btTidak, R.id.btYa).map { confirm.findViewById<TextView>(it) }
        // Only the title and the two buttons are compared as text; the message view is passed to
        // apart with the others.
        assertEquals(listOf("Keluar Kelompok", "Tidak", "Ya"), listOf(parts[0], parts[2], parts[3]).map { it.text.toString() })
        assertTrue(com.allevio.mobile.siswa.dallabex.apart(*parts.toTypedArray()))
        confirm.findViewById<android.widget.Button>(R.id.btYa).performClick()
        // Ya leaves the group and closes the group page; isFinishing is polled because it only
        // turns true once the leave has gone through.
        waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        // A fresh groups screen reloads from the backend. Its controller is kept in back so it can
        // be paused and resumed at the end of the test.
        val back = Robolectric.buildActivity(KelompokActivity::class.java).setup()
        val again = back.get()
        waitFor { again.siswaList.isNotEmpty() }
        assertEquals(listOf("Matematika XI IPA 2"), again.siswaList.map { it.nama })
        // Its card's member count is as many as its members' list holds.
        val left = again.findViewById<RecyclerView>(R.id.rvKelompok)
        left.measure(0, 0); left.layout(0, 0, 1000, 1000)
        // After leaving 801, the one remaining card shows "2 anggota", and the member list opened
        // from it holds exactly 2 entries.
        assertEquals("2 anggota", left.getChildAt(0).findViewById<TextView>(R.id.tvAnggota).text.toString())
        val members = members(again, left.getChildAt(0))
        waitFor { members.members.isNotEmpty() }
        assertEquals(2, members.members.size)
        // The invitation declined (Tolak, then Ya: app.certificate.ActionClickListener 9) is no longer offered.
        again.binding.tvUndangan.performClick()
        val listing = Robolectric.buildActivity(KelompokInvitationActivity::class.java, shadowOf(again).nextStartedActivity).setup()
        val invitations = listing.get()
        waitFor { invitations.invitations.isNotEmpty() }
        // Its row tapped twice opens its cover twice.
        val row = invitations.findViewById<RecyclerView>(R.id.rvUndangan).apply { measure(0, 0); layout(0, 0, 1000, 1000) }.getChildAt(0)
        // Each click starts one intent; the two nextStartedActivity calls below take one each,
        // giving two covers for the same invitation before either acts.
        row.performClick(); row.performClick()
        val cover = Robolectric.buildActivity(KelompokCoverActivity::class.java, shadowOf(invitations).nextStartedActivity).setup().get()
        val stale = Robolectric.buildActivity(KelompokCoverActivity::class.java, shadowOf(invitations).nextStartedActivity).setup().get()
        cover.binding.btnTolak.performClick()
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById<android.widget.Button>(R.id.btYa).performClick()
        waitFor { cover.isFinishing }
        assertTrue(cover.isFinishing)
        // The other cover's "Gabung" finds no invitation to join by: it fails.
        stale.binding.btnGabung.performClick()
        waitFor { com.allevio.mobile.siswa.dallabex.toastText(stale) != null }
        // After the decline the invitation no longer exists, and the toast shows the backend's
        // error message for it.
        assertEquals("No guru.undangankelompok exists with the given parameters", com.allevio.mobile.siswa.dallabex.toastText(stale))
        // Back (each screen resumes), the invitations and Kelompok no longer offer it.
        listing.pause().resume()
        waitFor { invitations.invitations.isEmpty() }
        assertTrue(invitations.invitations.isEmpty())
        back.pause().resume()
        waitFor { again.binding.tvUndangan.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, again.binding.tvUndangan.visibility)
    }

    @Test
    fun joinByQrCodeOrInvitation() {
        signIn()
        // The groups screen's invitations count and scan icon lead to both ways of joining.
        val groups = Robolectric.buildActivity(KelompokActivity::class.java).setup().get()
        // Both ways of joining start from this groups screen. It stays alive and is used again for
        // the scan at the end.
        groups.binding.tvUndangan.performClick()
        val invitations = Robolectric.buildActivity(KelompokInvitationActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        waitFor { invitations.invitations.isNotEmpty() }
        // Pull to refresh (app.sollatix.bookmark.RefreshListener 1) reloads the first page.
        val count = invitations.invitations.size
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(invitations.findViewById<android.view.View>(R.id.swipeRefreshLayout)) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // No swipe gesture is sent: the private mListener field of the SwipeRefreshLayout is read
        // by reflection and its onRefresh is called directly. The list is empty right after that
        // call, before any idling, so the refresh clears the list first and then reloads the same
        // count.
        assertTrue(invitations.invitations.isEmpty())
        waitFor { invitations.invitations.size == count }
        assertEquals(count, invitations.invitations.size)
        val rows = invitations.findViewById<RecyclerView>(R.id.rvUndangan)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.getChildAt(0).performClick()
        val invited = shadowOf(invitations).nextStartedActivity
        // An invitation row opens the cover with requestJoin false, and the scan path below opens
        // the same cover with it true. Gabung then ends as "Sudah bergabung" here and "Permintaan
        // bergabung terkirim" there.
        assertFalse(invited.getBooleanExtra("requestJoin", false))
        assertEquals(803L, (invited.getSerializableExtra("kelompok") as com.allevio.mobile.siswa.data.model.kelompok.Kelompok).kelompokMengajarId)
        // Accepting it (app.kampus.ads.ClickDispatcher 10) puts the group among the student's groups.
        val invitedCover = Robolectric.buildActivity(KelompokCoverActivity::class.java, invited).setup().get()
        invitedCover.binding.btnGabung.performClick()
        waitFor { !invitedCover.binding.btnGabung.isEnabled }
        // A joined invitation is no longer declined: its Tolak goes.
        assertEquals(listOf("Sudah bergabung", android.view.View.GONE), listOf(invitedCover.binding.btnGabung.text.toString(), invitedCover.binding.btnTolak.visibility))
        val joined = Robolectric.buildActivity(KelompokActivity::class.java).setup().get()
        waitFor { joined.siswaList.size == 3 }
        assertEquals("Klub Fisika", joined.siswaList.last().nama)
        // Its members, the twelve its card counted and now the student, are listed.
        val cards = joined.findViewById<RecyclerView>(R.id.rvKelompok)
        // The list is laid out 3000 tall so the third card has a view. getChildAt(2) is Klub
        // Fisika, and 13 is the twelve members it had plus the student.
        cards.measure(0, 0); cards.layout(0, 0, 1000, 3000)
        assertEquals("13 anggota", cards.getChildAt(2).findViewById<TextView>(R.id.tvAnggota).text.toString())
        val members = members(joined, cards.getChildAt(2))
        // The first page holds 10 of the 13 members. After a 5000-tall layout the list loads the
        // rest, and the last entry, Sari Wulandari, is the member who has just joined.
        waitFor { members.members.size == 10 && members.totalCount == 13 }
        members.binding.rvAnggota.measure(0, 0); members.binding.rvAnggota.layout(0, 0, 1000, 5000)
        waitFor { members.members.size == 13 }
        assertEquals("Sari Wulandari", members.members.last().nama)
        // The accepted invitation is no longer offered.
        waitFor { joined.binding.tvUndangan.text.isNotEmpty() }
        assertEquals(android.view.View.GONE, joined.binding.tvUndangan.visibility)

        groups.binding.ivScan.performClick()
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        // The scanner gets a decoded QR result directly, with text 803, the same group the
        // invitation carried. The cover opens after a delay, so the wait uses
        // peekNextStartedActivity, which leaves the intent for the next line to take.
        scanner.handleResult(Result("803", null, null, BarcodeFormat.QR_CODE))
        waitFor { shadowOf(scanner).peekNextStartedActivity() != null }
        val open = shadowOf(scanner).nextStartedActivity
        assertEquals(KelompokCoverActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("requestJoin", false))

        val cover = Robolectric.buildActivity(KelompokCoverActivity::class.java, open).setup().get()
        // The cover names the scanned group, Klub Fisika. Gabung here sends a join request, so the
        // button ends disabled and shows the request-sent text.
        assertEquals("Klub Fisika", cover.findViewById<TextView>(R.id.tvNama).text.toString())
        cover.binding.btnGabung.performClick()
        waitFor { !cover.binding.btnGabung.isEnabled }
        assertFalse(cover.binding.btnGabung.isEnabled)
        assertEquals("Permintaan bergabung terkirim", cover.binding.btnGabung.text.toString())
    }
}
