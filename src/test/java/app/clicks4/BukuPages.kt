package app.clicks4

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.gson.Gson
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Signs in and opens the student's semester book (as BukuSemesterTest does) turned to [page]. */
fun openBukuAt(page: Int): BukuActivity = openBukuAt(page, 20101L)

/** The same for the student [userId]. */
fun openBukuAt(page: Int, userId: Long): BukuActivity {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putString("nama", "Budi Santoso").putLong("userId", userId).commit()
    val answer = ServiceLocator.apiClient().invoke(JSONObject().put("/bksem.bukusemesteruser/get-data-buku-semester",
        JSONObject().put("groupId", 20121).put("userIdTarget", userId)))
    val book = Gson().fromJson(answer.getJSONObject(0).toString(), BukuSmt::class.java).apply { firstName = "Budi" }
    val buku = Robolectric.buildActivity(BukuActivity::class.java, Intent(app, BukuActivity::class.java).putExtra("bukuSmt", book)).setup().get()
    // The story bar turns the pages.
    while (buku.counter < page) buku.onNext()
    // A shared picture goes through the device's image store, which Robolectric does not have.
    val resolver = shadowOf(app.contentResolver)
    resolver.setNextDatabaseIdForInserts(1)
    resolver.registerOutputStream(Uri.parse("content://media/external/images/media/1"), ByteArrayOutputStream())
    return buku
}
