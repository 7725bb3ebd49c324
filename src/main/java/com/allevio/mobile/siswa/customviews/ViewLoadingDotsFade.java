/*
 * Draws three oval dots in a row and fades them in a staggered wave that loops while the view is
 * shown. The constructor takes the dot color from a plain color background. The first layout sizes
 * the dots and starts a pass, and the end of each pass starts the opposite one. Visibility changes
 * restart a stopped loop, and detaching ends running animators without chaining.
 */
package com.allevio.mobile.siswa.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ViewLoadingDotsFade extends LinearLayout {

    public static final int DEFAULT_OFFSET = 0;

    public final Context context;
    public final ImageView[] dots;
    public ObjectAnimator[] animators;
    /**
     * Makes the sizing and the first pass happen on the first layout only.
     */
    public boolean laidOut = false;

    public ViewLoadingDotsFade(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        int dotColor = Color.GRAY;

        setOrientation(HORIZONTAL);

        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // A ColorDrawable background becomes the dot color and the row itself turns transparent;
        // any other background leaves the dots gray.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            dotColor = ((ColorDrawable) background).getColor();
        }
        // Set the background to transparent
        setBackgroundColor(Color.TRANSPARENT);

        removeAllViews();

        dots = new ImageView[3];

        // Create the drawable
        GradientDrawable gd = new GradientDrawable();
        // One drawable instance backs all three dots, so a change to it shows on every dot; its
        // 200 size is overridden by the layout params set in onLayout.
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(dotColor);
        gd.setSize(200, 200);

        // Create the layout params
        LayoutParams childParams =
                new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 splits the row into three equal cells.
        childParams.weight = 1;

        // Create and add the 3 children.
        LinearLayout[] childLayouts = new LinearLayout[3];

        for (int i = 0; i < 3; ++i) {
            // Create linear layout to hold image view in middle.
            childLayouts[i] = new LinearLayout(context);
            childLayouts[i].setGravity(Gravity.CENTER);
            childLayouts[i].setLayoutParams(childParams);

            // Add the image view.
            dots[i] = new ImageView(context);
            dots[i].setBackground(gd);
            childLayouts[i].addView(dots[i]);

            // Add that layout to the parent.
            addView(childLayouts[i]);
        }
    }

    public final void animateDots(final boolean fadeOut) {
        animators = new ObjectAnimator[3];
        for (int i = 0; i < 3; ++i) {
            // Create the animator
            final PropertyValuesHolder pvhFadeIn =
                    PropertyValuesHolder.ofFloat("alpha", 0.2f);
            // Each holder gives only an end alpha, so the animation starts from the dot's current
            // alpha; pvhFadeIn ends at 0.2 and is the one used when fadeOut is true.
            final PropertyValuesHolder pvhFadeOut =
                    PropertyValuesHolder.ofFloat("alpha", 1.0f);

            // Each dot starts 400 ms after the previous one.
            animators[i] =
                    ObjectAnimator.ofPropertyValuesHolder(
                            dots[i], (fadeOut ? pvhFadeIn : pvhFadeOut));
            // With no repeats the reverse mode never applies; the direction flips through the end
            // listener instead.
            animators[i].setRepeatCount(0);
            animators[i].setRepeatMode(ObjectAnimator.REVERSE);
            animators[i].setDuration(400L);
            // Delays of 0, 400 and 800 ms end the third dot at 1200 ms, last of the pass, which is
            // why the listener sits on animators[2].
            animators[i].setStartDelay(i * 400);
            animators[i].start();
        }

        // Now manage the chaining of the animations and recursion.
        animators[2].addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Starts the next pass in the opposite direction: true fades the dots to alpha
                // 0.2, false brings them back to 1.0. A hidden row stops here (it would otherwise
                // animate forever); onVisibilityChanged starts it again when shown.
                if (isShown()) animateDots(!fadeOut);
            }
        });
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Needs a pass created earlier and an idle third dot, so a second chain does not start
        // beside a running one; a restart always begins by fading out.
        if (animators != null && isShown() && !animators[2].isStarted()) animateDots(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animators != null && animators.length == 3) {
            for (int i = 0; i < 3; ++i) {
                if (animators[i].isStarted()) {
                    // Listeners go first so that end() cannot reach onAnimationEnd and start a new
                    // pass on a detached view.
                    animators[i].removeAllListeners();
                    animators[i].end();
                    animators[i].cancel();
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!laidOut) {
            laidOut = true;

            // Each dot is a square a fifth of the row width; a 1000 px row gives 200 px dots
            // centred in cells about 333 px wide.
            LayoutParams lp = new LayoutParams(getWidth() / 5, getWidth() / 5);

            for (int i = 0; i < 3; i++) {
                dots[i].setLayoutParams(lp);
            }

            animateDots(true);
        }
    }
}
