/*
 * A bottom sheet that lists Spesialisasi items in a RecyclerView and reports which one the user
 * taps. The list comes in through the constructor and is written to the saved state in
 * onSaveInstanceState. When the fragment is recreated without a list, onCreate reads it back from
 * there. setView, run from onViewCreated, then builds the adapter from whichever list is held. A
 * tap passes from the adapter's listener to this fragment's OnItemClickListener. That listener is
 * only held in a field and is not saved, so after recreation it is null until set again.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.dallabex.databinding.FragmentDallabexCategoryBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The list defaults to null so the system can recreate the sheet with no arguments; onCreate then
 * restores it from the saved state.
 */
class DallabexCategoryBottomSheetFragment(
    private var spesialisasiList: ArrayList<Spesialisasi>? = null
) : BottomSheetDialogFragment() {

    companion object {
        const val SPESIALISASI_LIST_KEY = "com.allevio.mobile.siswa.dallabex.ui.konselingpintar.SpesialisasiListKey"
    }

    private var _binding: FragmentDallabexCategoryBinding? = null

    private val binding get() = _binding!!

    /**
     * Left null when never set, in which case taps are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * A null list gives the adapter zero rows, so the sheet opens empty rather than failing.
     */
    private fun setView() {
        val adapter = DallabexCategoryVerticalAdapter(spesialisasiList)
        adapter.setOnItemClickListener(object : DallabexCategoryVerticalAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, spesialisasi: Spesialisasi) {
                // The adapter also reports the position, but only the tapped item is passed on.
                onItemClickListener?.onItemClicked(spesialisasi)
            }
        })
        binding.rvCategory.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore the list after recreation, when it was not passed in again
        if (savedInstanceState != null && spesialisasiList == null) {
            // API 33 and later use the typed getter; older versions fall back to the deprecated
            // untyped one.
            spesialisasiList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelableArrayList(SPESIALISASI_LIST_KEY, Spesialisasi::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelableArrayList(SPESIALISASI_LIST_KEY)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDallabexCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null list is saved as null, so a restored sheet keeps showing no rows.
        outState.putParcelableArrayList(SPESIALISASI_LIST_KEY, spesialisasiList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    interface OnItemClickListener {
        fun onItemClicked(spesialisasi: Spesialisasi)
    }

    /**
     * Passing null stops taps from being forwarded.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
