/*
 * Builds a framework open helper from a configuration's name and callback, and refuses a missing
 * database name.
 */
package app.database

import android.content.Context
import framework.FrameworkOpenHelper
import sqlite.OpenHelper

class NoBackupDatabaseFactory(val context: Context) : OpenHelper.Factory {
    override fun create(configuration: OpenHelper.Configuration): OpenHelper {
        val context: Context = this.context
        val name: String? = configuration.name
        val callback: OpenHelper.Callback = configuration.callback

        // An empty name fails the same check as null, so both throw before any helper is created.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }
}
