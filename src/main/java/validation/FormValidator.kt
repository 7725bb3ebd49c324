package validation

import android.widget.EditText

/** Form checks of the counselling forms. */
object FormValidator {
    /** Whether any field is blank; each blank field shows the error. */
    @JvmStatic
    fun hasEmptyField(vararg fields: EditText): Boolean {
        var empty = false
        for (field in fields) {
            if (field.text.isNullOrBlank()) {
                field.error = "Wajib diisi"
                empty = true
            }
        }
        return empty
    }
}
