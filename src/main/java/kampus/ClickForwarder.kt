package kampus

import android.content.Intent
import android.view.View
import app.diskusi.UniversityDiscussionFragment
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity

/**
 * Kind 7: the campus discussions' "verify your phone" dialog (clicks.ClickDispatcher 25) opens the
 * phone verification and closes the dialog.
 */
class ClickForwarder(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val f = target as UniversityDiscussionFragment
                f.alertDialog?.dismiss()
                f.startActivity(Intent(f.requireContext(), VerifikasiActivity::class.java).putExtra("metode", "smsAp"))
            }
        }
    }
}
