// Library internals that the minifier had merged into app.ui.ActivityResultHandler: the push SDK's
// task-failure runner (onFailure's other kinds) and a DataTransport SQLiteEventStore step. Nothing
// in the app calls them, so they wait here, outside the build (app.ui.ActivityResultHandler keeps
// the app's callbacks).
package app.ui

import android.database.sqlite.SQLiteDatabase
import com.pritanor.android.d.h_2
import sl.ItemListener
import yj.FirebaseRemoteConfigHelper

class ActivityResultHandlerLibraryParts(val target: Any?) : ItemListener, FirebaseRemoteConfigHelper.DatabaseTask {

    override fun onFailure(e: Exception) {
        h_2.c(target as h_2?, e)
    }

    override fun apply(o: Any?): Any? {
        val helper = target as FirebaseRemoteConfigHelper
        val database = o as SQLiteDatabase

        // Both statements run on the database passed in. Dropped events are cleared first, then
        // the upload time is stamped from the helper's clock.
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + helper.clock.getTime())
            .execute()

        return null
    }
}
