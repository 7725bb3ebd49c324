/*
 * This activity base installs SplitCompat as soon as its base context is attached, so it can reach
 * the code and resources of installed split modules.
 */
package app.base

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat

open class ContextWrapActivity : NetworkAwareActivity() {

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SplitCompat.install(this)
    }
}
