package di

import android.content.Context

/** The module the in-app update component is built from: the application context (kind as the caller gives it). */
class AppComponent(val context: Context, val kind: Int)
