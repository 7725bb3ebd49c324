/*
 * Handles the join click on a ruang pintar item by logging a fixed debug line; the item is not
 * read.
 */
package app.home

import logging.AppLogger
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar

class RuangPintarClickLogger : RuangPintarAdapter.OnJoinClickListener {
    override fun onJoinClick(pintar: ListRuangPintar) {
        AppLogger.debug("click:")
    }
}
