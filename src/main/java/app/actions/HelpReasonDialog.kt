/*
 * Shows a bottom sheet for entering a reason. onCreateView checks that three required views exist
 * and keeps them in a binding that lives only until onDestroyView; onViewCreated then hands this
 * fragment to outside click handlers for the close icon and send button, each tagged with a
 * numeric id.
 */
package app.actions

import app.listeners3.ClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import app.binding.DetailBantuSayaBinding

import views.ViewFinder

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.misc.ClickDispatcher

class HelpReasonDialog : BottomSheetDialogFragment() {

    private var _binding: DetailBantuSayaBinding? = null
    /**
     * Non-null shortcut for use while the view exists; reading it before onCreateView or after
     * onDestroyView throws.
     */
    private val b get() = _binding!!

    /** The views, under the name the dispatchers read; null outside the view's lifetime. */
    val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.dialog_bantu_saya_tidak_sesuai, null, false)
        // Tracks the view being looked up, to name it if it is missing
        var missingId = R.id.btKirim
        // Views are checked in the order send button, reason field, close icon; missingId always
        // holds the first one not found.
        val button = ViewFinder.find(R.id.btKirim, view) as CustomButton?
        if (button != null) {
            missingId = R.id.etAlasan
            val text = ViewFinder.find(R.id.etAlasan, view) as FilledFormEditText?
            if (text != null) {
                missingId = R.id.ivClose
                val closeView = ViewFinder.find(R.id.ivClose, view) as ImageView?
                if (closeView != null) {
                    val layout = view as LinearLayout
                    _binding = DetailBantuSayaBinding(layout, button, text, closeView, layout)
                    return layout
                }
            }
        }
        // For example, if the reason field is absent, missingId still holds R.id.etAlasan and its
        // full resource name goes into the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (b.ivClose as ImageView).setOnClickListener(ClickHandler(this, 29))
        b.btKirim.setOnClickListener(ClickDispatcher(this, 18))
    }
    companion object {
        const val defaultCode: Int = 0
    }
}
