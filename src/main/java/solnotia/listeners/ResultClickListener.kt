/*
 * Returns the tapped list position to the calling activity under the extra "indexLatihan" with
 * RESULT_OK, then closes the list screen so the caller can read it.
 */
package solnotia.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.ListSolnoTiaActivity

class ResultClickListener(private val position: Int, private val activity: ListSolnoTiaActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val resultIntent = Intent()
        resultIntent.putExtra("indexLatihan", position)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
