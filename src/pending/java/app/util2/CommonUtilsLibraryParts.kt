// Library internals that the minifier had merged into app.util2.CommonUtils (coroutine dispatchers
// and delays, Gson's object constructor, collection and range helpers, view-tree owners, WorkManager
// keys). The app calls none of them and their library types are not in the repository, so they
// wait here, outside the build, as they stood in CommonUtils.
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.allevio.mobile.siswa.R
import compat.ContextCompatHelper
import okio.ByteString.Companion.toByteString
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.concurrent.Executor
import org.json.JSONObject

class CommonUtils {

    companion object {
        @JvmStatic
        fun priorityToString(priority: Int): String {
            // Only the four values 100, 102, 104 and 105 have names; any other value throws
            // IllegalArgumentException with no message.
            if (priority == 100) {
                return "HIGH_ACCURACY"
            }
            if (priority == 102) {
                return "BALANCED_POWER_ACCURACY"
            }
            if (priority == 104) {
                return "LOW_POWER"
            }
            if (priority == 105) {
                return "PASSIVE"
            }
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun putBundleValue(bundle: Bundle, value: Any) {
            // A Double and a Long keep their numeric types, while anything else, including Int, is
            // stored as its toString() text, always under the single key "value".
            if (value is Double) {
                bundle.putDouble("value", value)
            } else if (value is Long) {
                bundle.putLong("value", value)
            } else {
                bundle.putString("value", value.toString())
            }
        }


        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            // The message comes first and the condition second, which is the reverse of the usual
            // argument order; a true condition simply returns.
            if (condition) {
                return
            }
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            // Delegates with a fixed message, so every failure raised through here reads the same.
            checkNotNullWithMessage(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex equal to size is accepted as an
            // exclusive end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // Null-safe equality: two nulls are equal, and a null never equals a non-null value.
            return if (first == null) second == null else first.equals(second)
        }

        @JvmStatic
        fun asCoroutineDispatcher(executor: Executor): ExecutorDispatcher {
            if (executor is DispatcherExecutor) {
                val dispatcherExecutor: DispatcherExecutor = executor
            }
            // Whatever kind of executor is passed in, the result is a new ExecutorDispatcher
            // wrapping it.
            return ExecutorDispatcher(executor)
        }

        @JvmStatic
        fun toWorkKey(record: WorkRecord): WorkKey {
            // The key keeps only the record's id and generation, so two records that share both
            // give equal key contents.
            return WorkKey(record.id, record.generation)
        }



        // Last value reached when stepping from start towards end by step.
        @JvmStatic
        fun lastProgressionValue(start: Int, end: Int, step: Int): Int {
            var last = end
            // Remainders are shifted into 0..step-1 because Kotlin's % keeps the dividend's sign,
            // so -1 % 3 gives -1, which becomes 2. With start 0, end 10 and step 3, endMod is 1
            // and startMod is 0, so the difference is 1 and the result is 9.
            if (step > 0) {
                if (start < end) {
                    val endRemainder = end % step
                    val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // Reaching here means step is not positive, so only zero is rejected.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // With start 10, end 0 and step -3, startMod is 1 and endMod is 0, so last becomes
                // 1, matching 10, 7, 4, 1. A start not beyond end returns end unchanged.
                if (start > end) {
                    val negatedStep = -step
                    val startRemainder = start % negatedStep
                    val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                    val endRemainder = end % negatedStep
                    val difference = (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                    last += if (difference < 0) difference + negatedStep else difference
                }
            }
            return last
        }

        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            // Nulls out the half-open range [fromIndex, toIndex); when fromIndex >= toIndex
            // nothing happens, and bad indices fail through the array's own bounds check.
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // The set is immutable and may hold a single null.
            return Collections.singleton(element)
        }

        @JvmStatic
        fun getSimpleClassName(obj: Any): String {
            return obj.javaClass.simpleName
        }

        @JvmStatic
        fun mapToJson(map: Map<*, *>): JSONObject {
            val jsonObject = JSONObject()
            for (entry in map.entries) {
                // Every key must be a non-null String, or the cast throws partway through, leaving
                // the object partly filled.
                jsonObject.put(entry.key as String, entry.value)
            }
            return jsonObject
        }

        // Maps a zero-based ordinal to its constant in 1..3, defaulting to 1.
        @JvmStatic
        fun findMatchingConstant(ordinal: Int): Int {
            val constants = intArrayOf(1, 2, 3)
            for (index in 0 until 3) {
                val constant = constants[index]
                val constantOrdinal = constant - 1
                if (constant == 0) {
                    throw NullPointerException()
                }
                // Ordinal 2 matches on the third pass, where the constant is 3; ordinals such as
                // -1 or 5 match nothing and fall through.
                if (constantOrdinal == ordinal) {
                    return constant
                }
            }
            return 1
        }
    }
}
