package app.clicks4

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup

import com.google.firebase.messaging.y_2

import java.io.ByteArrayOutputStream
import java.io.IOException

import r0.e1_2
import r0.z_2

/**
 * One callback serving several interfaces, with type choosing the behaviour inside apply and b.
 */
class SwitchCallback(
        val type: Int
) : yj.q_2.a_2, z_2, androidx.activity.result.b_2, oj.e_2 {


    override fun apply(o: Any): Any {
        return when (type) {
            4 -> {
                val database = o as SQLiteDatabase
                // The join yields one row per event, so distinct is needed to return each
                // transport context once. Only contexts with at least one event are returned.
                yj.q_2.W(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()), he.a_2(3))
            }
            5 -> {
                val cursor = o as Cursor
                // Returns false once the cursor moves past the last row.
                cursor.moveToNext()
            }
            else -> {
                val message = o as io.b_2
                val encoder = y_2.a
                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    // If writing fails part way, the bytes written so far are returned, which may
                    // be none.
                    encoder.a(message, byteArrayOutputStream)
                } catch (t: IOException) {
                    // Writing to an in-memory stream is not expected to fail
                }
                byteArrayOutputStream.toByteArray()
            }
        }
    }

    override fun b(o: Any) {
        when (type) {
            // Only casts the argument, so its one effect is a ClassCastException on a mismatched
            // type.
            0 -> o as androidx.activity.result.a_2
            1 -> o as androidx.activity.result.a_2
            else -> o as wg.m_2.a_2
        }
    }

    override fun c(root: View, windowInsets: e1_2): e1_2 {
        val impl = windowInsets.a
        val insets = impl.f(7)
        val insets0 = impl.f(1)
        val paramsMargin = root.layoutParams as ViewGroup.MarginLayoutParams
        paramsMargin.leftMargin = insets.a
        paramsMargin.bottomMargin = insets.d
        paramsMargin.rightMargin = insets.c
        // The top margin comes from a different inset set than the other three sides.
        paramsMargin.topMargin = insets0.b
        // Reassigning the params is what requests a new layout. Mutating them alone would not.
        root.layoutParams = paramsMargin
        return e1_2.b
    }
}
