package app.listeners4

import android.view.View
import android.widget.PopupMenu
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.VoucherActivity

/** Shared click listener; [kind] selects which screen's click is handled on [target]. */
class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // DetailDiskusiKampusActivity's more button: the report and block menu, anchored
                // to the button.
                val activity = target as DetailDiskusiKampusActivity
                val popupMenu = PopupMenu(activity, v)
                popupMenu.menuInflater.inflate(R.menu.menu_diskusi, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(DiscussionMenuClickListener(activity))
                popupMenu.show()
            }
            9 -> (target as VoucherActivity).finish()
        }
    }
}
