package app.core

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.material.textfield.TextInputLayout
import dispatchers.DefaultMainDispatcherFactory
import encoding.Codec
import graphics.InsetValues
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import persistence.EventStore
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import java.util.ArrayList
import java.util.Arrays
import java.util.ServiceConfigurationError

class InsetsUtils : InsetsListener, EventStore.Transform, TextInputLayout.LengthCounter {

    companion object {
        // Only 1 and 2 are accepted.
        @JvmStatic
        fun checkValue(i2: Int): Int {
            when (i2) {
                1 -> {
                    return 1
                }

                2 -> {
                    return 2
                }

                else -> throw NullPointerException()
            }
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun mainDispatcherFactories(): Iterator<MainDispatcherFactory> {
            // Returns only the default factory. Any failure is rethrown as
            // ServiceConfigurationError, the same error type ServiceLoader throws.
            try {
                val factories = arrayOf<MainDispatcherFactory>(DefaultMainDispatcherFactory())
                return (Arrays.asList(*factories)).iterator()
            } catch (th: Throwable) {
                throw ServiceConfigurationError(th.message, th)
            }
        }

        @JvmStatic
        fun concatenate(s: String, s2: String): String {
            return StringBuilder(s).append(s2).toString()
        }

        @JvmStatic
        fun appendClassName(cls: Class<*>, sb: StringBuilder, str: String): String {
            // Class.name is the binary name, so nested classes appear as Outer$Inner.
            sb.append(cls.name)
            sb.append(str)
            // Returns the builder's whole content, including anything that was in it before.
            return sb.toString()
        }

        @JvmStatic
        fun computeFieldSize(i: Int, i2: Int, i3: Int, i4: Int): Int {
            return a7_2.U(i) + i2 + i3 + i4
        }

        @JvmStatic
        fun computeProtoFieldSize(i: Int, i2: Int, i3: Int, i4: Int): Int {
            return CodedOutputStream.L(i) + i2 + i3 + i4
        }

        @JvmStatic
        fun getFromEnd(arrayList: ArrayList<*>, i: Int): Any? {
            // i counts back from the end: with size 5 and i = 2 the element at index 3 is
            // returned. An i of 0 or greater than the size throws IndexOutOfBoundsException.
            return arrayList.get(arrayList.size - i)
        }

        @JvmStatic
        fun appendAll(sb: StringBuilder, str: String?, str2: String?, str3: String?): String {
            // A null argument is appended as the text "null".
            sb.append(str)
            sb.append(str2)
            sb.append(str3)
            return sb.toString()
        }
    }

    /**
     * Always throws, with the incoming Throwable as the cause; it never returns.
     */
    override fun apply(obj: Any?): Any? {
        val th = obj as Throwable?
        val codec: Codec = EventStore.CODEC
        throw SynchronizationException("Timed out while trying to open db.", th)
    }

    override fun countLength(text: Editable?): Int {
        // A null text counts as 0.
        return text?.length ?: 0
    }

    override fun onApplyWindowInsets(root: View, insets: InsetsCompat): InsetsCompat {
        val impl = insets.impl
        // 7: system bars
        val systemBars: InsetValues = impl.getInsets(7)
        // 1: status bars
        val statusBars: InsetValues = impl.getInsets(1)
        // The root must have MarginLayoutParams, otherwise this throws ClassCastException.
        val marginLayoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = systemBars.left
        marginLayoutParams.rightMargin = systemBars.right
        // Only the top margin uses status-bar insets; the other three sides use system-bar insets.
        marginLayoutParams.topMargin = statusBars.top
        marginLayoutParams.bottomMargin = systemBars.bottom
        // Setting the params again is what applies the new margins.
        root.layoutParams = marginLayoutParams
        // The insets are returned as consumed, so child views do not receive them.
        return InsetsCompat.CONSUMED
    }
}
