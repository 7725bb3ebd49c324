package click

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.lorlalin.ulasteman.ReviewCallback
import com.allevio.mobile.siswa.ui.lorlalin.ulasteman.UlasTemanActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.DaldelioTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import app.activityhost.BaseFragment
import logging.AppLogger

/**
 * kind picks the branch and the type target is cast to. A target of the wrong type throws
 * ClassCastException.
 */
class ActionClickListener(
    val target: View.OnCreateContextMenuListener,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val t = target as UlasTemanActivity
                // The star rating is truncated, so 3.5 becomes 3.
                val rating = (t.binding.ratingBar as RatingBar).rating.toInt()
                val review = (t.binding.inputField as FilledFormEditText).text.toString()
                val presenter = t.presenter
                val pertanyaanId = t.pertanyaan.pertanyaanId.toLong()
                val jawabanPertanyaanId = t.pertanyaan.jawabanPertanyaanId.toLong()
                // The callback is set before the request so ReviewCallback receives the reply.
                presenter.responseHandler.callback = ReviewCallback(presenter)
                try {
                    presenter.service.ubahStatusPertanyaanSelesaiRev2(
                        pertanyaanId,
                        jawabanPertanyaanId,
                        rating,
                        review
                    )
                } catch (e: Exception) {
                    // Failures from submitReview are only printed and not rethrown.
                    e.printStackTrace()
                }
            }
            1 -> {
                val t = target as Dialog
                t.dismiss()
            }
            2 -> {
                val t = target as ListTesPintarActivity
                t.setupListTryout()
                t.loadTryoutList(t.page, t.paging.isPagination)
            }
            3 -> {
                val t = target as DaldelioTesPintarActivity
                // currentIndex must be a valid index into soalList, or this throws.
                val soalid = t.soalList[t.currentIndex].soalid
                val tryoutId = t.tryoutId
                val currentIndex = t.currentIndex
                val intent = Intent(t, KomentarActivity::class.java)
                intent.putExtra("title", "Komentar")
                intent.putExtra("referenceId", soalid)
                intent.putExtra("referenceType", "SOAL")
                intent.putExtra("lokasi", "TRYOUT")
                intent.putExtra("lokasiId", tryoutId)
                intent.putExtra("lokasiIndex", currentIndex)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                t.startActivity(intent)
            }
            4 -> {
                val t = target as KerjaTesPintarActivity
                AppLogger.instance.debug("next soal")

                t.apply {
                    if (soalList.isNotEmpty()) {
                        // The chosen answer is saved before moving on, so it is kept even on the
                        // last question.
                        jawabanArray[nomorSekarang] = jawaban

                        // nomorSekarang stops at the last index. With 10 questions it never passes 9.
                        if (nomorSekarang < soalList.size - 1) {
                            showSoal(nomorSekarang + 1)
                        }
                    }
                }
            }
            5 -> {
                val t = target as AlertDialog
                t.dismiss()
            }
            else -> {
                val t = target as BaseFragment
                t.backFragment()
            }
        }
    }
}
