/*
 * Routes one click to a screen action chosen by an integer kind: sending a peer review with its
 * rating, closing a dialog, reloading the tryout list, opening comments on the current question,
 * moving to the next question, or going back in a fragment. The target is held under the broad
 * View.OnCreateContextMenuListener type and cast inside each branch, so a kind paired with the
 * wrong class throws ClassCastException only when the click happens. The listener keeps no state
 * of its own and reads and writes everything through the target.
 */
package click

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.lorlalin.ulasteman.ReviewCallback
import com.allevio.mobile.siswa.ui.lorlalin.ulasteman.UlasTemanActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.DaldelioTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import app.activityhost.BaseFragment
import logging.AppLogger

class ActionClickListener(
    val target: View.OnCreateContextMenuListener,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Kinds 0 to 5 each expect one class; every other value, negative ones included, is handled as
     * a BaseFragment.
     */
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val activity = target as UlasTemanActivity
                val rating = activity.binding.ratingBar.rating.toInt()
                val review = activity.binding.inputField.text.toString()
                val presenter = activity.presenter
                // Both ids are converted to Long before they are passed to the service call.
                val pertanyaanId = activity.pertanyaan.pertanyaanId.toLong()
                val jawabanPertanyaanId = activity.pertanyaan.jawabanPertanyaanId.toLong()
                // The callback is set on the response handler before the request starts, so it is
                // already in place when the call runs.
                presenter.responseHandler.callback = ReviewCallback(presenter)
                // Any exception from the request is printed and then swallowed, so the click has
                // no further effect.
                try {
                    presenter.service.ubahStatusPertanyaanSelesaiRev2(
                        pertanyaanId,
                        jawabanPertanyaanId,
                        rating,
                        review
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            2 -> {
                val activity = target as ListTesPintarActivity
                // The list is set up before loading, and the page and pagination flag are read
                // from the activity at the moment of the click.
                activity.setupListTryout()
                activity.loadTryoutList(activity.page, activity.paging.isPagination)
            }
            3 -> {
                val activity = target as DaldelioTesPintarActivity
                // currentIndex must be a valid position in soalList, or this lookup throws before
                // the intent is built.
                val soalid = activity.soalList[activity.currentIndex].soalid
                val tryoutId = activity.tryoutId
                val currentIndex = activity.currentIndex
                val intent = Intent(activity, KomentarActivity::class.java)
                intent.putExtra("title", "Komentar")
                intent.putExtra("referenceId", soalid)
                intent.putExtra("referenceType", "SOAL")
                intent.putExtra("lokasi", "TRYOUT")
                intent.putExtra("lokasiId", tryoutId)
                intent.putExtra("lokasiIndex", currentIndex)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            4 -> {
                val activity = target as KerjaTesPintarActivity
                AppLogger.instance.debug("next soal")

                activity.apply {
                    if (soalList.isNotEmpty()) {
                        // The answer is saved to the current slot before any move, so it is kept
                        // even on the last question, where no move follows.
                        jawabanArray[nomorSekarang] = jawaban

                        // nomorSekarang stops at the last index. With 10 questions it never passes 9.
                        if (nomorSekarang < soalList.size - 1) {
                            showSoal(nomorSekarang + 1)
                        }
                    }
                }
            }
            5 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            else -> {
                val fragment = target as BaseFragment
                fragment.backFragment()
            }
        }
    }
}
