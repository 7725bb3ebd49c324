package app.attributes

/**
 * Each array lists alternative attribute names for one property.
 */
object AttributeLookup {
    val optionKeys = arrayOf("options", "formFieldOptions")
    val placeholderKeys = arrayOf("placeholder", "placeHolder")
    val tooltipKeys = arrayOf("tooltip", "tip")
    val inputControlKeys = arrayOf("inputControl", "type")

    // Returns the value of the first key that has a non-null value in the attributes.
    fun getFirstAttribute(attributes: Map<String, Any>, keys: Array<String>): Any? {
        // Keys are tried in array order, so an earlier name wins when several are present.
        for (key in keys) (attributes[key]?.let { return it })
        return null
    }
}
