/*
 * Shows a live poll: the question from "konten" and one radio button per entry of "pilihanArray",
 * labelled by its "jawaban". The poll JSON arrives through the secondary constructor and is saved
 * and restored under "pollingContent". onCreateView builds the binding, then onViewCreated
 * captures the activity, creates the presenter and fills the views. A checked button goes through
 * PollingOptionCheckedListener to the presenter. onDestroyView drops the binding.
 */
package app.polling

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.base.BaseMvpFragment
import app.binding.DialogKelasBinding
import com.allevio.mobile.siswa.R
import org.json.JSONException
import org.json.JSONObject

class PollingFragment() : BaseMvpFragment(), PollingPresenter.PollingView {
  /** Comes through the constructor and is kept in the saved instance state. */
  lateinit var content: JSONObject
    private set

  @SuppressLint("ValidFragment")
  constructor(content: JSONObject) : this() {
    this.content = content
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When saved state holds the poll, it replaces the constructor value. With neither, content
    // stays uninitialised and reading it throws.
    savedInstanceState?.getString("pollingContent")?.let { content = JSONObject(it) }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("pollingContent", content.toString())
  }

  var binding: DialogKelasBinding? = null
  private var activity: FragmentActivity? = null
  var presenter: PollingPresenter? = null

  /**
   * Each option object becomes one button and that button's tag. The group listener is replaced on
   * every pass, so the one built for the last option stays, which is why it reads the checked
   * button's tag.
   */
  private fun renderOptions() {
    (binding!!.radioGroup as RadioGroup).orientation = LinearLayout.VERTICAL
    val jOpt = content.getJSONArray("pilihanArray")
    val n = jOpt.length()
    var i = 0
    while (i < n) {
      val option = jOpt.getJSONObject(i)
      val rbn = RadioButton(activity!!)
      rbn.text = option.getString("jawaban")
      // Lets the shared group listener find the option of the checked button
      rbn.tag = option
      (binding!!.radioGroup as RadioGroup).setOnCheckedChangeListener(PollingOptionCheckedListener(this, option))
      (binding!!.radioGroup as RadioGroup).addView(rbn)
      i++
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val rootView = layoutInflater.inflate(R.layout.fragment_polling_live, null, false)

    // id keeps the last looked-up view ID, so the exception below names whichever required view
    // was missing.
    var id: Int
    id = R.id.rg_polling_live
    val rgPollingLive = ViewBindings.findChildViewById<View>(rootView, id) as RadioGroup?
    if (rgPollingLive != null) {
      id = R.id.tv_polling_live
      val tvPollingLive = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
      if (tvPollingLive != null) {
        val layout = rootView as LinearLayout
        binding = DialogKelasBinding(layout, rgPollingLive, tvPollingLive, 2)
        return layout
      }
    }

    val missingId = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $missingId")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Captured before renderOptions, which builds its buttons from it.
    activity = getActivity()
    presenter = PollingPresenter(requireContext(), this)
    try {
      (binding!!.textView as TextView).text = content.getString("konten")
      renderOptions()
    } catch (e: JSONException) {
      // A missing or mistyped key stops filling here, leaving the question or some options
      // unshown.
      e.printStackTrace()
    }
  }
}
