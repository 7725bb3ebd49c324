package rules

import java.io.File

/** The rule entries the app loads; each is filled by ruleloading.RuleFileCallback. */
class RuleManager {
    /** One rule: its name, version, where its file is downloaded from, and once loaded its model and file. */
    class RuleEntry(val name: String, val version: Int, val ruleUrl: String?) {
        var model: RuleModel? = null
        var ruleFile: File? = null
    }
}
