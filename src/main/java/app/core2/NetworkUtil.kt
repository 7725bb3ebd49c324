package app.core2

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network right now (as the first commit's form helper checks it). */
object NetworkUtil {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected ?: false
    }
}
