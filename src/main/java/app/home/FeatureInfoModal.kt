package app.home

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.allevio.mobile.siswa.R

/** The modal a home section's logo opens: it names the section's feature (the dallabex module's is Konseling Pintar). */
class FeatureInfoModal : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(TITLE).let { if (it == getString(R.string.module_feature_dallabex)) getString(R.string.home_konseling_judul) else it })
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val TITLE = "title"

        /** [title]: the module's name, as DallabexFragment gives it. */
        fun show(fragmentManager: FragmentManager, title: String) {
            FeatureInfoModal().apply { arguments = bundleOf(TITLE to title) }.show(fragmentManager, "FeatureInfoModal")
        }
    }
}
