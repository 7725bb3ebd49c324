package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** View binding of item_sertifikat (one certificate row: event name and date). */
class CertificateBinding(val root: View, val tvTitle: TextView, val tvDate: TextView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CertificateBinding {
            val root = inflater.inflate(R.layout.item_sertifikat, parent, attachToParent)
            return CertificateBinding(root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDate))
        }
    }
}
