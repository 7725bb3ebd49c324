/*
 * Opens DetailBelajarActivity for the subject at a fixed index of listMapel, passing its mapelid
 * and the fragment's grade as nullable Long extras.
 */
package dorveno

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.detail.DetailBelajarActivity

class MapelClickListener(val adapter: DorveNoFragment, val listMapel: ArrayList<MapelProgress>,
    val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val context = adapter.activity
        val grade: Long? = adapter.grade
        // The index is read at click time, so the list must still hold an entry at that position.
        val mapelid: Long? = listMapel[position].mapelid
        val intent = Intent(context, DetailBelajarActivity::class.java)
        intent.putExtra("aidnfoasbdof", mapelid)
        intent.putExtra("oisajdifiojfd", grade)
        // The fragment's activity is null when it is detached, and then !! throws.
        context!!.startActivity(intent)
    }
}
