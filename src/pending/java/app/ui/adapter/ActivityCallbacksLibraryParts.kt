// A library internal that the minifier had merged into app.ui.adapter.ActivityCallbacks: the push
// SDK's callback runner. Nothing in the app calls it, so it waits here, outside the build
// (app.ui.adapter.ActivityCallbacks keeps the app's callbacks).
package app.ui.adapter

import app.callback.ResultListener
import com.pritanor.android.d.h_2
import px.l_2

class ActivityCallbacksLibraryParts(val target: Any) : ResultListener {

    override fun onEvent(result: Any?) {
        h_2.b(target as l_2<*, *>, result)
    }
}
