package com.allevio.mobile.siswa.dallabex.ui.konselingpintar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allevio.mobile.siswa.dallabex.databinding.FragmentBottomSheetInfoVoucherKonselorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetInfoVoucherKonselorFragment(private val informasi: String) : BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetInfoVoucherKonselorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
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
        // Releases the binding so the fragment does not keep the destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.informasiVoucherBottomSheet.text = informasi
    }
}
