/*
 * Serves both as a binding for several layouts and as the holder of an indicator configuration,
 * and layoutKind tells which. The attribute constructor (kind 10) reads styled attributes into a
 * new IndicatorConfig kept in config. The view constructors store a root and two child views in
 * root, config and attrs, in an order that depends on which overload Java picks. The static
 * inflate and bind methods inflate a view tree or take an existing one, look up the required
 * children by id and throw if one is absent. The getters cast the untyped fields back to the type
 * the caller expects.
 */
package app.binding;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.R;

import config.IndicatorConfig;
import defaults.TextDefaults;
import styleable.IndicatorStyleable;
import views.ViewFinder;

public final class LoadingIndicatorBinding {
    /**
     * Set to 10 by the attribute form, 3 by inflate(View) and 6 by bind(LayoutInflater,
     * ViewGroup); otherwise it is whatever flag the caller passed.
     */
    public final int layoutKind;

    /**
     * Typed as Object because each form stores different things here. In the attribute form root
     * keeps the view, config the IndicatorConfig and attrs the AttributeSet.
     */
    public final Object root;
    public final Object config;
    public final Object attrs;

    /**
     * Builds the configuration form: it reads each attribute through the view's context into a
     * fresh IndicatorConfig and uses the given default for any attribute that is absent.
     */
    public LoadingIndicatorBinding(View root, AttributeSet attrs) {
        this.layoutKind = 10;
        this.root = root;
        this.attrs = attrs;
        this.config = new IndicatorConfig();
        // Read the styled attributes into the new config
        TypedArray array = root.getContext().obtainStyledAttributes(attrs, IndicatorStyleable.attributes);
        // The first argument of each read is an index into IndicatorStyleable.attributes, so
        // reordering that array changes which attribute each line reads.
        int number = array.getInt(10, 0);
        int maxNumber = array.getInt(13, 99);
        // The 12sp default is converted to pixels with the system display metrics, not the view's
        // context. At a scaled density of 2 it becomes 24 px.
        float textSize = array.getDimension(8,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, Resources.getSystem().getDisplayMetrics()));
        float padding = array.getDimension(4,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 0.0f, Resources.getSystem().getDisplayMetrics()));
        // COMPLEX_UNIT_PX returns the value unchanged, so the default size is -1 px and the
        // default padding is 0 px.
        float size = array.getDimension(11,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, -1.0f, Resources.getSystem().getDisplayMetrics()));
        int textStyle = array.getInt(9, 0);
        String fontPath = array.getString(7);
        // A font path given in the attributes is loaded from the file system with createFromFile.
        // Without one, the shared default typeface is used.
        Typeface typeface = fontPath != null ? Typeface.createFromFile(fontPath) : TextDefaults.typeface;
        Drawable background = array.getDrawable(0);
        boolean hideOnZero = array.getBoolean(16, false);
        boolean showNumber = array.getBoolean(2, true);
        boolean showOverflow = array.getBoolean(14, true);
        boolean exactMode = array.getBoolean(12, false);
        boolean dragEnabled = array.getBoolean(3, false);
        boolean animationEnabled = array.getBoolean(15, true);
        int color = array.getColor(1, TextDefaults.color);
        int textColor = array.getColor(6, Color.WHITE);
        int shape = array.getInt(5, 1);
        IndicatorConfig indicatorConfig = (IndicatorConfig) this.config;
        indicatorConfig.number = number;
        indicatorConfig.maxNumber = maxNumber;
        indicatorConfig.textSize = textSize;
        indicatorConfig.padding = padding;
        indicatorConfig.size = size;
        indicatorConfig.textStyle = textStyle;
        indicatorConfig.typeface = typeface;
        indicatorConfig.background = background;
        indicatorConfig.hideOnZero = hideOnZero;
        indicatorConfig.showNumber = showNumber;
        indicatorConfig.showOverflow = showOverflow;
        indicatorConfig.exactMode = exactMode;
        indicatorConfig.dragEnabled = dragEnabled;
        indicatorConfig.animationEnabled = animationEnabled;
        indicatorConfig.color = color;
        indicatorConfig.textColor = textColor;
        indicatorConfig.shape = shape;
        // The TypedArray is released only after the last read, because it must not be read once
        // recycled.
        array.recycle();
    }

    /**
     * Java chooses this overload only when the root is a LinearLayout and the second argument an
     * ImageView. It stores the image in config and the message view in attrs.
     */
    public LoadingIndicatorBinding(LinearLayout rootView, ImageView progressAnimation, View loadingMessage, int flag) {
        this.layoutKind = flag;
        this.root = rootView;
        this.config = progressAnimation;
        this.attrs = loadingMessage;
    }

    /**
     * The general overload stores its two children the other way round: progressAnim goes to attrs
     * and message to config. As a result, getLlEmptyList and getRvList return different views
     * depending on which overload built the object.
     */
    public LoadingIndicatorBinding(ViewGroup root, View progressAnim, View message, int flag) {
        this.layoutKind = flag;
        this.root = root;
        this.attrs = progressAnim;
        this.config = message;
    }

    /**
     * Every branch performs the same cast, so the result depends only on root being a
     * LinearLayout. Any other root throws ClassCastException.
     */
    public final LinearLayout getLinearRoot() {
        switch (this.layoutKind) {
            case 0:
                return (LinearLayout) this.root;
            case 2:
                return (LinearLayout)this.root;
            case 5:
            case 7:
                return(LinearLayout)this.root;
        }
        return (LinearLayout)this.root;
    }

    /**
     * This also casts root for every kind. inflate(View) produces kind 3 with a ConstraintLayout
     * root.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.layoutKind) {
            case 3:
                return (ConstraintLayout) this.root;
        }
        return (ConstraintLayout) this.root;
    }

    /**
     * i tracks the id being looked up, so the exception names the first one that is missing. A
     * ConstraintLayout is not a LinearLayout, so the ViewGroup constructor is used, which puts the
     * animation in attrs and the message text in config.
     */
    public static LoadingIndicatorBinding inflate(View rootView) {
        int i = R.id.ivProgressAnimation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(R.id.ivProgressAnimation, rootView);
        if (lottieAnimationView != null) {
            i = R.id.tvLoadingMessage;
            TextView textView = (TextView) ViewFinder.findView(R.id.tvLoadingMessage, rootView);
            if (textView != null) {
                return new LoadingIndicatorBinding((ConstraintLayout) rootView, lottieAnimationView, textView, 3);
            }
        }
        // Reached when either lookup returns null. The message gives the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /** Form of fragment_sekolah_list (kind 5): the empty-state layout and the list. */
    public Object getLlEmptyList() {
        // Returns whatever the constructor put in attrs, typed as Object, so callers cast it
        // themselves.
        return attrs;
    }

    public Object getRvList() {
        return config;
    }

    /**
     * Binds an existing view tree exactly as inflate(View) does.
     */
    public static LoadingIndicatorBinding bind(View rootView) {
        return inflate(rootView);
    }

    public static LoadingIndicatorBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so the caller must add the
        // returned root to its own hierarchy.
        return inflate(inflater.inflate(R.layout.loading_indicator, null, false));
    }

    public static LoadingIndicatorBinding bind(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies the layout parameters, but the view is not attached to it.
        View inflate = inflater.inflate(R.layout.item_filter, parent, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        TextView textView = (TextView) ViewFinder.findView(R.id.tvFilter, inflate);
        if (textView != null) {
            // The FrameLayout root is passed twice, so root and attrs both hold it and config
            // holds tvFilter, under kind 6.
            return new LoadingIndicatorBinding(frameLayout, frameLayout, textView, 6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvFilter)));
    }
}
