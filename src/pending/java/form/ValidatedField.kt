/*
 * Text form field that keeps its value as a String and checks it against one rule picked when
 * built from a map. The map constructor reads the "validation" entry, chooses a rule by the prefix
 * of its expression, then runs validate() so the state is set at once. A parcel constructor
 * restores the field through the class-loader creator. validate() trims the value, tests non-empty
 * text against the rule and otherwise falls back on the required flag.
 */
package form

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Locale
import pt.ContainsRule
import pt.MatchRule
import pt.NotContainsRule
import pt.RuleResult
import pt.ValidationRule

class ValidatedField : ValidatedFieldBase {
    constructor() : super()

    @JvmField
    var rule: ValidationRule? = null

    override fun toStoredValue(v: String?): Serializable? = v

    override fun fromStoredValue(sv: Serializable?) = sv as String?

    override fun toDisplayValue(sv: Serializable?) = sv as String?

    override fun validate(): Boolean {
        (value as String?)?.trim()?.let {
            if (it.isNotEmpty()) {
                // rule!! needs rule to be set. The map constructor always assigns one, but the
                // other constructors shown here do not.
                val valid = rule!!.isValid(it)
                this.setState(if (valid) FormComponent.ValidationState.VALID else {
                    FormComponent.ValidationState.INVALID_BY_LOCAL_RULE
                })
                return valid
            }
        }

        // Reached for null, empty or whitespace-only values. For example, "  " trims to empty, so
        // a required field gets INVALID_BY_REQUIRED_WITHOUT_VALUE and false, and an optional one
        // gets VALID and true.
        this.setState(if (required) FormComponent.ValidationState.INVALID_BY_REQUIRED_WITHOUT_VALUE else {
            FormComponent.ValidationState.VALID
        })

        return !required
    }

    override fun getRule(): RuleResult? = rule

    constructor(
        source: Map<String, Any?>,
        currentLocale: Locale,
        appDefaultLocale: Locale
    ) : super(source, currentLocale, appDefaultLocale) {
        // A missing or non-map "validation" entry gives an empty map and so AlwaysValidRule.
        val rules = if (source["validation"] is Map<*, *>) source["validation"] as Map<String, Any?> else mutableMapOf()
        rule = if (rules.isEmpty()) {
            ValidationRule.AlwaysValidRule()
        } else {
            // A missing message or expression becomes an empty string. An empty expression matches
            // no prefix and falls through to AlwaysValidRule.
            val errorMessage = rules["errorMessage"] as String? ?: ""
            val expression = rules["expression"] as String? ?: ""
            // The expression's function name selects the rule; the quoted argument is taken from the regex group
            when {
                expression.startsWith("isEmailAddress(") -> ValidationRule.EmailRule(errorMessage)
                expression.startsWith("isURL(") -> ValidationRule.UrlRule(errorMessage)
                expression.startsWith("contains(") -> ValidationRule.ExpressionParser.parse(
                    "contains\\(\\w+, \"(\\w*)\"\\)",
                    expression,
                    ContainsRule(errorMessage)
                )
                expression.startsWith("NOT(contains(") -> ValidationRule.ExpressionParser.parse(
                    "NOT\\(contains\\(\\w+, \"(\\w*)\"\\)\\)",
                    expression,
                    NotContainsRule(errorMessage)
                )
                expression.startsWith("match(") -> ValidationRule.ExpressionParser.parse(
                    "match\\(\\w+, \"(\\w*)\"\\)",
                    expression,
                    MatchRule(errorMessage)
                )
                else -> ValidationRule.AlwaysValidRule()
            }
        }

        // Runs after rule is assigned so the rule it uses exists, setting the initial validation
        // state on construction.
        validate()

        if (defaultValue != null) {
            hasDefault = true
        }
    }

    constructor(pa: Parcel) : super(pa)
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<ValidatedField> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader): ValidatedField {
                return ValidatedField(source)
            }

            // Only the loader overload builds a field. This plain overload throws AssertionError.
            override fun createFromParcel(source: Parcel): ValidatedField {
                throw AssertionError()
            }

            override fun newArray(size: Int): Array<ValidatedField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
