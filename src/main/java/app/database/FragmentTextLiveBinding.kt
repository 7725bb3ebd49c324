package app.database

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * Text content of a fragment: fragment_characteristic (an ability's traits in [wv]) or
 * fragment_text_live (the live session's text in [tvTextLive]).
 */
class FragmentTextLiveBinding private constructor(val root: View) {
    lateinit var wv: WebView
    lateinit var tvTextLive: TextView

    constructor(root: LinearLayout, wv: WebView) : this(root as View) {
        this.wv = wv
    }

    constructor(root: ScrollView, tvTextLive: TextView) : this(root as View) {
        this.tvTextLive = tvTextLive
    }
}
