package you.thiago.carouselview;

import android.view.View;

/** Stand-in (see CarouselView): gives the view of one page. */
public interface ViewListener {
    View setViewForPosition(int position);
}
