/*
 * Follows a student from the full counsellor list to a counsellor's detail, its reviews and its
 * profile, and books from the detail. signInSiswa writes no phone-verified preference, and booking
 * from the detail opens the verification screen. The second test starts the detail screen directly
 * by counsellor id, once with reviews and once without. profileName finds the detail's name view
 * while skipping the review rows that reuse its id.
 */
package com.allevio.mobile.siswa.dallabex

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor.SemuaKonselorActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.profilkonselor.ProfilKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor.ReviewKonselorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * All counsellors load from the backend; a counsellor's detail shows the profile, and booking
 * before the phone is verified leads to verification, as the detail screen checks.
 */
@RunWith(RobolectricTestRunner::class)
class KonselorTest {
    @Test
    fun counsellorsProfileAndBooking() {
        signInSiswa()
        // Konseling Pintar's home: its "more" link lists all counsellors; a row opens the profile.
        val home = Robolectric.buildActivity(com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity::class.java).setup().get()
        // The "more" link on the home screen starts the full counsellor list, which is built from
        // the intent it started.
        home.findViewById<android.view.View>(R.id.tv_more_konselor).performClick()
        val list = Robolectric.buildActivity(SemuaKonselorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvKonselor)
        // The wait accepts four or more rows; the assertion then fails if there are more than
        // four.
        waitFor { (rv.adapter?.itemCount ?: 0) >= 4 }
        assertEquals(4, rv.adapter!!.itemCount)

        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        val row = (rv.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .indexOfFirst { (it as com.allevio.mobile.siswa.data.model.dallabex.Konselor?)?.valmevelUserId == 30201L }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val next = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailKonselorActivity::class.java, next).setup().get()
        // The name view has to exist when setup() returns, and only its text is waited for.
        val nama = profileName(detail.window.decorView)!!
        waitFor { nama.text.isNotEmpty() }
        assertEquals("Dewi Lestari, M.Psi.", nama.text.toString())

        detail.findViewById<android.view.View>(R.id.btnOrder).performClick()
        // Ordering before the phone is verified starts the verification screen instead of an
        // order.
        assertEquals(VerifikasiActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** The profile shows the counsellor's reviews; its see-all opens them all. */
    @Test
    fun reviewsOnTheProfile() {
        signInSiswa()
        val list = Robolectric.buildActivity(SemuaKonselorActivity::class.java).setup().get()
        // The list activity serves only as the context that records the start intent.
        DetailKonselorActivity.start(list, 30201L, "", "test")
        val detail = Robolectric.buildActivity(DetailKonselorActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val reviews = detail.findViewById<RecyclerView>(R.id.rvReview)
        // Both the reviews and the profile name must arrive before the test goes on.
        waitFor { (reviews.adapter?.itemCount ?: 0) == 2 && profileName(detail.window.decorView)!!.text.isNotEmpty() }
        assertEquals(2, reviews.adapter!!.itemCount)

        detail.findViewById<android.view.View>(R.id.tvLihatSemuaReview).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(ReviewKonselorActivity::class.java.name, next.component!!.className)
        val all = Robolectric.buildActivity(ReviewKonselorActivity::class.java, next).setup().get()
        val rv = all.findViewById<RecyclerView>(R.id.rvReview)
        waitFor { (rv.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, rv.adapter!!.itemCount)

        // The detail activity can still be clicked, because building the review screen did not
        // change its lifecycle.
        detail.findViewById<android.view.View>(R.id.llLihatDetailProfil).performClick()
        val profil = Robolectric.buildActivity(ProfilKonselorActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The text is read without waiting, so it has to be in place as soon as setup() returns.
        assertEquals("Konseling belajar, motivasi dan perencanaan studi lanjut.", profil.findViewById<TextView>(R.id.tvTentang).text.toString())

        // A counsellor without reviews hides the review section, its list with it.
        DetailKonselorActivity.start(list, 30202L, "", "test")
        // This counsellor has no reviews.
        val unreviewed = Robolectric.buildActivity(DetailKonselorActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { unreviewed.findViewById<android.view.View>(R.id.sectionReview).visibility == android.view.View.GONE }
        // The list itself is not hidden, but isShown is false because its ancestor, the review
        // section, is GONE.
        assertFalse(unreviewed.findViewById<android.view.View>(R.id.rvReview).isShown)
    }

    /** The profile's name (the review rows below carry the same id). */
    private fun profileName(view: android.view.View): TextView? {
        // A depth-first search that returns the first tvNama in tree order.
        if (view.id == R.id.tvNama) return view as TextView
        // RecyclerViews are skipped, so a review row's tvNama can never be taken for the profile
        // name.
        if (view is android.view.ViewGroup && view !is RecyclerView) for (i in 0 until view.childCount) profileName(view.getChildAt(i))?.let { return it }
        return null
    }
}
