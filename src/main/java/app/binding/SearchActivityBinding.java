package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A card row's views, looked up by its adapter: for the Ruang Pintar card (item_ruang_pintar_card_home)
 * the card, its join button, image, content, loading shimmer, title and time; for the zonasi school
 * row (item_sekolah_jalbevex) the row, logo, row again, distance, location, status and name.
 */
public final class SearchActivityBinding implements ViewBinding {
    public final View mainView;
    public final View actionView;
    public final View imageView;
    public final View container;
    public final View loading;
    public final TextView title;
    public final View subtitle;

    public SearchActivityBinding(View mainView, View actionView, View imageView, View container, View loading,
            TextView title, View subtitle) {
        this.mainView = mainView;
        this.actionView = actionView;
        this.imageView = imageView;
        this.container = container;
        this.loading = loading;
        this.title = title;
        this.subtitle = subtitle;
    }

    public View getIvLogo() { return actionView; }
    public View getLlContainer() { return imageView; }
    public TextView getTvDistance() { return (TextView) container; }
    public View getTvLocation() { return loading; }
    public TextView getTvStatus() { return title; }
    public View getTvTitle() { return subtitle; }

    @Override
    public View getRoot() {
        return mainView;
    }
}
