package app.binding

import android.widget.LinearLayout
import android.widget.TextView

/** Binding of fragment_home_buku_semester (the home page's semester book entry), built by TeldaVikFragment. */
class FragmentTeldaVikBinding(val root: LinearLayout, val bBukuSmt: TextView) {
    /** TeldaVikFragment passes a third value (0) that the binding does not use. */
    constructor(root: LinearLayout, bBukuSmt: TextView, unused: Int) : this(root, bBukuSmt)
}
