/*
 * Turns a field definition map into a form component chosen by a numeric type code, and can wrap
 * the result as repeatable. Type codes map to lowercase names through e, and a maps names back to
 * codes, with a few aliases and 9 as the fallback. The rest are small helpers: network-type
 * labels, integer scaling, string and map building, and writing two ints to a Parcel.
 */
@file:JvmName("a0_2")

package androidx.activity

import android.os.Parcel
import androidx.datastore.preferences.protobuf.u_2
import app.state.GridComponent
import app.state.RepeatableComponent
import app.state.SavedLocaleState
import form.BaseLocaleState
import form.BooleanComponent
import form.DateComponent
import form.DocumentComponent
import form.FormComponent
import form.GeolocationComponent
import form.GridCell
import form.ImageComponent
import form.NumberComponent
import form.ValidatedField
import validation.ExpressionParser
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

// Builds the form component for a type code. The result is wrapped as repeatable when the
// map asks for it, unless the last argument is true.
fun b(
    type: Int,
    map: Map<String, Any>,
    locale: Locale,
    defaultLocale: Locale,
    repeatable: Boolean
): FormComponent? {
    // The branches are tried in order and the first match picks the component; a code that matches
    // none gives null, which also skips the repeatable wrapping below.
    var res: FormComponent? = if (u_2.a(2, type)) {
        // String fields pick their component from the type given in the map
        when (FormComponent.ComponentType.fromMap(map)) {
            FormComponent.ComponentType.SELECT,
            FormComponent.ComponentType.RADIO -> {
                BaseLocaleState(map, locale, defaultLocale)
            }
            FormComponent.ComponentType.DATE -> {
                DateComponent(map, locale, defaultLocale)
            }
            FormComponent.ComponentType.DOCUMENT -> {
                DocumentComponent(map, locale, defaultLocale)
            }
            FormComponent.ComponentType.CHECKBOX_MULTIPLE -> {
                val ls = SavedLocaleState(map, locale, defaultLocale)
                ls.showAsSwitcher = FormComponent.readBoolean("showAsSwitcher", map)
                ls
            }
            FormComponent.ComponentType.GRID -> {
                val gridComponent = GridComponent(map, locale, defaultLocale)

                // The casts are unchecked, so the map must hold a "grid" map with "rows" and
                // "columns" lists of string maps; a missing key or another shape throws here.
                val gridDefinition = map.get("grid") as Map<String, Any>
                // Each row or column definition becomes one GridCell, in list order.
                gridComponent.rows = (gridDefinition["rows"] as List<Map<String, String>>).map { GridCell(it) }
                gridComponent.columns = (gridDefinition["columns"] as List<Map<String, String>>).map { GridCell(it) }

                gridComponent
            }
            else -> {
                ValidatedField(map, locale, defaultLocale)
            }
        }
    } else if (u_2.a(3, type)) {
        ValidatedField(map, locale, defaultLocale)
    } else if (u_2.a(1, type)) {
        BooleanComponent(map, locale, defaultLocale)
    } else if (u_2.a(4, type)) {
        DateComponent(map, locale, defaultLocale)
    } else if (u_2.a(5, type)) {
        NumberComponent(map, locale, defaultLocale).also { obj ->
            val validation = map["validation"] as? Map<String, Any> ?: HashMap()
            val errorMessage = validation["errorMessage"] as? String  ?: ""
            val expression = validation["expression"] as? String  ?: ""

            val scanner = ExpressionParser.primaryParser
            var test = ExpressionParser.primaryParser.parse(expression)
            // Fall back to the second parser when the first one does not split the expression
            if (test.size == 1) {
                val scanner = ExpressionParser.secondaryParser
                test = scanner.parse(expression)
            }
            // Only a three-part result is treated as operand, operator and bound: if parse
            // returned ["x", "<=", "10"], sym0 is "<=" and the bound is 10, giving a
            // LessOrEqualRule.
            val operator = if (test.size == 3) {
                val sym0 = test[1]
                val test2 = test[2]

                // NumberFormat.getInstance() uses the default JVM locale, not the locale argument,
                // so the decimal separator follows the device; text that does not start with a
                // number throws ParseException.
                val temp = NumberFormat.getInstance().parse(test2)

                // An operator outside these five gives the same UnknownErrorRule with bound 0 that
                // is used when the parse result does not have three parts.
                val rule = when (sym0) {
                    "<" -> ExpressionParser.LessRule(temp, errorMessage)
                    ">" -> ExpressionParser.GreaterRule(temp, errorMessage)
                    "==" -> ExpressionParser.EqualRule(temp, errorMessage)
                    "<=" -> ExpressionParser.LessOrEqualRule(temp, errorMessage)
                    ">=" -> ExpressionParser.GreaterOrEqualRule(temp, errorMessage)
                    else -> ExpressionParser.UnknownErrorRule(
                        NumberFormat.getInstance().parse("0"),
                        "Unknown Error"
                    )
                }

                rule
            } else {
                ExpressionParser.UnknownErrorRule(NumberFormat.getInstance().parse("0"), "Unknown Error")
            }

            obj.rule = operator

            // validate is called only after rule has been assigned.
            obj.validate()

        }
    } else if (u_2.a(7, type)) {
        DocumentComponent(map, locale, defaultLocale)
    } else if (u_2.a(6, type)) {
        ImageComponent(map, locale, defaultLocale)
    } else if (u_2.a(8, type)) {
        GeolocationComponent(map, locale, defaultLocale)
    } else {
        null
    }

    // The result is wrapped only when the caller has not passed true and the map's "repeatable"
    // flag reads true.
    if (res != null && !repeatable) {
        if (FormComponent.readBoolean("repeatable", map)) {
            res = RepeatableComponent(res)
        }
    }

    return res
}

