/*
 * Opens the department list screen for a chosen campus suggestion, passing the suggestion's group
 * id and name as extras to DaftarJurusanActivity.
 */
package app.home

import android.content.Intent
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan.DaftarJurusanActivity

class DaftarJurusanLauncher(
    val fragment: RekomendasiJurusanFragment
) : Function1<SaranJurusanKampus, Unit> {

    override fun invoke(kampus: SaranJurusanKampus) {
        // requireContext throws IllegalStateException if the fragment is detached when this is
        // invoked.
        val context = fragment.requireContext()
        val id = kampus.departmentgroupId
        val name = kampus.departmentgroupname

        val intent = Intent(context, DaftarJurusanActivity::class.java)
        // DaftarJurusanActivity must read these exact extra keys.
        intent.putExtra("department_key", id)
        intent.putExtra("separtment_name", name)
        context.startActivity(intent)
    }
}
