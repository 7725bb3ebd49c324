package rules

/** The rules model built from the weights of the rules file, by weight name. */
class RuleModel(val weights: Map<String, WeightTensor>) {
    companion object {
        /** Weight names renamed when the model is built; names not listed are kept. */
        val keyMapping: Map<String, String> = emptyMap()
    }
}
