/*
 * Shows a six-digit PIN keypad in a bottom sheet and hands the finished PIN to the PinListener
 * given at construction. Each digit key appends its view's tag to pin, the delete key trims one
 * character, and the sixth digit triggers onPinSubmited followed by dismiss. The fragment also
 * serves as the PinView of a PinPresenter created in onViewCreated, showing the progress and
 * success dialogs that the presenter and its response callback drive. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package app.pin

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.allevio.mobile.siswa.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

import app.binding.DialogProsesLoadingBinding
import app.binding.FragmentPinBinding
import app.kampus.ads.ClickRouter

class PinBottomSheetFragment (private val pinListener: PinListener) : BottomSheetDialogFragment(), PinPresenter.PinView {

  private var _binding: FragmentPinBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
   */
  val binding get() = _binding!!
  /**
   * Holds the digits typed so far, from 0 to 6 characters, and is shown in otpPin after each
   * change.
   */
  var pin = ""
  private var progressDialog: AlertDialog? = null
  private var successDialog: AlertDialog? = null
  lateinit var presenter: PinPresenter

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentPinBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.ivClose.setOnClickListener {
      dismiss()
    }

    // The tapped view is passed on, and its tag supplies the character that getPIN appends.
    binding.tv0.setOnClickListener {
      getPIN(it)
    }

    binding.tv1.setOnClickListener {
      getPIN(it)
    }

    binding.tv2.setOnClickListener {
      getPIN(it)
    }

    binding.tv3.setOnClickListener {
      getPIN(it)
    }

    binding.tv4.setOnClickListener {
      getPIN(it)
    }

    binding.tv5.setOnClickListener {
      getPIN(it)
    }

    binding.tv6.setOnClickListener {
      getPIN(it)
    }

    binding.tv7.setOnClickListener {
      getPIN(it)
    }

    binding.tv8.setOnClickListener {
      getPIN(it)
    }

    binding.tv9.setOnClickListener {
      getPIN(it)
    }

    binding.tvDelete.setOnClickListener {
      if (pin.isNotEmpty()) {
        // Drops the last digit, so "123" becomes "12". An empty pin is left as it is.
        pin = pin.substring(0, pin.length - 1)
        binding.otpPin.text = pin
      }
    }

    // presenter is lateinit, so it can be used only after onViewCreated has run.
    presenter = PinPresenter(requireContext(), this)

    binding.tvLupa.setOnClickListener(ClickRouter(this, 18))
  }

  private fun getPIN(it: View) {
    // This guard keeps pin at six characters or fewer.
    if (pin.length < 6) {
      pin += it.tag
      binding.otpPin.text = pin
    }

    Timber.d("PIN Length: %s", pin.length)

    // With "12345" and a tap on the key tagged 6, pin becomes "123456", the listener receives it
    // and the sheet closes.
    if (pin.length == 6) {
      Timber.d("Submit PIN")
      pinListener.onPinSubmited(pin)
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding so the view hierarchy is not held after the view is destroyed.
    _binding = null
  }

  override fun showSuccessDialog() {
    val dialogBuilder = AlertDialog.Builder(context)
    val dialogView = layoutInflater.inflate(R.layout.dialog_notif, null)

    val tvMessages: TextView = dialogView.findViewById(R.id.tv_messages)
    val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
    val tvClose: TextView = dialogView.findViewById(R.id.tv_tutup)

    dialogBuilder.setView(dialogView)
    // Because the dialog is not cancelable, it closes only through tv_tutup, which calls
    // closeActivity.
    dialogBuilder.setCancelable(false)
    tvTitle.text = getString(R.string.title_success_reset_pin)
    tvMessages.text = getString(R.string.message_success_reset_pin)

    tvClose.setOnClickListener {
      closeActivity()
    }

    // Kept so that closeActivity can dismiss it later.
    successDialog = dialogBuilder.show()
  }

  override fun displayFailure(message: String?) {

  }

  override fun displayInfo(message: String?) {

  }

  override fun displaySuccess(message: String?) {

  }

  override fun closeActivity() {
    successDialog?.dismiss()
  }

  override fun showProgressDialog(message: String?) {
    // Dismisses any earlier progress dialog first, so only one is shown at a time.
    dismissProgressDialog()

    val bindingProgress = DialogProsesLoadingBinding.inflate(layoutInflater)
    bindingProgress.config.text = message

    progressDialog = AlertDialog.Builder(context)
      .setView(bindingProgress.root)
      .create()
    progressDialog?.setCancelable(false)
    progressDialog?.show()
  }

  override fun showProgressDialog() {
    // Falls back to the loading_placeholder string. The message is null when the fragment has no
    // context.
    showProgressDialog(
      message = context?.getString(R.string.loading_placeholder)
    )
  }

  override fun dismissProgressDialog() {
    // Does nothing when no dialog has been shown or when the fragment is detached.
    if (progressDialog != null && !isDetached) {
      progressDialog?.dismiss()
    }
  }

  interface PinListener {
    fun onPinSubmited(pinCode: String)
  }

  companion object {
    /** The name app.clicks2.ClickActionListener 15 calls: a digit key's tap. */
    fun handleClick(fragment: PinBottomSheetFragment, view: View) = fragment.getPIN(view)
  }
}
