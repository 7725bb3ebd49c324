/*
 * Enables the owner's button, cast to CustomButton, only while the watched compound button is
 * checked.
 */
package app.campus

import android.widget.CompoundButton
import com.allevio.mobile.siswa.customviews.CustomButton

internal class ToggleEnabledListener(
    private val owner: ProdiSelectionFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (owner.binding!!.button as CustomButton).isEnabled = isChecked
    }
}
