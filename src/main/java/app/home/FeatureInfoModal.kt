package app.home

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The modal a home section's logo opens: it names the section's feature. */
class FeatureInfoModal : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(TITLE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val TITLE = "title"

        fun show(fragmentManager: FragmentManager, title: String) {
            FeatureInfoModal().apply { arguments = bundleOf(TITLE to title) }.show(fragmentManager, "FeatureInfoModal")
        }
    }
}
