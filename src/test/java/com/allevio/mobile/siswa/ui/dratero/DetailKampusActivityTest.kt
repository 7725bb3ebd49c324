/*
 * Opens the campus detail three ways: from a campus card of DrateRoActivity and on to its profile,
 * by intent to check the share link, and by intent to toggle the follow button. Each test waits
 * for a text view to fill before asserting. The follow is saved in StandInBackend, which is why a
 * reopened page shows it and why the @After reset puts it back.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A campus card of Kampus Pintar opens the campus detail, loaded from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DetailKampusActivityTest {
    @After
    fun forgetFollows() = StandInBackend.reset()

    @Test
    fun campusCardOpensItsProfile() {
        signInSiswa()
        val drateRo = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val list = drateRo.findViewById<RecyclerView>(R.id.rvKampus)
        // adapter is null until the campus list is set, so its count is read as 0 until then.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Position 2 is the third card; the 4000-tall layout binds it.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val intent = shadowOf(drateRo).nextStartedActivity
        assertEquals(DetailKampusActivity::class.java.name, intent.component!!.className)
        // The detail is built from the intent the card started, so it carries that card's campus
        // key.
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java, intent).setup().get()
        val name = detail.findViewById<TextView>(R.id.tvNamaKampus)
        waitFor { name.text.isNotEmpty() }
        assertEquals("Politeknik Negeri Bandung", name.text.toString())
        assertEquals("Politeknik negeri untuk pendidikan vokasi.",
            detail.findViewById<TextView>(R.id.tvProfilKampus).text.toString())
        // Its "Profil Kampus" menu row (app.click3.ClickListener 6) opens the profile with the campus's achievements.
        val menu = detail.findViewById<android.widget.LinearLayout>(R.id.llMenuKampus)
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Profil Kampus" }.performClick()
        // The profile page is built from the intent the menu row started.
        val profil = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.dratero.profilkampus.ProfilKampusActivity::class.java,
            shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals("Juara 1 Kontes Robot Indonesia 2025.", profil.findViewById<TextView>(R.id.tvPrestasiKampus).text.toString())
    }

    @Test
    fun shareSendsTheCampusLink() {
        signInSiswa()
        // An Intent with no component works here because buildActivity gives it the activity's
        // own.
        val intent = Intent().putExtra(DetailKampusActivity.UNIVERSITY_ID, "1003").putExtra(DetailKampusActivity.SOURCE, "kampus")
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tvNamaKampus).text.isNotEmpty() }
        detail.findViewById<android.view.View>(R.id.ivShare).performClick()

        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent under EXTRA_INTENT; its text is the campus link, with
        // id 1003 in both the path and the query.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://kampus.example/universitas/1003?LIHAT_UNIVERSITAS=1003", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The follow button (clicks.ClickHandler 5) follows the campus, which reopens followed, and, tapped again, unfollows it. */
    @Test
    fun followTogglesTheCampus() {
        signInSiswa()
        val intent = Intent().putExtra(DetailKampusActivity.UNIVERSITY_ID, "1003").putExtra(DetailKampusActivity.SOURCE, "kampus")
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java, intent).setup().get()
        val follow = detail.findViewById<TextView>(R.id.tvFollow)
        waitFor { follow.text.isNotEmpty() }
        assertEquals("Ikuti", follow.text.toString())
        // The label flips from Ikuti to Mengikuti once the follow is saved.
        follow.performClick()
        waitFor { follow.text.toString() == "Mengikuti" }
        // Reopened, the campus shows the user's own follow.
        val again = Robolectric.buildActivity(DetailKampusActivity::class.java, intent).setup().get().findViewById<TextView>(R.id.tvFollow)
        waitFor { again.text.isNotEmpty() }
        assertEquals("Mengikuti", again.text.toString())
        // A second tap unfollows, bringing the label back to Ikuti.
        again.performClick()
        waitFor { again.text.toString() == "Ikuti" }
    }
}
