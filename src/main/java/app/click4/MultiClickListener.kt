/*
 * Routes one click handler to three unrelated screens, picking the behaviour from the type value
 * fixed at construction and casting target and data to the classes that branch expects. The news
 * branch records the tapped position on the activity and starts the detail screen for a result
 * with request code 123. The quiz branch locks every option, highlights the chosen one and shows a
 * right-or-wrong dialog whose buttons hand off to other listeners. The extracurricular branch
 * toggles a check mark, keeps the fragment's answer counter and JSON answer array in step, and
 * caps selections at two.
 */
package app.click4

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.clicks4.TaggedClickListener
import app.mivebex.kemampuan.KemampuanEkskulTesFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.PelnoLia
import com.allevio.mobile.siswa.data.model.melrabex.JawabanMelraBex
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.EkskulList
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.dratero.pelnolia.BeritaPintarActivity
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import org.json.JSONException
import org.json.JSONObject
import dorveno.ActionClickListener

/**
 * MultiClickListener
 * adalah class yang bisa digunakan untuk onClickListener di multi object beda tugas.
 * Tugasnya dipilih lewat type:
 *  0 -> cek jawaban di BacaMateriActivity
 *  1 -> buka detail berita di BeritaPintarActivity
 *  lainnya -> pilih ekskul di KemampuanEkskulTesFragment
 */

class MultiClickListener private constructor(
    val target: Any,
    val position: Int,
    val data: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Fixes type to 1, so clicks from this constructor always take the news branch.
     */
    constructor(activity: BeritaPintarActivity, berita: PelnoLia, position: Int) :
            this(activity, position, berita as Any, 1)

    /**
     * The list is stored untyped and cast back in onClick, so target must match the branch chosen
     * by type, or the cast throws ClassCastException. Position must also be a valid index into the
     * list and into the target's view arrays.
     */
    constructor(target: Any, position: Int, data: List<*>, type: Int) :
            this(target, position, data as Any, type)

    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                val activity = target as BeritaPintarActivity
                val berita = data as PelnoLia

                // Open Detail Berita
                val idBerita = berita.beritaid
                // Saved before launching, so it is still on the activity when the result for
                // request code 123 comes back.
                activity.selectedPosition = position
                val intent = Intent(activity, DetailPelnoLiaActivity::class.java)
                intent.putExtra("Berita_Kampus_Key", idBerita)
                activity.startActivityForResult(intent, 123)
            }
            0 -> {
                val activity = target as BacaMateriActivity
                val jawabanList = data as ArrayList<JawabanMelraBex>

                // Set Clicked
                for (i in activity.llABC.indices) {
                    // Disables every option, not only the tapped one, so the first answer is final
                    // and a second tap cannot open another dialog.
                    activity.llABC[i].isClickable = false
                }

                // Select Jawaban & Check Jawaban
                activity.tvABC[position].setTextColor(ContextCompat.getColor(activity, R.color.pure_white))
                activity.llABC[position].background =
                    ContextCompat.getDrawable(activity, R.drawable.shape_rectangle_rounded_3dp_yellow_orange)

                // Apakah Jawaban benar
                val isBenar = jawabanList[position].istrue
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_yes_no_with_image)
                val ivSignal = dialog.findViewById<View>(R.id.iv_status) as ImageView
                val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView
                val tvDesc = dialog.findViewById<View>(R.id.tv_body) as TextView
                val btnOke = dialog.findViewById<View>(R.id.btn_yes) as Button
                val btnBack = dialog.findViewById<View>(R.id.btn_no) as Button
                if (isBenar) {
                    ivSignal.setImageResource(R.drawable.ic_jawaban_benar)
                    tvTitle.text = activity.resources.getString(R.string.hore_benar)
                    tvDesc.text = activity.resources.getString(R.string.jawaban_kamu_benar)
                } else {
                    ivSignal.setImageResource(R.drawable.ic_jawaban_salah)
                    tvTitle.text = activity.resources.getString(R.string.oops_salah)
                    tvDesc.text = activity.resources.getString(R.string.jawaban_kamu_salah)
                }
                // Both buttons pass this dialog on to other listeners: the yes button to
                // ActionClickListener with action 3 and the activity, the no button to
                // TaggedClickListener with tag 12.
                btnOke.setOnClickListener(
                    ActionClickListener(
                        3,
                        activity, dialog
                    )
                )
                btnBack.setOnClickListener(
                    TaggedClickListener(
                        dialog,
                        12
                    )
                )
                dialog.show()
            }
            else -> {
                val fragment = target as KemampuanEkskulTesFragment
                val ekskulList = data as List<EkskulList>

                // The check view's tag records selection state, so tag "selected" means this click
                // deselects the item.
                if (fragment.checkViews[position]!!.tag.toString() == "selected") {
                    fragment.checkViews[position]!!.visibility = View.GONE
                    fragment.noCheckViews[position]!!.visibility = View.VISIBLE
                    fragment.checkViews[position]!!.tag = "unselected"
                    fragment.answerCount -= 1

                    // Scans the answers array and removes entries whose ekskulName equals the
                    // tapped item's name. A JSONException during a lookup is printed and the scan
                    // continues.
                    var i = 0
                    val count = fragment.answers!!.length()
                    while (i < count) {
                        try {
                            if (fragment.answers!!.getJSONObject(i).getString("ekskulName") == ekskulList[position].ekskulName) {
                                fragment.answers!!.remove(i)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        i++
                    }
                } else {

                    // Maksimal 2 ekskul yang boleh dipilih
                    if (fragment.answerCount < 2) {
                        // Reached only while fewer than two are selected. With answerCount at 1,
                        // this click makes it 2, and any further tap on an unselected item shows
                        // the info message instead.
                        fragment.checkViews[position]!!.visibility = View.VISIBLE
                        fragment.noCheckViews[position]!!.visibility = View.GONE
                        fragment.checkViews[position]!!.tag = "selected"
                        fragment.answerCount += 1
                        val object1 = JSONObject()
                        try {
                            // If a put fails, the exception is printed and the object is still
                            // appended, possibly without its name or id.
                            object1.put("ekskulName", ekskulList[position].ekskulName)
                            object1.put("ekskulId", ekskulList[position].ekskulId.toLong())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        fragment.answers!!.put(object1)

                    } else {
                        // Leaves the views, answerCount and answers unchanged.
                        fragment.displayInfo("Pilih maksimal 2")
                    }
                }
            }
        }

    }
}
