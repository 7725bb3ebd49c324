package ruleloading

import download.RuleDownloadTask
import rules.RuleManager
import rules.RuleModel
import java.io.File

/** A loaded rule file goes to its entry together with the model it runs on. */
class RuleFileCallback(val entry: RuleManager.RuleEntry, val model: RuleModel) : RuleDownloadTask.Callback {
    override fun loadRulesFile(file: File) {
        entry.model = model
        entry.ruleFile = file
    }
}
