/*
 * Holds a reading screen's views as public final fields, each stored unchanged by the single
 * constructor. The class looks up no views itself, so the caller supplies every view. Besides the
 * root, it carries an ImageBadgeView, three image views, nine linear layouts, a ScrollView, seven
 * text views and the WebView that getWebView also returns.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.nikartm.support.ImageBadgeView;

/** Views of a module's reading screen (activity_baca_materi), looked up by BacaMateriActivity. */
public final class ActivityBacaMateriBinding {
    /**
     * The root is a RelativeLayout, and this class offers no getter for it, so callers read the
     * field directly.
     */
    public final RelativeLayout root;
    public final ImageBadgeView ibvChat;
    public final ImageView ivBack;
    public final ImageView ivList;
    public final ImageView ivShare;
    public final LinearLayout llA;
    public final LinearLayout llB;
    public final LinearLayout llBack;
    public final LinearLayout llC;
    public final LinearLayout llD;
    public final LinearLayout llE;
    public final LinearLayout llJawaban;
    public final LinearLayout llNext;
    public final LinearLayout llSelesai;
    public final ScrollView scrollView;
    public final TextView tvA;
    public final TextView tvB;
    public final TextView tvC;
    public final TextView tvD;
    public final TextView tvE;
    public final TextView tvHalaman;
    public final TextView tvJudulKonten;
    public final WebView wvMateri;

    /**
     * Arguments run in the same order as the fields. Many share a type (nine LinearLayouts, seven
     * TextViews), so two swapped arguments still compile but bind the wrong views.
     */
    public ActivityBacaMateriBinding(RelativeLayout root, ImageBadgeView ibvChat, ImageView ivBack, ImageView ivList,
            ImageView ivShare, LinearLayout llA, LinearLayout llB, LinearLayout llBack, LinearLayout llC, LinearLayout llD,
            LinearLayout llE, LinearLayout llJawaban, LinearLayout llNext, LinearLayout llSelesai, ScrollView scrollView,
            TextView tvA, TextView tvB, TextView tvC, TextView tvD, TextView tvE, TextView tvHalaman,
            TextView tvJudulKonten, WebView wvMateri) {
        this.root = root;
        this.ibvChat = ibvChat;
        this.ivBack = ivBack;
        this.ivList = ivList;
        this.ivShare = ivShare;
        this.llA = llA;
        this.llB = llB;
        this.llBack = llBack;
        this.llC = llC;
        this.llD = llD;
        this.llE = llE;
        this.llJawaban = llJawaban;
        this.llNext = llNext;
        this.llSelesai = llSelesai;
        this.scrollView = scrollView;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvD = tvD;
        this.tvE = tvE;
        this.tvHalaman = tvHalaman;
        this.tvJudulKonten = tvJudulKonten;
        this.wvMateri = wvMateri;
    }

    /** The name dorveno.ActionClickListener (the chapter list's item) uses. */
    public WebView getWebView() { return wvMateri; }
}
