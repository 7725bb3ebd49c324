package app.core2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The location permission that the sign-in screen's location sheet asks for (app.click4.ClickDispatcher 11). */
object PermissionHelper {
    @JvmStatic
    fun isAllowed(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
