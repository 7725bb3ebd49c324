/*
 * Offers a retake of the personality test or opens feedback. Action 0 builds a title-less yes/no
 * dialog from dialog_yes_no and fills its title and body. It hands the yes button to
 * DispatchClickListener with code 4 and the no button to DialogDismissListener with code 2. Any
 * other action opens MinatFeedbackActivity for DISC with the new-task flag.
 */
package app.personality.result

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.pelbelio.MinatFeedbackActivity

import app.community.DialogDismissListener

class RetakeTesClickListener(val activity: KepribadianHasilActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                // bUlangi is disabled while the dialog is built and enabled again right after
                // show(), which returns without waiting for an answer.
                activity.binding.bUlangi.isEnabled=false
                val dialog = Dialog(activity)
                // requestWindowFeature has to run before setContentView, or the dialog throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_yes_no)
                // Each lookup is assigned to a non-null type, so a layout without one of these ids
                // throws here.
                val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
                val tvBody: TextView = dialog.findViewById(R.id.tv_body)
                val btnYes: Button = dialog.findViewById(R.id.btn_yes)
                val btnNo: Button = dialog.findViewById(R.id.btn_no)
                tvTitle.text = activity.resources.getString(R.string.ulangi_tes)
                // The body template takes a literal text as its format argument, not a string
                // resource.
                tvBody.text = activity.resources.getString(
                    R.string.disarankan_tes_bulan,
                    "tes kepribadian"
                )
                btnYes.setOnClickListener(app.click3.DispatchClickListener(btnYes, dialog, activity, 4))

                btnNo.setOnClickListener(DialogDismissListener(dialog, 2))


                dialog.show()
                activity.binding.bUlangi.isEnabled=true
            }
            else->{
                val intent=Intent(activity, MinatFeedbackActivity::class.java)
                intent.putExtra("jenis_tes","DISC")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }
}
