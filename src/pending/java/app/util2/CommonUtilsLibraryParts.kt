// Library internals that the minifier had merged into app.util2.CommonUtils (kotlinx.coroutines
// delay and dispatchers, WorkManager keys, Kotlin collection builders, AppCompat hint lookup,
// saved-state tags). The app calls none of them (its delayCoroutine calls are kotlinx.coroutines
// delay), and their library types are not in the repository, so they wait here, outside the build.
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

class CommonUtilsLibraryParts : Contract, com.google.gson.internal.n_2<Any> {

    override fun g(): Any {
        // Each call returns a new, empty, insertion-ordered set.
        return LinkedHashSet<Any?>()
    }

    companion object {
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
        fun convertTimeUnit(value: Long, sourceUnit: UnitOfTime, targetUnit: UnitOfTime): Long {
            return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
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
        fun setSavedStateRegistryOwner(view: View, owner: RegistryOwner?) {
            // Passing null clears the owner tag on this view.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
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
    }
}
