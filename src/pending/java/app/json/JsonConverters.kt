/*
 * Turns form components into a JSON array of name/value objects. toJsonArray flattens repeatable
 * components and applies the caller's filter. For each component that remains, it gets a
 * type-specific raw value from formValue and then converts that value by its runtime class into a
 * string or plain value.
 */
package app.json

import form.FilterAdapter
import form.FormComponent
import form.FormComponent.ComponentType
import form.GridCell
import app.state.RepeatableComponent
import formgroup.StateMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object JsonConverters {

    val defaultDateFormat: List<Any?> = emptyList()

    val converter = Converter()

    class Converter {

        /**
         * Convert the values of the components accepted by [filter]
         * to a json array with this format
         * [{name: "", value: ""}, ...]
         * Repeatable components contribute their children instead of themselves.
         */
        @Throws(JSONException::class)
        fun toJsonArray(formComponents: List<FormComponent>, filter: (FormComponent) -> Boolean): JSONArray {
            val array = JSONArray()
            // Only one level is flattened: a repeatable component is replaced by its children, and
            // the filter is applied to those children, never to the container.
            formComponents.flatMap { component ->
                if (component is RepeatableComponent) component.children()
                else listOf(component)
            }.filter(filter).forEach {
                val item = JSONObject()
                item.put("name", it.name)

                val value = formValue(it, it.type)
                item.put("value", when (value) {
                    is GridCell -> value.value
                    is StateMap -> {
                        val json = JSONObject()
                        for ((key, entryValue) in value.states) {
                            json.put(key, entryValue)
                        }
                        json.toString()
                    }
                    is Date -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(value)
                    is List<*> -> {
                        // Only GridCell items are kept, so a list of two GridCells and one string
                        // becomes a two-element array stored as text.
                        val listArray = JSONArray()
                        for (listItem in value) {
                            if (listItem is GridCell) listArray.put(listItem.value)
                        }
                        listArray.toString()
                    }
                    else -> value.toString()
                })

                array.put(item)
            }
            return array
        }

        // Never returns null: each branch falls back to an empty list or an empty string, so a
        // null type or value still gives toString something to work on.
        private fun formValue(component: FormComponent, type: ComponentType?): Any {
            return when (type) {
                ComponentType.CHECK_BOX, ComponentType.DATE -> (component.value() as? List<*>) ?: defaultDateFormat
                ComponentType.RADIO_BOX -> ((component.value() as? List<*>)?.let {
                    it.firstOrNull() ?: ""
                }) ?: ""
                // The parsed JSONObject falls to the else branch in toJsonArray and is stored as
                // its string form.
                ComponentType.LOCATION -> ((component.value() as? FilterAdapter)?.toJson()?.let {
                    JSONObject(it)
                }) ?: ""
                else -> component.value() ?: ""
            }
        }
    }
}
