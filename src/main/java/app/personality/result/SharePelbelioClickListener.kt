/*
 * Shares the personality result or opens the pelbelio screen. Action 0 logs a "Share" event
 * through trackEvent. It then sends plain text built from a fixed address and the user id from
 * userPreferenceManager through a system chooser.
 */
package app.personality.result

import android.content.Intent
import android.view.View

import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.pelbelio.MinatPelbelioActivity

/**
 * Any action other than 0 opens MinatPelbelioActivity for DISC.
 */
class SharePelbelioClickListener(val activity: KepribadianHasilActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                activity.trackEvent("Share")
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // The user id is joined between fixed path segments, so each user shares a
                // distinct text.
                intent.putExtra(Intent.EXTRA_TEXT,"https://learning.example/share-minbat/-/minat-tes/"+ activity.userPreferenceManager.getUserId()+"/kepribadian/share")
                // createChooser shows the app picker each time instead of using a default share
                // target.
                activity.startActivity(Intent.createChooser(intent,"Bagikan Dengan"))
            }
            else->{
                val intent= Intent(activity, MinatPelbelioActivity::class.java)
                intent.putExtra("jenis_tes","DISC")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }
}
