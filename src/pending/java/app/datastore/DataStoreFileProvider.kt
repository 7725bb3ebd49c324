/*
 * Gives the preferences file path: the settings' fileName plus ".preferences_pb" in the app's
 * files directory under "datastore".
 */
package app.datastore

import android.content.Context
import java.io.File

class DataStoreFileProvider(
  private val context: Context,
  private val settings: SessionSettingsDelegate
) : () -> File {
  override fun invoke(): File {
    val fileName = "${settings.fileName}.preferences_pb"
    return File(context.applicationContext.filesDir, "datastore/$fileName")
  }
}
