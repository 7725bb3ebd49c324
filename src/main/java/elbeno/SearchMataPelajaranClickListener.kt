package elbeno

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity

class SearchMataPelajaranClickListener(
    context: VelteVikActivity?,
    action: Int,
) : View.OnClickListener {

    val action: Int = action
    val context: VelteVikActivity? = context

    override fun onClick(view: View) {
        // context is nullable but dereferenced with !!, so it must be set before a click. action 0
        // starts VelteVikSearchActivity; other values start ListMataPelajaranActivity.
        when (action) {
            0 -> context!!.startActivity(
                Intent(
                    context,
                    VelteVikSearchActivity::class.java
                )
            )

            else -> context!!.startActivity(
                Intent(
                    context,
                    ListMataPelajaranActivity::class.java
                )
            )
        }
    }
}
