package app.home

import android.app.Activity
import android.widget.Toast
import com.allevio.mobile.siswa.R

/** Tells the user that the tapped feature is not available for now (the header's notification bell). */
fun showMaintenance(activity: Activity) {
    Toast.makeText(activity, activity.getString(R.string.home_maintenance), Toast.LENGTH_SHORT).show()
}
