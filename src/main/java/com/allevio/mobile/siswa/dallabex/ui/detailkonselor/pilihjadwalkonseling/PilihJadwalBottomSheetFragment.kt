/*
 * Shows a bottom sheet that lists session start times in a RecyclerView, filters them as the user
 * types, and returns the chosen one. The list and callback come through the secondary constructor
 * and are held in fields. onViewCreated builds a PilihJadwalJamMulaiAdapter over that list. A tap
 * on an available time marks it selected, calls the callback and closes the sheet. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allevio.mobile.siswa.data.model.JamSesi
import com.allevio.mobile.siswa.dallabex.databinding.BottomSheetFragmentPilihJadwalBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for pick schedule
 * */
class PilihJadwalBottomSheetFragment() : BottomSheetDialogFragment() {
    /**
     * This is empty until the secondary constructor sets it, so a sheet built with the no-argument
     * constructor shows no rows.
     */
    private var jamSesis: List<JamSesi> = emptyList()
    /**
     * A null listener here marks a sheet that was not built through the secondary constructor;
     * onCreate uses it to close such a sheet.
     */
    private var itemSelectedListener: ((JamSesi) -> Unit)? = null

    /**
     * Neither fits in the arguments, so a sheet the system restores has none and closes itself.
     *
     * @param jamSesis List of available schedule
     * @param itemSelectedListener will be called when user chose a schedule
     * */
    constructor(jamSesis: List<JamSesi>, itemSelectedListener: (JamSesi) -> Unit) : this() {
        this.jamSesis = jamSesis
        this.itemSelectedListener = itemSelectedListener
    }

    private var binding: BottomSheetFragmentPilihJadwalBinding? = null
    /**
     * This throws if read outside onCreateView to onDestroyView, because binding is null there.
     */
    private val bind get() = binding!!
    private var adapter: PilihJadwalJamMulaiAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a listener no choice could be returned, so the sheet dismisses itself at once.
        if (itemSelectedListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentPilihJadwalBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding on view destruction drops the views, which the fragment may
        // outlive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.closeBottomSheetPilihJadwal.setOnClickListener { dismiss() }
        // The adapter is not yet assigned while this lambda is built, so adapter?.let only runs at
        // click time, when the field is set.
        adapter = PilihJadwalJamMulaiAdapter { position, jamSesi ->
            adapter?.let {
                // Every item in the full list is cleared, not only the shown ones. A filtered list
                // holds the same objects, so the one tapped earlier loses its mark as well.
                jamSesis.forEach { s -> s.isSelected = false }
                it.notifyItemRangeChanged(0, jamSesis.size)
                // The position is the adapter position of the tapped row, so it indexes the list
                // shown now, which may be a filtered subset.
                it.currentList[position].isSelected = true
                it.notifyItemChanged(position)
                itemSelectedListener?.invoke(jamSesi)
                dismiss()
            }
        }.apply { submitDefaultList(jamSesis) }

        bind.rvJamMulaiPilihJadwal.adapter = this.adapter
        bind.rvJamMulaiPilihJadwal.layoutParams.also {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            // The list height is fixed at half the screen height, for example 1200 px for a 2400
            // px display.
            it.height = height / 2
            bind.rvJamMulaiPilihJadwal.layoutParams = it
        }

        bind.etPencarianJamMulai.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke runs the filter again with the whole current text, so clearing
                // the field brings back the full list.
                adapter?.filter?.filter(s)
            }
            override fun afterTextChanged(s: Editable?) { }
        })
    }
}
