/*
 * On a click, stores the row's position in the activity's selectedPosition, then opens
 * DetailPelnoLiaActivity with the item's beritaid under "Berita_Kampus_Key" through
 * startActivityForResult with request code 123.
 */
package app.pelnolia

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.data.model.PelnoLia
import com.allevio.mobile.siswa.ui.dratero.pelnolia.BeritaPintarActivity
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity

class BeritaClickListener(val rActivity: BeritaPintarActivity, val kampus: PelnoLia, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = kampus.beritaid
        rActivity.selectedPosition = position
        val intent = Intent(rActivity, DetailPelnoLiaActivity::class.java)
        intent.putExtra("Berita_Kampus_Key", id)
        rActivity.startActivityForResult(intent, 123)
    }
}
