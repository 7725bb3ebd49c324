/*
 * Holds a log tag and SQLite companion-file suffixes.
 */
package app.database

import androidx.work.Logger

object DbPathHelper {
    val tag: String = Logger.tagWithPrefix("WrkDbPathHelper")
    val journalSuffixes: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
