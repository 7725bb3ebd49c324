/*
 * A callback taking a Context that does nothing when invoked.
 */
package app.datastore

import android.content.Context

object NoopContextCallback : (Context) -> Unit {
  override fun invoke(context: Context) {}
}
