/*
 * Routes adapter taps for a SesiListFragment. Detail and Join open the session detail screen, and
 * Review opens the review screen with the whole Sesi as an extra. Any other type, including Pay,
 * is only logged.
 */
package counseling

import android.content.Intent

import com.allevio.mobile.siswa.data.model.dallabex.Sesi

import logging.AppLogger

class SesiItemClickHandler(val parent: SesiListFragment) : SesiAdapter.ItemClickListener {
    override fun onItemClicked(sesi: Sesi, type: String) {
        AppLogger.debug("type: " + type + " - data: " + sesi.transaksiId)
        when (type) {
            "Detail", "Join" -> SesiListFragment.openDetailSesi(parent, sesi.transaksiId)
            "Review" -> try {
                // Loading the class first makes an absent review screen throw here, before any
                // intent is built, so the catch shows a message and finishes the host activity.
                Class.forName("com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity")

                val intent = Intent()
                intent.putExtra("sesi", sesi)
                intent.setClassName(
                    "com.allevio.mobile.siswa",
                    "com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity"
                )
                parent.requireContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                parent.displayFailure(
                    "Dallabex belum terinstall, install terlebih dahulu yaa"
                )
                parent.requireActivity().finish()
            }
        }
    }
}
