/*
 * Click listener for KampusItemAdapter that only logs a fixed debug message.
 */
package app.home

import com.allevio.mobile.siswa.data.model.Kampus
import logging.AppLogger

class KampusClickLogger2 : KampusItemAdapter.KampusClickListener {
    override fun onKampusClick(kampus: Kampus) {
        AppLogger.d("click:")
    }
}
