/*
 * Turns location-load results into biodata form state. Loading turns the location indicator on.
 * Failure turns it off, shows an error and disables the next button. The first success fills the
 * province spinner, selects a province and loads step-two data for it. That step-two result comes
 * back through this same handler and fills the city spinner. The province listener is attached
 * after each success.
 */
package app.campus

import android.widget.ArrayAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec2
import result.Result

class KampusStateHandler(private val owner: BiodataDiriFragment) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        // The cast is unchecked, so any input that is not a Result throws ClassCastException.
        val result = p1 as Result<*>

        // Loading
        if (result is Result.Loading) {
            owner.setLocationLoading(true)
        }

        // Error
        if (result is Result.Failure) {
            owner.setLocationLoading(false)
            owner.displayFailure(
                "Terjadi kesalahan, silahkan coba lagi nanti",
            )
            with(owner.binding!!){
                nextButton.isEnabled = false
            }
        }

        // Success
        if (result is Result.Success<*>) {
            owner.setLocationLoading(false)
            val data = result.data as FormZenteTec2

            // Province
            if (!owner.viewModel.hasProvinsiOptions()) {
                owner.viewModel.provinsiOptions = data.provinsi ?: listOf()
                with(owner.binding!!) {
                    provinsiSpinner.adapter = ArrayAdapter(owner.mContext!!, R.layout.item_spinner_roboto_14, R.id.tvSpinnerRoboto14, owner.viewModel.provinsiOptions)

                    // The index falls back to 0 when no province equals jenjang. For example,
                    // options [A, B, C] with jenjang B select index 1.
                    var castPosition = 0
                    owner.viewModel.provinsiOptions.forEachIndexed { index, choiceCalonKampus2 ->
                        if (choiceCalonKampus2 == owner.viewModel.jenjang) {
                            castPosition = index
                        }
                    }
                    provinsiSpinner.setSelection(castPosition)

                    owner.viewModel.loadDataStep2(owner.viewModel.provinsiOptions[castPosition])
                }
            } else {
                with(owner.binding!!) {
                    var castPosition = 0
                    // An empty list means fresh data, so data.kota is taken and the first entry is
                    // selected. A filled list is kept, and the entry equal to jurusan is selected.
                    if (owner.viewModel.kampusOptions.isEmpty()) {
                        owner.viewModel.kampusOptions = data.kota ?: listOf()
                    } else {
                        owner.viewModel.kampusOptions.forEachIndexed { index, choiceCalonKampus2 ->
                            if (choiceCalonKampus2 == owner.viewModel.jurusan) {
                                castPosition = index
                            }
                        }

                    }
                    kotaSpinner.adapter = ArrayAdapter(
                        owner.mContext!!,
                        R.layout.item_spinner_roboto_14,
                        R.id.tvSpinnerRoboto14,
                        owner.viewModel.kampusOptions
                    )
                    kotaSpinner.setSelection(castPosition)
                }
            }


            owner.binding!!.provinsiSpinner.onItemSelectedListener = ProvinceSpinnerListener(owner)

        }
    }
}
