/*
 * A bottom sheet that shows one piece of text given when it is created. The secondary constructor
 * stores the text in the arguments under "informasi". onCreateView inflates the binding and
 * onViewCreated copies the text into the sheet. onDestroyView drops the binding again.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.allevio.mobile.siswa.dallabex.databinding.FragmentBottomSheetInfoVoucherKonselorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetInfoVoucherKonselorFragment() : BottomSheetDialogFragment() {
    /** The text is kept in the arguments, so the sheet the system restores shows it too. */
    constructor(informasi: String) : this() {
        arguments = bundleOf("informasi" to informasi)
    }

    private var _binding: FragmentBottomSheetInfoVoucherKonselorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val bind get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetInfoVoucherKonselorBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // object itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was built with the no-argument constructor and no
        // arguments were set.
        bind.informasiVoucherBottomSheet.text = requireArguments().getString("informasi")
    }
}
