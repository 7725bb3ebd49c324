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
import app.util3.Capacities
import async.CancellableCall
import async.DelayScheduler
import async.DispatcherExecutor
import async.ExecutorDispatcher
import async.FallbackDelay
import async.IoDispatcher
import async.SessionScope
import async.SupervisorHandle
import bytes.ByteSequence
import collectionutil.ArrayHelpers
import collectionutil.CollectionHelpers
import collectionutil.EmptySetHolder
import com.allevio.mobile.siswa.R
import compat.ContextCompatHelper
import contract.Contract
import coroutinecontext.ExecutionContext
import coroutinecontext.Interceptor
import coroutinecontext.Resumable
import finder.ViewFinder
import intrinsics.CoroutineMarkers
import locator.ServiceLocator
import ranges.IndexIterator
import ranges.IndexRange
import registry.RegistryOwner
import sized.SizedHolder
import store.SharedStore
import timeunit.UnitOfTime
import unit.UnitValue
import work.WorkKey
import work.WorkRecord
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.concurrent.Executor
import org.json.JSONObject

class CommonUtils : Contract, com.google.gson.internal.n_2<Any> {

    override fun g(): Any {
        // Each call returns a new, empty, insertion-ordered set.
        return LinkedHashSet<Any?>()
    }

    companion object {
        @JvmField
        var sharedInstance: SharedComponent? = null

        @JvmField
        var sharedScheduler: ViewFinder? = null

        @JvmField
        var sharedStore: SharedStore? = null

        @JvmStatic
        fun getTypedBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
            val value = bundle.get(key)
            // A missing key and a stored null both give defaultValue.
            if (value == null) {
                return defaultValue
            }
            // Subclasses of type are accepted as well.
            if (type.isAssignableFrom(value.javaClass)) {
                return value
            }
            val canonicalName = type.canonicalName
            val canonicalName2 = value.javaClass.canonicalName
            val sb = StringBuilder("Invalid conditional user property field type. '")
            sb.append(key)
            sb.append("' expected [")
            sb.append(canonicalName)
            sb.append("] but was [")
            // On a mismatch the message names the key, the expected class and the actual class.
            throw IllegalStateException(androidx.activity.z_2.h(sb, canonicalName2, "]"))
        }

