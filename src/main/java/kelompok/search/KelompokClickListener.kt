/*
 * Opens the group detail screen when a group in the search results is tapped, logging each click.
 */
package kelompok.search

import android.content.Intent
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.ui.kelompok.KelompokAdapter
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.kelompok.search.KelompokSearchActivity
import logging.AppLogger

class KelompokClickListener(private val activity: KelompokSearchActivity) : KelompokAdapter.KelompokItemClickListener {

    override fun onKelompokClick(kelompok: Kelompok) {
        AppLogger.writer.info("click:")
        val intent = Intent(activity, KelompokDetail2Activity::class.java)
        // The whole Kelompok object is put in under the key "kelompokId", so Kelompok must be a
        // type Intent extras accept, such as Serializable or Parcelable.
        intent.putExtra("kelompokId", kelompok)
        activity.startActivity(intent)
    }
}
