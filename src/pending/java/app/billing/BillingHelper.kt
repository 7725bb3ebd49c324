/*
 * Wraps purchase tracking in crash-guarded entry points. initialize starts PurchaseTracker once,
 * if the Play Billing Purchase class can be loaded. It then either runs a tracker callback or
 * queues work, depending on whether ScholarshipPresenter is ready. clearCache hands the tracker's
 * cache to ScholarshipPresenter.persist and then empties it. Each step is skipped when CrashGuard
 * flags the component, and any throwable goes to CrashGuard.handle.
 */
package app.billing

import android.content.Context

import qh.CrashGuard

import wg.TrackerCallback

import app.appevents.ReportQueue

internal object BillingHelper {

    fun clearCache() {
        if (CrashGuard.isCrashing(this)) return
        try {
            val cache = PurchaseTracker.cache()
            // cacheMap becomes null when PurchaseTracker is flagged or reading it throws; persist
            // is still called in that case.
            val cacheMap = if (CrashGuard.isCrashing(PurchaseTracker::class.java)) null else try {
                PurchaseTracker.cacheMap
            } catch (e: Throwable) {
                CrashGuard.handle(PurchaseTracker::class.java, e)
                null
            }
            ScholarshipPresenter.persist(cache, cacheMap)
            // The cache is cleared only after persist returns; if persist throws, the catch below
            // leaves the cache intact.
            PurchaseTracker.cache().clear()
        } catch (e: Throwable) {
            CrashGuard.handle(this, e)
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        if (CrashGuard.isCrashing(BillingHelper::class.java)) return
        try {
            if (ReflectionUtils.loadClass("com.android.billingclient.api.Purchase") == null)
                return
            // The lock makes checking the started flag, startTracking and setting the flag one
            // step, so concurrent initialize calls start tracking at most once.
            val tracker = synchronized(PurchaseTracker) {
                val started = if (CrashGuard.isCrashing(PurchaseTracker::class.java)) null else try {
                    PurchaseTracker.started
                } catch (e: Throwable) {
                    CrashGuard.handle(PurchaseTracker::class.java, e)
                    null
                }
                // A null flag makes !! throw NullPointerException, which the outer catch passes to
                // CrashGuard.
                if (started!!.get())
                    PurchaseTracker.instance()
                else {
                    PurchaseTracker.startTracking(context)
                    val startedFlag = if (CrashGuard.isCrashing(PurchaseTracker::class.java)) null else try {
                        PurchaseTracker.started
                    } catch (e: Throwable) {
                        CrashGuard.handle(PurchaseTracker::class.java, e)
                        null
                    }
                    startedFlag!!.set(true)
                    PurchaseTracker.instance()
                }
            } ?: return
            if (PurchaseTracker.enabledFlag().get()) {
                if (ScholarshipPresenter.isReady()) {
                    val queue = ReportQueue(1)
                    if (!CrashGuard.isCrashing(tracker)) {
                        try {
                            tracker.execute(TrackerCallback(1, tracker, queue))
                        } catch (e: Throwable) {
                            CrashGuard.handle(tracker, e)
                        }
                    }
                } else
                    tracker.enqueue(SollatixFragment())
            }
        } catch (e: Throwable) {
            CrashGuard.handle(BillingHelper::class.java, e)
        }
    }
}
