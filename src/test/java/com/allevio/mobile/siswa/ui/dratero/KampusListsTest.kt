/*
 * Walks one signed-in user through campus follows and favourite majors. The user follows campus
 * 1003 on its detail page, sees two followed campuses on the dashboard, opens the see-all list,
 * and opens and unfollows a card there. Finally the test opens the favourite majors from Cari
 * Jurusan. Each new screen is built from the intent the previous click recorded, read with
 * nextStartedActivity. The follow state is checked both in the views and by querying
 * get-list-kampus-diikuti through ServiceLocator.apiClient().
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus.LihatSemuaKampusActivity
import config.ApiConstants
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * A campus followed on its page joins Kampus Pintar's followed campuses, which its see-all link lists; a followed
 * campus's card opens it, its button unfollows it. Cari Jurusan's favourites link lists the favourite majors.
 */
@RunWith(RobolectricTestRunner::class)
class KampusListsTest {
    // The unfollowed campus would otherwise stay unfollowed for the other tests.
    @After
    fun forgetUnfollow() = StandInBackend.reset()

    @Test
    fun followedCampusesAndFavouriteMajors() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val polban = Robolectric.buildActivity(DetailKampusActivity::class.java, Intent(app, DetailKampusActivity::class.java)
            .putExtra(DetailKampusActivity.UNIVERSITY_ID, "1003").putExtra(DetailKampusActivity.SOURCE, "kampus")).setup().get()
        val follow = polban.findViewById<TextView>(R.id.tvFollow)
        // The follow label stays empty until the campus loads, so clicking earlier would act on an
        // unloaded page.
        waitFor { follow.text.isNotEmpty() }
        follow.performClick()
        // Waiting for "Mengikuti" keeps the dashboard from loading its followed list before the
        // follow is recorded.
        waitFor { follow.text.toString() == "Mengikuti" }
        val drateRo = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val rvFollowed = drateRo.findViewById<RecyclerView>(R.id.rvFollowed)
        // Two entries: the campus the user already followed plus 1003.
        waitFor { rvFollowed.adapter!!.itemCount == 2 }
        assertEquals(2, rvFollowed.adapter!!.itemCount)
        // The newly followed campus shows as followed, not "Ikuti", here and in the see-all list.
        rvFollowed.measure(0, 0); rvFollowed.layout(0, 0, 1080, 2000)
        // Position 1 is campus 1003, and its follow button is hidden.
        assertEquals(View.GONE, rvFollowed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llFollow).visibility)
        // The see-all link (app.clicks4.DispatchingClickListener 26).
        drateRo.findViewById<View>(R.id.tvLihatSemuaFollowed).performClick()
        val semua = Robolectric.buildActivity(LihatSemuaKampusActivity::class.java, shadowOf(drateRo).nextStartedActivity).setup().get()
        waitFor { semua.adapter.itemCount > 0 }
        // The see-all list holds the same two campuses, with 1003 (Politeknik Negeri Bandung)
        // last.
        assertEquals(listOf("Universitas Swasta Parahyangan", "Politeknik Negeri Bandung"), semua.kampus.map { it.name })
        val list = semua.findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llUnFollow).visibility)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The card (app.quasafen.ViewClickListener 8).
        card.performClick()
        val detail = shadowOf(semua).nextStartedActivity
        assertEquals(DetailKampusActivity::class.java.name, detail.component!!.className)
        // The first card is campus 1002, and the intent carries its id as a string.
        assertEquals("1002", detail.getStringExtra(DetailKampusActivity.UNIVERSITY_ID))
        // Its following button (app.click3.DispatchClickListener 1).
        card.findViewById<View>(R.id.llUnFollow).performClick()
        // The card switches back to its follow button at once, while the backend's count is polled
        // separately below.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.llFollow).visibility)
        // The request is a JSON object keyed by the endpoint path, with groupId and userId 20101,
        // the id signInSiswa stores. The first array in the reply lists the followed campuses.
        val followed = JSONObject().put("/ap.university/get-list-kampus-diikuti", JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L))
        // Unfollowing 1002 takes the count from 2 to 1.
        waitFor { ServiceLocator.apiClient().invoke(followed).getJSONArray(0).length() == 1 }
        assertEquals(1, ServiceLocator.apiClient().invoke(followed).getJSONArray(0).length())

        // Cari Jurusan's favourites link (app.clicks4.ViewClickListener 28).
        val cari = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        cari.findViewById<View>(R.id.tvJurusanFavorit).performClick()
        // The favourites screen is built from the intent the link click recorded on
        // CariJurusanDashboardActivity.
        val favorit = Robolectric.buildActivity(JurusanFavoriteActivity::class.java, shadowOf(cari).nextStartedActivity).setup().get()
        waitFor { favorit.jurusanList!!.isNotEmpty() }
        // Both favourite majors are listed, Teknik Informatika first.
        assertEquals(listOf("Teknik Informatika", "Psikologi"), favorit.jurusanList!!.map { it!!.departmentname })
    }
}
