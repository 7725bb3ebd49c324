/*
 * Click handler that holds a nullable VelteVikActivity and an action code, both assigned in init.
 * When the view is clicked, it opens WelriRaActivity from that activity.
 */
package elbeno

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity

public class WelriRaClickListener(context: VelteVikActivity?, action: Int) :
    View.OnClickListener {

    public val action: Int
    public val context: VelteVikActivity?

    init {
        // Assigning in init has the same effect as initializing the properties where they are
        // declared.
        this.action = action
        this.context = context
    }

    public override fun onClick(v: View) {
        // context is dereferenced with !!, so it must be set before a click. Every action value
        // starts WelriRaActivity.
        when (action) {
            0 -> context!!.startActivity(
                Intent(
                    context,
                    WelriRaActivity::class.java
                )
            )

            else -> context!!.startActivity(Intent(context, WelriRaActivity::class.java))
        }
    }
}
