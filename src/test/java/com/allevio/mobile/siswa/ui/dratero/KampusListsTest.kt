package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus.LihatSemuaKampusActivity
import config.ApiConstants
import kampus.KampusSortMode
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
 * The student's followed campuses and favourite majors, as the see-all and favourites links open them, load from the
 * stand-in backend; a followed campus's card opens it, its button unfollows it.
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
        // The extra app.clicks4.DispatchingClickListener 26 puts.
        val semua = Robolectric.buildActivity(LihatSemuaKampusActivity::class.java, Intent(app, LihatSemuaKampusActivity::class.java)
            .putExtra("lihat_semua_key", KampusSortMode.FOLLOW as Parcelable)).setup().get()
        waitFor { semua.adapter.itemCount > 0 }
        assertEquals(listOf("Universitas Swasta Parahyangan"), semua.kampus.map { it.name })
        val list = semua.findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The card (app.quasafen.ViewClickListener 8).
        card.performClick()
        val detail = shadowOf(semua).nextStartedActivity
        assertEquals(DetailKampusActivity::class.java.name, detail.component!!.className)
        assertEquals("1002", detail.getStringExtra(DetailKampusActivity.UNIVERSITY_ID))
        // Its following button (app.click3.DispatchClickListener 1).
        card.findViewById<View>(R.id.llUnFollow).performClick()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.llFollow).visibility)
        val followed = JSONObject().put("/ap.university/get-list-kampus-diikuti", JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L))
        waitFor { ServiceLocator.apiClient().invoke(followed).getJSONArray(0).length() == 0 }
        assertEquals(0, ServiceLocator.apiClient().invoke(followed).getJSONArray(0).length())

        val favorit = Robolectric.buildActivity(JurusanFavoriteActivity::class.java).setup().get()
        waitFor { favorit.jurusanList!!.isNotEmpty() }
        assertEquals(listOf("Teknik Informatika", "Psikologi"), favorit.jurusanList!!.map { it!!.departmentname })
    }
}
