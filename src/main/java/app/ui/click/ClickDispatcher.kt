package app.ui.click

import android.app.Dialog
import android.view.View
import app.campus.LastEducationFormFragment
import app.mivebex.kemampuan.KemampuanTesFragment
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi.SekolahDudiActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.RiasecSubmitCallback
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import org.json.JSONObject

/**
 * A when(kind) click listener that no file of the first commit holds, written from its call sites:
 * 10 the no of QuanoLorHasilActivity's retake confirmation (app.listeners3.ClickHandler 10), 17 the
 * back button of the campus registration form's last-education step (as the study step's back,
 * app.vellatia.ClickDispatcher 12, it returns to the step before). 12 and 14 are the ability and
 * interest tests' next buttons, in the plain form of the other tests' nexts (MiniquizTes, QuanoLorTes):
 * the chosen option is stored per question and the step's answers are submitted after its last one.
 * 22 is SekolahDudiActivity's settings icon: it turns over the screen's one setting, nearbyOnly, and
 * reloads the list, which applies it.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            10 -> (target as Dialog).cancel()
            22 -> {
                val a = target as SekolahDudiActivity
                a.nearbyOnly = !a.nearbyOnly
                a.reloadPerusahaan()
            }
            17 -> {
                val fragment = target as LastEducationFormFragment
                (fragment.attachedContext!! as FormZenteTecActivity).supportFragmentManager.popBackStack()
            }
            // pendingStep 5 is no option chosen; the answer goes one-based (Tidak Cocok 1 .. Sangat Cocok 4).
            12 -> {
                val f = target as KemampuanTesFragment
                if (f.questions.isEmpty()) return
                if (f.pendingStep == 5) { f.displayInfo("Pilih salah satu"); return }
                if (f.answers.length() < f.questions.size)
                    f.answers.put(JSONObject().put("soalid", f.questions[f.questionIndex].soalid).put("jawaban", f.pendingStep + 1))
                f.resetOptions()
                if (f.questionIndex + 1 < f.questions.size) { f.questionIndex++; f.showQuestion() }
                else f.presenter!!.submitAnswer(f.currentStep, f.answers.toString())
            }
            // A "yes" (option 1) adds one to the score of the question's type, types 1 to 6 in the
            // order R, I, A, S, E, C that the screen and the submit list them; after the part's last
            // question the totals, the question ids (scores) and the answers (answers) are submitted.
            14 -> {
                val a = target as SolderenTesActivity
                if (a.selectedIndex < 0) { a.displayInfo("Pilih salah satu"); return }
                val soal = a.questions[a.currentIndex]
                if (a.answers!!.length() < a.questions.size) {
                    a.scores!!.put(soal.soalriasecid)
                    a.answers!!.put(a.selectedIndex)
                    if (a.selectedIndex == 1) when (soal.tiperiasecid) {
                        "1" -> a.rScore++
                        "2" -> a.iScore++
                        "3" -> a.aScore++
                        "4" -> a.sScore++
                        "5" -> a.eScore++
                        "6" -> a.cScore++
                    }
                }
                a.clearSelection()
                if (a.currentIndex + 1 < a.questions.size) { a.currentIndex++; a.showQuestion() }
                else {
                    val p = a.presenter
                    a.showProgressDialog()
                    p.dataSource.setCallback(RiasecSubmitCallback(p))
                    try {
                        p.soalRepository.submitRiasecAnswers(p.progressManager.userId(), p.progressManager.siswaId, a.tesStep,
                            a.rScore, a.iScore, a.aScore, a.sScore, a.eScore, a.cScore, a.scores, a.answers)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
