package you.thiago.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the carousel view library the app names (no registry serves it): a plain container
 * that shows the first page the view listener gives. Only the members the app calls.
 */
public class CarouselView extends FrameLayout {
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ViewListener viewListener;

    public void setViewListener(ViewListener listener) {
        viewListener = listener;
    }

    public void setPageCount(int count) {
        removeAllViews();
        if (viewListener != null && count > 0) {
            addView(viewListener.setViewForPosition(0));
        }
    }
}