/**
 * Values 1 and 2 map to themselves; any other value throws NullPointerException.
 */
fun c(value: Int): Int {
    return when (value) {
        1 -> 1
        2 -> 2
        else -> throw NullPointerException()
    }
}

/**
 * Codes 1 to 3 give lowercase labels, and any other code throws; l below gives the uppercase forms
 * but returns the text "null" instead of throwing.
 */
fun d(networkType: Int): String {
    return when (networkType) {
        1 -> "ethernet"
        2 -> "wifi"
        3 -> "cellular"
        else -> throw NullPointerException()
    }
}

// Name of a field type code; code 9 has no name
fun e(typeCode: Int): String? {
    return when (typeCode) {
        1 -> "boolean"
        2 -> "string"
        3 -> "html"
        4 -> "date"
        5 -> "number"
        6 -> "image"
        7 -> "document"
        8 -> "geolocation"
        9 -> null
        else -> throw NullPointerException()
    }
}

// Field type code for a type name; unknown names map to 9
fun a(name: String?): Int {
    if (name != null) {
        // A name equal to e's name for any index is returned first. After that, "document-library"
        // gives 7, an empty name gives 2, and "integer" or "double" gives 5.
        for (index in u_2.c(9)) {
            if (name == e(index)) {
                return index
            }
        }
        if ("document-library" == name) {
            return 7
        }
        if ("" == name) {
            return 2
        }
        if (("integer" == name) || "double" == name) {
            return 5
        }
    }
    // A null or unrecognised name gives 9, which e turns back into null.
    return 9

}

fun f(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
    // The multiplication happens before the division, and the integer division truncates, so f(7,
    // 3, 2, 1) is 21 / 2 = 10, plus 1, giving 11; a large product overflows silently.
    return (value * multiplier / divisor) + offset
}

fun g(builder: StringBuilder, number: Int, suffix: String): String {
    // The builder passed in is changed in place as well as turned into the returned string.
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

fun j(key1: String, value1: String, key2: String, value2: String): HashMap<String, String> {
    val hashMap = HashMap<String, String>()
    // If key2 equals key1, value2 replaces value1 and the map holds one entry.
    hashMap.put(key1, value1)
    hashMap.put(key2, value2)
    return hashMap
}

fun h(prefix: String, first: Int, separator: String, second: Int, suffix: String): StringBuilder {
    // h returns the builder rather than a String, so the caller can keep appending.
    val stringBuilder = StringBuilder(prefix)
    stringBuilder.append(first)
    stringBuilder.append(separator)
    stringBuilder.append(second)
    stringBuilder.append(suffix)
    return stringBuilder
}

fun l(networkType: Int): String {
    return if (networkType == 1) {
        "ETHERNET"
    } else if (networkType == 2) {
        "WIFI"
    } else if (networkType == 3) {
        "CELLULAR"
    } else {
        "null"
    }
}

fun k(parcel: Parcel, first: Int, second: Int?) {
    parcel.writeInt(first)
    // A null second throws after first has already been written, which leaves the parcel holding a
    // single int.
    parcel.writeInt(second!!)
}

fun i(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    // i concatenates its five arguments in order, starting with first.
    val stringBuilder = StringBuilder(first)
    stringBuilder.append(second)
    stringBuilder.append(third)
    stringBuilder.append(fourth)
    stringBuilder.append(fifth)
    return stringBuilder
}
