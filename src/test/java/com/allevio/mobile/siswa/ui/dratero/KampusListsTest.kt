package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.os.Parcelable
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus.LihatSemuaKampusActivity
import kampus.KampusSortMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The student's followed campuses and favourite majors, as the see-all and favourites links open them, load from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class KampusListsTest {
    @Test
    fun followedCampusesAndFavouriteMajors() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The extra app.clicks4.DispatchingClickListener 26 puts.
        val semua = Robolectric.buildActivity(LihatSemuaKampusActivity::class.java, Intent(app, LihatSemuaKampusActivity::class.java)
            .putExtra("lihat_semua_key", KampusSortMode.FOLLOW as Parcelable)).setup().get()
        waitFor { semua.adapter.itemCount > 0 }
        assertEquals(listOf("Universitas Swasta Parahyangan"), semua.adapter.rows.map { it.first })

        val favorit = Robolectric.buildActivity(JurusanFavoriteActivity::class.java).setup().get()
        waitFor { favorit.jurusanList!!.isNotEmpty() }
        assertEquals(listOf("Teknik Informatika", "Psikologi"), favorit.jurusanList!!.map { it!!.departmentname })
    }
}
