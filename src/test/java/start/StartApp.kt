/*
 * Launches the app from its launcher intent under Robolectric and builds, in turn, each activity
 * the previous one started, until one starts nothing. That last screen's visible texts go to
 * target/start/screen.txt, and a native-graphics capture of its window goes to screen.png; both
 * are also printed. main starts the backend by reflection, runs this class through JUnitCore, and
 * exits with 0 on success or 1 otherwise.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * README's start command: starts the stand-in backend, launches the manifest's launcher as a tap
 * on its icon would, follows the activities it starts until one waits for the user, and writes
 * that screen's visible texts and a PNG to target/start/. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives the manifest's launcher intent; if it is null the loop
        // never runs and the !! below throws.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        while (intent != null) {
            // The class is loaded from the intent's component name, and asSubclass throws if it is
            // not an Activity.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Idling lets posted work and loading finish before asking which activity, if any,
            // this one started.
            idle()
            println("opened " + cls.name)
            // nextStartedActivity returns null once the activity started nothing, which ends the
            // loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        val shown = activity!!
        val out = File("target/start").apply { mkdirs() }
        val texts = ArrayList<String>()
        collectTexts(shown.window.decorView, texts)
        File(out, "screen.txt").writeText(shown.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        val root = shown.window.decorView
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp-xhdpi
        // qualifiers set.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // PixelCopy delivers through the main looper handler, so the idle below must run before
        // the bitmap holds the pixels; the empty listener ignores the result code.
        PixelCopy.request(shown.window, bitmap, {}, Handler(Looper.getMainLooper()))
        idle()
        // PNG is lossless, so the quality argument of 100 does not change the output.
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + shown.javaClass.name + "\n" + texts.joinToString("\n"))
    }

    /**
     * Runs the main looper in rounds with 20 ms sleeps for up to 3000 ms, stopping early once it
     * is idle; any work still pending at the limit is left undone.
     */
    private fun idle() {
        val end = System.currentTimeMillis() + 3000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end && !shadowOf(Looper.getMainLooper()).isIdle)
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.visibility != View.VISIBLE) return
        // Texts are collected depth-first in child order, and blank ones are left out.
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            startBackend()
            // runClasses runs this class in the same JVM, so the backend started above is already
            // up.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }

        /** The stand-in backend from stubs/, when the build has it. */
        fun startBackend() {
            try {
                // Reflection lets the build compile without the class; start is static, hence
                // invoke(null), and its return value is printed as the URL.
                val url = Class.forName("standin.backend.StandInBackend").getMethod("start").invoke(null)
                println("stand-in backend at $url")
            } catch (e: ClassNotFoundException) {
                println("no stand-in backend in the build")
            }
        }
    }
}
