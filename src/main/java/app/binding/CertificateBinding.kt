package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.allevio.mobile.siswa.R

/** View binding of item_sertifikat (one certificate row: event name and date). */
class CertificateBinding(val root: View, val tvTitle: TextView, val tvDate: TextView) {
    /** Kind 2, the month calendar (fragment_kalender_month): its menu button, month title and month pager. */
    var bMenu: Any? = null
    val tvTanggal: Any get() = tvTitle
    var viewPager: Any? = null

    constructor(root: FrameLayout, bMenu: LinearLayout, tvTanggal: TextView, viewPager: ViewPager2, kind: Int) :
        this(root, tvTanggal, tvTanggal) {
        this.bMenu = bMenu
        this.viewPager = viewPager
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CertificateBinding {
            val root = inflater.inflate(R.layout.item_sertifikat, parent, attachToParent)
            return CertificateBinding(root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDate))
        }
    }
}
