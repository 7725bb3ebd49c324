package app.polling

import android.view.View
import android.widget.RadioGroup
import org.json.JSONObject

class PollingOptionCheckedListener(
  private val fragment: PollingFragment,
  private val option: JSONObject
) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
    val binding = fragment.binding
    // Disables every option once one is checked, so the answer can't be changed.
    for (i in 0 until (binding!!.radioGroup as RadioGroup).childCount) {
      (binding.radioGroup as RadioGroup).getChildAt(i).isEnabled = false
    }
    // The group has a single listener, so the checked button's own option is read from its tag
    val checkedOption = radioGroup.findViewById<View>(id)?.tag as? JSONObject ?: option
    // Missing JSON keys or a null presenter are only logged, and the buttons stay disabled.
    try {
      fragment.presenter!!.pollingOptionChecked(fragment.content.getLong("aplivekontenId"), checkedOption.getLong("pilihanId"))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
