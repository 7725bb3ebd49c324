package com.allevio.mobile.siswa.ui.veltevik

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.SolderenPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Starts the stand-in backend and signs in the seeded student "siswa" (userId 20101). */
fun signIn() {
    StandInBackend.start()
    val app = RuntimeEnvironment.getApplication()
    ServiceLocator.context = app
    // The screens' analytics go to Firebase, which a real app initialises from its config.
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
    }
    ApiSessionImpl.setCredentials("siswa", "rahasia123")
    app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
}

/** The student's place (the zonasi test's fix in Bandung, -6.9, 107.6) as the app's location callbacks keep it (LocationPrefs). */
fun knownLocation() {
    RuntimeEnvironment.getApplication().getSharedPreferences("LOCATION_PREFERENCES_KEY", Context.MODE_PRIVATE).edit()
        .putString("LATITUDE_KEY", "-6.9").putString("LONGITUDE_KEY", "107.6").putBoolean("FIRST_TIME_LOCATION", false).commit()
}

/** Runs the main looper until [done] holds or 5 s pass (backend answers arrive on OkHttp's threads). */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(10)
    }
    return done()
}

/**
 * The verification code the stand-in backend made while [block] ran: it prints it on its console (System.out), where a
 * person running it reads it, as the mail or SMS would bring it.
 */
fun printedCode(block: () -> Unit): String {
    val console = System.out
    val seen = java.io.ByteArrayOutputStream()
    System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
        override fun write(b: Int) = synchronized(seen) { console.write(b); seen.write(b) }
    }, true))
    try {
        block()
    } finally {
        System.setOut(console)
    }
    return Regex("verification code (\\d+)").findAll(synchronized(seen) { seen.toString() }).last().groupValues[1]
}

fun RecyclerView.count(): Int = adapter?.itemCount ?: 0

/**
 * Builds the filter screen [opener] started for a result, taps row [position] of its list [listId] and its apply
 * view [applyId], and hands the screen's answer back to [opener]; returns the filter screen.
 */
fun <T : Activity> pickAndApply(opener: Activity, screen: Class<T>, listId: Int, position: Int, applyId: Int): T {
    val started = shadowOf(opener).nextStartedActivityForResult
    val filter = Robolectric.buildActivity(screen, started.intent).setup().get()
    val rows = filter.findViewById<RecyclerView>(listId)
    rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
    rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    filter.findViewById<View>(applyId).performClick()
    shadowOf(opener).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    return filter
}

/** Every text shown in [view] and its children (a screen's messages, read from its window's decor view). */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The [screen] that [from] opened last, set up; fails when it does not open. */
fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
    var next: Intent? = null
    assertTrue(idleUntil { next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == screen.name } ?: next; next != null })
    return Robolectric.buildActivity(screen, next).setup().get()
}

/**
 * Takes the interest test from its language choice [bahasa]: English, the instructions' start, then each stage's part
 * of [parts], Ya (2) or Tidak (1) to each question in turn; returns the finish screen.
 */
fun takeInterestTest(bahasa: BahasaSolderenActivity, parts: List<List<Int>>): MinatSelesaiTesActivity {
    bahasa.binding.bLangEn.performClick()
    bahasa.binding.bLanjut.performClick()
    val petunjuk = opened(bahasa, SolderenPetunjukActivity::class.java)
    petunjuk.findViewById<View>(R.id.bMulai).performClick()
    var from: Activity = opened(petunjuk, SolderenStepActivity::class.java)
    for (part in parts) {
        from.findViewById<View>(R.id.bNext).performClick()
        val tes = opened(from, SolderenTesActivity::class.java)
        assertTrue(idleUntil { tes.questions.size == part.size })
        part.forEach {
            tes.findViewById<TextView>(if (it == 2) R.id.tv_pilihan_2 else R.id.tv_pilihan_1).performClick()
            tes.findViewById<View>(R.id.bNext).performClick()
        }
        from = opened(tes, if (part == parts.last()) MinatSelesaiTesActivity::class.java else SolderenStepActivity::class.java)
    }
    return from as MinatSelesaiTesActivity
}
