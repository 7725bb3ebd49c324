package download

import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/** Downloads a rule file to [file] in the background, then hands the file to [callback]. */
class RuleDownloadTask(val url: String, val file: File, val callback: Callback) {
    interface Callback {
        fun loadRulesFile(file: File)
    }

    fun execute() {
        thread {
            try {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                callback.loadRulesFile(file)
            } catch (e: Exception) {
                // no file, no rule
            }
        }
    }
}
