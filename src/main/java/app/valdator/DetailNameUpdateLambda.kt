/*
 * Callback that DetailStateHandler hands to ImageLoaderUtils.loadImageWithCallback when the logo
 * loads. It ends the loading state, stores and shows the university name and sets the section
 * titles.
 */
package app.valdator

import app.binding.DetailPendaftarKampusBinding
import result.Result
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTec
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity

class DetailNameUpdateLambda(
    val activity: DetailPendaftarKampusActivity,
    val binding: DetailPendaftarKampusBinding,
    val result: Result<DetailZenteTec>
) : Function0<Unit> {
    override fun invoke() {
        activity.setLoading(false)
        // Holds because this callback is only created in the Success branch of DetailStateHandler.
        val universityName = (result as Result.Success).data.universityName
        // A null name is stored as an empty string, while the text view receives the raw value.
        activity.universityName = universityName ?: ""
        binding.universityNameText.text = universityName
        activity.setSectionTitles()
    }
}
