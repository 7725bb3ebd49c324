/*
 * Accepts file names for a directory listing such as File.list: mode 0 takes names like
 * anr_log_42.json, and any other mode takes names that start with "aqs.".
 */
package app.report

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

class LogFileFilter(val mode: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        when (mode) {
            0 -> {
                val pattern: Pattern = Pattern.compile(
                    String.format(
                        "^%s[0-9]+.json$",
                        "anr_log_"
                    )
                )
                return pattern.matcher(name).matches()
            }
            else -> {
                return name.startsWith("aqs.")
            }
        }
    }
}
