// Library internals that the minifier had merged into app.core.InsetsUtils (coroutines main
// dispatcher loader, protobuf size helpers, datatransport db transform, Material length counter, a
// window-insets listener on decompiled core types). The app calls none of them and their library
// types are not in the repository, so they wait here, outside the build.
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

class InsetsUtilsLibraryParts : InsetsListener, EventStore.Transform, TextInputLayout.LengthCounter {

    companion object {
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
        fun computeFieldSize(i: Int, i2: Int, i3: Int, i4: Int): Int {
            return a7_2.U(i) + i2 + i3 + i4
        }

        @JvmStatic
        fun computeProtoFieldSize(i: Int, i2: Int, i3: Int, i4: Int): Int {
            return CodedOutputStream.L(i) + i2 + i3 + i4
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
