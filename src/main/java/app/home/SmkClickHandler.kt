/*
 * Opens RekomendasiSMKActivity when an SMK suggestion is tapped.
 */
package app.home

import android.content.Intent
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanSmk
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.smk.RekomendasiSMKActivity

class SmkClickHandler(
    val fragment: RekomendasiJurusanFragment
) : SmkAdapter.SaranJurusanClickListener {

    override fun onItemClick(smk: SaranJurusanSmk) {
        val intent = Intent(fragment.context, RekomendasiSMKActivity::class.java)
        // The whole smkList is sent; the tapped smk itself is not read.
        intent.putExtra("listdepartement", fragment.smkList)
        fragment.context?.startActivity(intent)
    }
}
