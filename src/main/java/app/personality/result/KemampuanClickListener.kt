/*
 * Routes clicks from KepribadianHasilActivity to the kemampuan screens or to the personality
 * potential screen. Action 0 checks isTesKemampuanDone: when it is true KemampuanHasilActivity
 * opens, otherwise KemampuanFunfactActivity opens, and both start with the new-task flag. Any
 * other action opens KepribadianPotensiActivity with the current styleKepribadian and index 2.
 */
package app.personality.result

import android.content.Intent
import android.view.View

import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.potensi.KepribadianPotensiActivity

class KemampuanClickListener(val activity: KepribadianHasilActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                // The flag is read on each click, so finishing the test between taps changes the
                // target without rebinding the listener.
                if (activity.progressivePreferenceManager.isTesKemampuanDone){
                    val intent= Intent(activity, KemampuanHasilActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }else{
                    val intent= Intent(activity, KemampuanFunfactActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }

            }
            else->{
                val intent=Intent(activity, KepribadianPotensiActivity::class.java)
                intent.putExtra("styleKepribadian",activity.styleKepribadian)
                // Index 2 sits between the 1 and 3 sent by the Potensi and Solderen listeners to
                // the same activity.
                intent.putExtra("indexKepribadian",2)
                // If a KepribadianPotensiActivity is already in the task, the activities above it
                // are closed instead of a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
        }
    }
}
