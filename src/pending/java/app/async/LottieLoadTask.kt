/*
 * Runs a single background job that mode selects. Mode 0 calls q_2.b with a LottieAnimationView's
 * context and a resource name; it passes "asset_" plus that name as the third argument only when
 * the view's m flag is set, and null otherwise. Every other mode runs a wrapped Callable, stores
 * its result in the holder's a field and releases the holder's latch.
 */
package app.async

import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import lh.v_2
import app.async.q_2

class LottieLoadTask(
    private val mode: Int,
    private val owner: Any,
    private val argument: Any
) : Callable<Any?> {

    override fun call(): Any? {
        when (mode) {
            0 -> {
                val view = owner as LottieAnimationView
                val resName = argument as String

                return if (view.m) {
                    q_2.b(view.getContext(), resName, "asset_" + resName)
                } else {
                    q_2.b(view.getContext(), resName, null)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = owner as v_2<Any?>
                val loadTask = argument as Callable<*>

                try {
                    holder.a = loadTask.call()
                } finally {
                    val localBarrier = holder.b as CountDownLatch?
                    if (localBarrier != null) {
                        localBarrier.countDown()
                    }
                }
                return null
            }
        }
    }
}
