/*
 * Holds the views of the practice question screen: the question web view, five answer rows with
 * their labels, navigation rows, page counter and timer. It neither inflates nor searches. Callers
 * look the views up and pass them in, and the constructor only stores them.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** Views of the practice question screen (activity_tes_latihan), looked up by SolnoTiaActivity. */
public final class ActivityTesLatihanBinding {
    public final RelativeLayout root;
    public final ImageView ivBack;
    public final ImageView ivDaftar;
    public final LinearLayout llA;
    public final LinearLayout llB;
    public final LinearLayout llBack;
    public final LinearLayout llC;
    public final LinearLayout llD;
    public final LinearLayout llE;
    public final LinearLayout llJawaban;
    public final LinearLayout llNext;
    public final LinearLayout llSelesai;
    public final NestedScrollView scrollView;
    public final TextView tvA;
    public final TextView tvB;
    public final TextView tvC;
    public final TextView tvD;
    public final TextView tvE;
    public final TextView tvHalaman;
    public final TextView timerText;
    public final WebView wvMateri;

    /**
     * Arguments are positional and many share a type, so swapping two TextViews or LinearLayouts
     * still compiles and silently mislabels them. Nothing is checked for null.
     */
    public ActivityTesLatihanBinding(RelativeLayout root, ImageView ivBack, ImageView ivDaftar, LinearLayout llA,
            LinearLayout llB, LinearLayout llBack, LinearLayout llC, LinearLayout llD, LinearLayout llE,
            LinearLayout llJawaban, LinearLayout llNext, LinearLayout llSelesai, NestedScrollView scrollView,
            TextView tvA, TextView tvB, TextView tvC, TextView tvD, TextView tvE, TextView tvHalaman,
            TextView tvTimer, WebView wvMateri) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivDaftar = ivDaftar;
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
        // The tvTimer parameter is stored as timerText; readers of this class see only the
        // timerText name.
        this.timerText = tvTimer;
        this.wvMateri = wvMateri;
    }
}