        @JvmStatic
        fun priorityToString(priority: Int): String {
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
            // Any value other than 100, 102, 104 or 105 throws.
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun putBundleValue(bundle: Bundle, value: Any) {
            // Only Double and Long keep their type. Everything else, including Int and Float, is
            // stored as its toString() under "value".
            if (value is Double) {
                bundle.putDouble("value", value)
            } else if (value is Long) {
                bundle.putLong("value", value)
            } else {
                bundle.putString("value", value.toString())
            }
        }


        @JvmStatic
        fun returnEmptyIfZero(holder: SizedHolder): SizedHolder {
            val backing = holder.backing
            // The backing is refreshed before its size is read.
            backing.refresh()
            return if (backing.size <= 0) SizedHolder.EMPTY else holder
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            checkNotNullWithMessage(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun convertTimeUnit(value: Long, sourceUnit: UnitOfTime, targetUnit: UnitOfTime): Long {
            return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed, since it is exclusive.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun delayCoroutine(delayTime: Long, frame: Resumable): Any? {
            // A zero or negative delay finishes at once without suspending.
            if (delayTime <= 0L) {
                return UnitValue.INSTANCE
            }
            val call = CancellableCall<Any?>(1, com.google.gson.internal.b_2.x(frame))
            call.prepare()
            // A delay of Long.MAX_VALUE schedules no resume at all.
            if (delayTime < Long.MAX_VALUE) {
                val key = Interceptor.Key.INSTANCE
                val element: ExecutionContext.Element? = call.context.getElement(key)
                // The context's own DelayScheduler is used when it has one; otherwise
                // FallbackDelay is used.
                val delayScheduler: DelayScheduler? = if (element is DelayScheduler) element else null
                (delayScheduler ?: FallbackDelay.INSTANCE).scheduleResume(delayTime, call)
            }
            val result = call.awaitResult()
            // If the call suspended, the marker is passed up so the caller suspends too. Otherwise
            // the call already finished and Unit is returned.
            return if (result === CoroutineMarkers.COROUTINE_SUSPENDED) result else UnitValue.INSTANCE
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // Two nulls count as equal.
            return if (first == null) second == null else first.equals(second)
        }

        @JvmStatic
        fun asCoroutineDispatcher(executor: Executor): ExecutorDispatcher {
            if (executor is DispatcherExecutor) {
                val dispatcherExecutor: DispatcherExecutor = executor
            }
            return ExecutorDispatcher(executor)
        }

        @JvmStatic
        fun toWorkKey(record: WorkRecord): WorkKey {
            return WorkKey(record.id, record.generation)
        }



        // Last value reached when stepping from start towards end by step.
        @JvmStatic
        fun lastProgressionValue(start: Int, end: Int, step: Int): Int {
            // Example: start 0, end 10, step 3 gives 9, the last of 0, 3, 6, 9. For step -3 from
            // 10 to 0 it gives 1, from 10, 7, 4, 1. If start is already past end, end is returned
            // unchanged.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRemainder = end % step
                    // Kotlin's % keeps the dividend's sign, so -7 % 3 is -1. Adding step maps it
                    // into 0 until step.
                    val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // Step is not positive here, so this test only holds for zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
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
        fun getViewModelScope(viewModel: androidx.lifecycle.w0_2): SessionScope {
            val map = viewModel.a
            var obj: Any? = null
            if (map != null) {
                // The map is read under its own lock.
                synchronized(map) {
                    obj = viewModel.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
                }
            }
            // A scope already stored under the job key is returned, so repeated calls share one
            // scope.
            val existingScope = obj as SessionScope?
            if (existingScope != null) {
                return existingScope
            }
            val supervisor: SupervisorHandle = ServiceLocator.createSupervisor()
            val defaultScheduler: kotlinx.coroutines.scheduling.c_2 = IoDispatcher.scheduler
            val context = ExecutionContext.Element.Defaults.plus(supervisor, kotlinx.coroutines.internal.o_2.a.Q0())
            return viewModel.c(androidx.lifecycle.f_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as SessionScope
        }

        @JvmStatic
        fun newHashSetOf(vararg elements: Any?): HashSet<Any?> {
            val hashSet = HashSet<Any?>(Capacities.hashCapacity(elements.size))
            ArrayHelpers.addAll(hashSet, elements)
            return hashSet
        }

        @JvmStatic
        fun setHintFromParent(view: View, editorInfo: EditorInfo, inputConnection: InputConnection?) {
            // An existing hint is never overwritten. Without an input connection nothing is done.
            if (inputConnection == null || editorInfo.hintText != null) {
                return
            }
            var parent: ViewParent? = view.parent
            // The walk stops at the first parent that is not a View. Only the nearest matching
            // ancestor supplies the hint.
            while (parent is View) {
                if (parent is androidx.appcompat.widget.x1_2) {
                    editorInfo.hintText = parent.a()
                    return
                }
                parent = parent.parent
            }
        }

        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            var index = fromIndex
            // fromIndex >= toIndex clears nothing. Indices outside the array throw.
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        @JvmStatic
        fun setSavedStateRegistryOwner(view: View, owner: RegistryOwner?) {
            // Passing null clears the owner tag on this view.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        @JvmStatic
        fun linkedSetOf(vararg elements: Any?): Set<Any?> {
            // Empty input returns the shared empty set. One element gives an immutable singleton.
            // Larger inputs keep insertion order, and duplicates collapse.
            var result: Set<Any?> = EmptySetHolder.INSTANCE
            if (elements.size > 0) {
                val count = elements.size
                if (count != 0) {
                    if (count != 1) {
                        val set = LinkedHashSet<Any?>(Capacities.hashCapacity(elements.size))
                        result = set
                        ArrayHelpers.addAll(set, elements)
                    } else {
                        result = singletonSet(elements[0])
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun getSimpleClassName(obj: Any): String {
            return obj.javaClass.simpleName
        }

        @JvmStatic
        fun mapToJson(map: Map<*, *>): JSONObject {
            val jsonObject = JSONObject()
            for (entry in map.entries) {
                // Every key must be a String, or the cast throws ClassCastException. Later entries
                // overwrite earlier ones with the same key.
                jsonObject.put(entry.key as String, entry.value)
            }
            return jsonObject
        }

        @JvmStatic
        fun getChildViews(viewGroup: ViewGroup): ArrayList<View> {
            // The indices run 0 until childCount, so the children are listed in drawing order.
            val indices: IndexRange = com.google.gson.internal.b_2.M(0, viewGroup.childCount)
            val arrayList = ArrayList<View>(CollectionHelpers.sizeOrDefault(indices))
            val iterator: IndexIterator = indices.iterator()
            while (iterator.hasMore) {
                arrayList.add(viewGroup.getChildAt(iterator.nextIndex()))
            }
            return arrayList
        }

        // Maps a zero-based ordinal to its constant in 1..3, defaulting to 1.
        @JvmStatic
        fun findMatchingConstant(ordinal: Int): Int {
            // Example: ordinal 0 gives 1 and ordinal 2 gives 3. Negative or larger ordinals fall
            // through to 1.
            val constants = intArrayOf(1, 2, 3)
            for (index in 0 until 3) {
                val constant = constants[index]
                val constantOrdinal = constant - 1
                if (constant == 0) {
                    throw NullPointerException()
                }
                if (constantOrdinal == ordinal) {
                    return constant
                }
            }
            return 1
        }
    }
}
