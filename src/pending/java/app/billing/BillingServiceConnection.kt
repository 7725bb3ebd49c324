/*
 * Turns the binder delivered for a bound billing service into a service object, through a
 * reflective call to asInterface on the IInAppBillingService Stub class. The result is stored in
 * InAppBilling.service.
 */
package app.billing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import qh.CrashGuard

import wg.AppContextProvider

internal class BillingServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = AppContextProvider.get()
        var billingService: Any? = null
        if (!CrashGuard.isCrashing(BillingReflection::class.java)) {
            try {
                billingService = BillingReflection.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(service)
                )
            } catch (e: Throwable) {
                CrashGuard.handle(BillingReflection::class.java, e)
            }
        }
        // This assignment also runs when the guard skipped the call or the call threw, so any
        // earlier value is replaced with null.
        InAppBilling.service = billingService
    }

    /**
     * Disconnection leaves InAppBilling.service holding the last value stored.
     */
    override fun onServiceDisconnected(name: ComponentName) {}
}
