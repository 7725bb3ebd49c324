/*
 * Copies the dataset ID, endpoint and access key from a map into a private SharedPreferences file,
 * writing only when all three are present.
 */
package app.jalrinia

import android.content.Context

internal object JalriNiaCredentialStore {
    val tag = JalriNiaCredentialStore::class.java.canonicalName
    var enabled = false

    fun saveCredentials(credentialsMap: HashMap<String, Any?>) {
        val prefs =
                wg.t_2
                .a()
                .getSharedPreferences(
                        "com.facebook.sdk.JalriNiaSavedCredentials",
                        Context.MODE_PRIVATE,
                )
        // If no preferences object is returned, the save does nothing.
        prefs?.let {
            val datasetID = credentialsMap["dataset_id"]
            val jalriNiaURL = credentialsMap["endpoint"]
            val accessKey = credentialsMap["access_key"]
            // A map with any of the three keys missing or null writes nothing. Values are stored
            // through toString, so a number such as 42 is saved as "42".
            if (datasetID != null && jalriNiaURL != null && accessKey != null) {
                with(it.edit()) {
                    putString("dataset_id", datasetID.toString())
                    putString("endpoint", jalriNiaURL.toString())
                    putString("access_key", accessKey.toString())
                    // apply queues the write asynchronously and reports no success or failure.
                    apply()
                }
                // result of the APP_EVENTS check is not used
                wg.t_2.h(wg.d0_2.APP_EVENTS)
            }
        }
    }
}
