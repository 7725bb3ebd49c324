/*
 * Implements four callback interfaces with two untyped slots whose meaning depends on which
 * callback fires. Each method casts the slots to the types it needs, so a wrong pairing throws
 * ClassCastException when that callback runs.
 */
package zensarel

import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import files.FileFetcher
import guard.Callbacks
import app.provider.Deferrable
import app.provider.Provider
import rules.RuleLoader
import rules.RuleSet
import tasks.ItemListener
import transport.DownloadCompleteListener
import java.io.File

class MultiCallback(private val listener: Any, private val listener2: Any)
    : ItemListener, FileFetcher.Callback, Callbacks.Callback, Deferrable.Listener {

    override fun onInstallFailed(exception: java.lang.Exception) {
        (listener as FiturActivity).showToast("Failed installation of " + (listener2 as List<*>))
    }

    /**
     * Both fields are set before the entry's callback runs, so the callback sees the new rule set
     * and file.
     */
    override fun onFileReady(filePath: File) {
        val ruleSet = listener2 as RuleSet
        (listener as RuleLoader.RuleEntry).ruleSet = ruleSet
        (listener as RuleLoader.RuleEntry).file = filePath
        (listener as RuleLoader.RuleEntry).callback?.run()
    }


    override fun execute(): Any? {
        (listener as DownloadCompleteListener).downloader.download(listener2 as Iterable<*>)
        return null
    }

    /**
     * Forwards to listener first, then to listener2.
     */
    override fun onResolved(provider: Provider) {
        (listener as Deferrable.Listener).onResolved(provider)
        (listener2 as Deferrable.Listener).onResolved(provider)
    }

}
