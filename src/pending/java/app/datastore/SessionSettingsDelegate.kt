/*
 * Lazily builds a single PreferenceDataStore per delegate instance, from the Context it is first
 * read through. Later reads, even through another Context, return the same store. Migrations come
 * from the application context, and the file path from DataStoreFileProvider using fileName. Both,
 * with the scope, feed a SingleProcessDataStore that the returned store wraps.
 */
package app.datastore

import a1.DataMigration
import a1.SingleProcessDataStore
import android.content.Context
import d1.PreferenceDataStore
import d1.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import zx.CoroutineScope

class SessionSettingsDelegate(
  private val migrationsProducer: (Context) -> List<DataMigration<Preferences>>,
  private val scope: CoroutineScope
) : ReadOnlyProperty<Context, PreferenceDataStore> {
  @Volatile
  private var dataStore: PreferenceDataStore? = null
  val fileName = "firebase_session_settings"
  private val lock = Any()

  override fun getValue(thisRef: Context, property: KProperty<*>): PreferenceDataStore {
    // The volatile field skips the lock once set. The recheck under the lock stops two threads
    // from both building a store.
    return dataStore ?: synchronized(lock) {
      if (dataStore == null) {
        val applicationContext = thisRef.applicationContext
        val migrations = migrationsProducer(applicationContext)
        val fileProvider = DataStoreFileProvider(applicationContext, this)
        val serializer = d1.d_2(fileProvider)
        val handler = b1.a_2()
        val migration = a1.d_2(migrations, null)
        val list = listOf(migration)
        val singleProcessDataStore =
          SingleProcessDataStore(serializer, list, handler, scope)
        val preferencesDataStore = PreferenceDataStore(singleProcessDataStore)
        dataStore = preferencesDataStore
      }
      dataStore!!
    }
  }
}
