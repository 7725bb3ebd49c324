package app.base

import android.content.Context

open class ContextWrapActivity : NetworkAwareActivity() {

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Called after super, so the base context is already attached.
        mm.a_2.d(this, false)
    }
}
