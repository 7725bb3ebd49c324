package rules

import app.di.ServiceLocator
import java.io.File

/** Where the rule files are kept: the app's "rules" folder. */
object RuleFiles {
    @JvmStatic
    fun getRulesDirectory(): File = File(ServiceLocator.context!!.filesDir, "rules").apply { mkdirs() }
}
