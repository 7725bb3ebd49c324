/*
 * Reacts to each Result for the campus form by driving a LastEducationFormFragment's loading
 * overlay, error text, four spinners and school-name field. A Success is handled in two stages,
 * chosen by the view model's option lists. While province or tipe-sekolah options are missing, it
 * fills those two spinners from the response and calls loadDataStep3 with their current
 * selections. Once both exist, it fills the kampus and prodi spinners, installs
 * CampusSpinnerListener on the two parent spinners, and restores saved choices on the fragment's
 * first load. The option lists live in the view model, so they persist between calls, and an
 * emptied list is refilled from the next response.
 */
package app.campus

import android.widget.ArrayAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import logging.AppLogger
import result.Result

/**
 * Handles the [Result] states of the form data shown by [LastEducationFormFragment].
 *
 * Division of responsibility:
 * - **[Result.Failure]** — hides the loading indicator, shows an error message and disables the submit button.
 * - **[Result.Loading]** — shows the loading indicator.
 * - **[Result.Success]** — populates spinner options from [FormZenteTec3], wires spinner listeners,
 *   pre-fills fields on first load, and otherwise requests the dependent data for the current selections.
 */
class CampusFormStateHandler(
    val fragment: LastEducationFormFragment
) : (Result<FormZenteTec3>) -> Unit {

    /**
     * Must run while the fragment's binding and attachedContext are non-null, since the branches
     * dereference both with !!, which throws if either is null.
     */
    override fun invoke(result: Result<FormZenteTec3>) {
        when (result) {

            // ------------------------------------------------------------------
            // Loading – show spinner overlay
            // ------------------------------------------------------------------
            is Result.Loading -> {
                fragment.updateLoadingState(true)
            }

            // ------------------------------------------------------------------
            // Failure – surface an error message and lock the submit button
            // ------------------------------------------------------------------
            is Result.Failure -> {
                fragment.updateLoadingState(false)
                fragment.displayFailure("Terjadi kesalahan, silahkan coba lagi nanti")
                // The Failure branch turns the submit button off and nothing in this handler turns
                // it back on.
                fragment.binding!!.btnSubmit.isEnabled = false
            }

            // ------------------------------------------------------------------
            // Success – populate spinners
            // ------------------------------------------------------------------
            is Result.Success -> {
                val vm = fragment.getViewModel()
                val b = fragment.binding!!

                // ---- Full hierarchy path -------------------------------------------
                if (vm.hasProvinsiOptions() && vm.hasKotaOptions()) {

                    // — Kampus spinner ————————————————————————————————————————————————————
                    var kampusIndex = 0
                    if (vm.kampusOptions.isEmpty()) {
                        // On a fresh fill, no matching is done and kampusIndex stays 0, so the
                        // first option is selected; a null kota list becomes an empty spinner.
                        vm.kampusOptions = result.data.kota ?: emptyList()
                    } else {
                        // A stored kampusKode takes priority, and jurusan is matched only when
                        // kampusKode equals the empty string.
                        val wantedKampus = when {
                            vm.kampusKode != "" -> vm.kampusKode
                            else -> vm.jurusan
                        }
                        // The scan keeps the last match, not the first: for options [A, B, A] with
                        // wanted A, the index ends at 2, and with no match it stays 0.
                        vm.kampusOptions.forEachIndexed { index, option ->
                            if (option == wantedKampus) kampusIndex = index
                        }
                    }

                    val kampusSpinnerAdapter = ArrayAdapter(
                        fragment.attachedContext!!,
                        R.layout.item_spinner_roboto_14,
                        R.id.tvSpinnerRoboto14,
                        vm.kampusOptions
                    )
                    b.spinnerKota.adapter = kampusSpinnerAdapter
                    b.spinnerKota.setSelection(kampusIndex)

                    // — Prodi spinner ————————————————————————————————————————————————————
                    var prodiIndex = 0
                    if (vm.prodiOptions.isEmpty()) {
                        vm.prodiOptions = result.data.jurusanSekolah ?: emptyList()
                    } else {
                        // The prodi selection is restored by matching options against nilaiRata,
                        // with the same last-match, default-0 rule as the kampus scan.
                        vm.prodiOptions.forEachIndexed { index, option ->
                            if (option == vm.nilaiRata) prodiIndex = index
                        }
                    }

                    val prodiSpinnerAdapter = ArrayAdapter(
                        fragment.attachedContext!!,
                        R.layout.item_spinner_roboto_14,
                        R.id.tvSpinnerRoboto14,
                        vm.prodiOptions
                    )
                    b.spinnerJurusanSekolah.adapter = prodiSpinnerAdapter
                    b.spinnerJurusanSekolah.setSelection(prodiIndex)

                    // The overlay is hidden here because this path ends without a further request,
                    // unlike the partial path, which may leave it on while step-3 data loads.
                    fragment.updateLoadingState(false)

                    // Wire listeners after the initial selections are set.
                    b.spinnerProvinsi.onItemSelectedListener = CampusSpinnerListener(fragment, isCitySpinner = true)
                    // Each full-path Success replaces both listeners with new instances. The
                    // provinsi listener empties kampusOptions and the tipe-sekolah listener
                    // empties prodiOptions before reloading, so the next Success refills those
                    // lists from its response.
                    b.spinnerTipeSekolah.onItemSelectedListener = CampusSpinnerListener(fragment, isCitySpinner = false)

                    // ---- First-load prefill -------------------------------------------
                    if (fragment.isFirstLoad) {
                        // This block runs once, because isFirstLoad is cleared at its end. It
                        // restores the school name and the spinner choices, and these selections
                        // override the ones made just above.
                        vm.preferences.let { e ->
                            // Pre-fill school name if available.
                            if (e.namaSekolah != "") {
                                b.etNamaSekolah.setText(e.namaSekolah)
                            }

                            // Pre-select kota.
                            if (vm.hasKotaOptions()) {
                                var selectedKotaIndex = 0
                                vm.kotaOptions.forEachIndexed { index, option ->
                                    if (option == e.kota) selectedKotaIndex = index
                                }
                                // The saved kota preference is matched against kotaOptions but
                                // applied to spinnerTipeSekolah, the spinner whose adapter holds
                                // kotaOptions.
                                b.spinnerTipeSekolah.setSelection(selectedKotaIndex)
                                AppLogger.log("SELECTED $selectedKotaIndex")
                            }

                            // Pre-select prodi.
                            if (vm.prodiOptions.isNotEmpty()) {
                                // The saved class name is reduced to its first space-separated
                                // token; for example, "12 IPA" becomes "12". first() cannot throw
                                // here, because split always returns at least one element.
                                var selectedProdiIndex = 0
                                vm.prodiOptions.forEachIndexed { index, option ->
                                    if (option == e.sharedPreferences.getString("namaKelas", "")!!.split(" ").first()) {
                                        selectedProdiIndex = index
                                    }
                                }
                                b.spinnerJurusanSekolah.setSelection(selectedProdiIndex)
                            }

                            // Pre-select provinsi and kampus.
                            if (vm.hasProvinsiOptions()) {
                                var selectedProvinsiIndex = 0
                                vm.provinsiOptions.forEachIndexed { index, option ->
                                    if (option == vm.jenjang) selectedProvinsiIndex = index
                                }
                                // The provinsi spinner is matched against jenjang, the same key
                                // the partial path uses.
                                b.spinnerProvinsi.setSelection(selectedProvinsiIndex)

                                if (vm.kampusOptions.isNotEmpty()) {
                                    var prefillKampusIndex = 0
                                    vm.kampusOptions.forEachIndexed { index, option ->
                                        if (option == vm.jurusan) prefillKampusIndex = index
                                    }
                                    // Unlike the kampus selection above, the prefill matches only
                                    // jurusan and ignores kampusKode.
                                    b.spinnerKota.setSelection(prefillKampusIndex)
                                }
                            }
                        }
                        fragment.isFirstLoad = false
                    }
                    // Returning here keeps a full-path Success from also running the partial path
                    // below.
                    return
                }

                // ---- Partial path ----------------------------------------------------
                // Populate provinsi + tipe-sekolah spinners only.
                if (!vm.hasProvinsiOptions()) {
                    // Fresh provinces invalidate any kampus list, so kampusOptions is emptied and
                    // will be refilled by the full path.
                    vm.provinsiOptions = result.data.provinsi ?: emptyList()
                    vm.kampusOptions = emptyList()
                }

                val provinsiSpinnerAdapter = ArrayAdapter(
                    fragment.attachedContext!!,
                    R.layout.item_spinner_roboto_14,
                    R.id.tvSpinnerRoboto14,
                    vm.provinsiOptions
                )
                b.spinnerProvinsi.adapter = provinsiSpinnerAdapter

                // The saved jenjang is located in the province list, keeping the last match or
                // falling back to 0.
                var provinsiIndex = 0
                vm.provinsiOptions.forEachIndexed { index, option ->
                    if (option == vm.jenjang) provinsiIndex = index
                }
                b.spinnerProvinsi.setSelection(provinsiIndex)

                if (!vm.hasKotaOptions()) {
                    // Fresh tipe-sekolah options invalidate prodi choices, so prodiOptions is
                    // emptied in the same way.
                    vm.kotaOptions = result.data.tipeSekolah ?: emptyList()
                    vm.prodiOptions = emptyList()
                }

                val kotaSpinnerAdapter = ArrayAdapter(
                    fragment.attachedContext!!,
                    R.layout.item_spinner_roboto_14,
                    R.id.tvSpinnerRoboto14,
                    vm.kotaOptions
                )
                b.spinnerTipeSekolah.adapter = kotaSpinnerAdapter

                var kotaIndex = 0
                // The tipe-sekolah selection is restored by matching options against vm.nisn.
                vm.kotaOptions.forEachIndexed { index, option ->
                    if (option == vm.nisn) kotaIndex = index
                }
                b.spinnerTipeSekolah.setSelection(kotaIndex)

                // Cascade: request step-3 data for the current tipe-sekolah + provinsi selections.
                if (vm.kotaOptions.isNotEmpty() && vm.provinsiOptions.isNotEmpty()) {
                    // Both lists are non-empty and their spinners were just given in-range
                    // selections, so the two index lookups stay within bounds.
                    vm.loadDataStep3(
                        vm.kotaOptions[b.spinnerTipeSekolah.selectedItemPosition],
                        vm.provinsiOptions[b.spinnerProvinsi.selectedItemPosition]
                    )
                } else {
                    // With nothing to request, the overlay is hidden here, since no later Success
                    // will arrive to hide it.
                    fragment.updateLoadingState(false)
                }
            }
        }
    }
}
