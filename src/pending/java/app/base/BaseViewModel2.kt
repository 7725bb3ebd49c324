package app.base

import androidx.lifecycle.w0_2
import zx.i1_2

open class BaseViewModel2 : w0_2() {

    /**
     * Must be assigned before first use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disposable: i1_2
}
