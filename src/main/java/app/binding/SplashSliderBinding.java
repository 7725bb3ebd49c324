/*
 * Abstract data-binding class for activity_splash_slider that exposes its next button, dot row,
 * skip label and pager; inflate creates it through the library's inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allevio.mobile.siswa.R;

public abstract class SplashSliderBinding extends ViewDataBinding {

    public static final int INITIAL_PAGE = 0;

    public final AppCompatButton btnNext;

    public final LinearLayout llDots;

    public final TextView tvSkip;

    public final ViewPager vpSlider;

    public SplashSliderBinding(Object component, View root,
                               AppCompatButton btnNext, LinearLayout llDots,
                               TextView tvSkip,
                               ViewPager vpSlider) {
        // 0 is the number of observable local fields tracked; this layout binds none.
        super(component, root, 0);
        this.btnNext = btnNext;
        this.llDots = llDots;
        this.tvSkip = tvSkip;
        this.vpSlider = vpSlider;
    }

    public static SplashSliderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, and with a null component so the library's
        // default applies; the caller places the returned root itself.
        return inflateInternal(inflater, R.layout.activity_splash_slider, null, false, null);
    }
}
