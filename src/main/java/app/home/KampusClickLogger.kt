package app.home

import logging.AppLogger
import com.allevio.mobile.siswa.data.model.Kampus

/**
 * Kampus click listener that only logs the click.
 */
class KampusClickLogger : KampusAdapter2.KampusClickListener {
    /**
     * The tapped Kampus is ignored. Only a fixed message is logged.
     */
    override fun onItemClick(kampus: Kampus) {
        AppLogger.writer.debug("click:")
    }
}
