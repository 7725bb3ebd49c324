/*
 * Reconnects the saved-state controllers of existing view models after a component is recreated.
 * a_2 is called with the recreated owner and copies the keys of its ViewModelStore. For each view
 * model it calls p_2.a, which reads the controller tag and, if the controller is not yet marked,
 * attaches it to the lifecycle and registry. The registry is notified at once, or later through a
 * lifecycle observer while the state is CREATED or DESTROYED.
 */
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry
import java.util.HashSet
import v1.StateRegistryOwner

object p_2 {
    @JvmStatic
    fun a(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
        val tags = viewModel.a
        val obj: Any? = if (tags == null) {
            null
        } else {
            // The tag read happens under a lock on the view model's map, matching other code that
            // writes tags under the same lock.
            synchronized(tags) {
               viewModel.a["androidx.lifecycle.savedstate.vm.tag"]
            }
        }
        val controller = obj as SavedStateHandleController?
        if (controller != null && !controller.c) {
            controller.e(lifecycle, registry)
            val currentState = lifecycle.b()
            // INITIALIZED is excluded, so the deferred path runs only for CREATED or DESTROYED.
            // STARTED and RESUMED call d() immediately.
            if (currentState != Lifecycle.State.INITIALIZED && currentState.compareTo(Lifecycle.State.STARTED) < 0) {
                lifecycle.a(`LegacySavedStateHandleController$tryToAddRecreator$1`(lifecycle, registry))
            } else {
                registry.d()
            }
        }
    }

    class a_2 : SavedStateRegistry.a_3 {
        override fun a(owner: StateRegistryOwner) {
            if (owner !is ViewModelStoreOwner) {
                throw IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner")
            }
            val viewModelStore: ViewModelStore = (owner as ViewModelStoreOwner).viewModelStore
            val savedStateRegistry = owner.savedStateRegistry
            val viewModels = viewModelStore.a
            // The loop iterates over a copy of the keys, so calls made inside it cannot disturb
            // the iteration over the store's map.
            for (key in HashSet(viewModels.keys)) {
                val viewModel = viewModels.get(key) as ViewModel?
                p_2.a(viewModel!!, savedStateRegistry, owner.lifecycle)
            }
            if (!HashSet(viewModels.keys).isEmpty()) {
                savedStateRegistry.d()
            }
        }
    }
}
