package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A card row's views, looked up by its adapter: for the Ruang Pintar card (item_ruang_pintar_card_home)
 * the card, its join button, image, content, loading shimmer, title and time; for the zonasi school
 * row (item_sekolah_jalbevex) the row, logo, row again, distance, location, status and name; for a
 * fun-fact card (item_funfact, {@link #inflate}) the card, icon, type icon, description, population,
 * type and figures.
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

    public ImageView getIvIcon() { return (ImageView) actionView; }
    public ImageView getIvIconTipe() { return (ImageView) imageView; }
    public View getTvKeterangan() { return container; }
    public View getTvPopulasi() { return loading; }
    public TextView getTvTipe() { return title; }
    public TextView getTvTokoh() { return (TextView) subtitle; }

    /** A fun-fact card (item_funfact), inflated with no parent; the carousel slot adds it. */
    public static SearchActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.allevio.mobile.siswa.R.layout.item_funfact, null, false);
        return new SearchActivityBinding(root, root.findViewById(com.allevio.mobile.siswa.R.id.ivIcon),
                root.findViewById(com.allevio.mobile.siswa.R.id.ivIconTipe), root.findViewById(com.allevio.mobile.siswa.R.id.tvKeterangan),
                root.findViewById(com.allevio.mobile.siswa.R.id.tvPopulasi), root.findViewById(com.allevio.mobile.siswa.R.id.tvTipe),
                root.findViewById(com.allevio.mobile.siswa.R.id.tvTokoh));
    }

    @Override
    public View getRoot() {
        return mainView;
    }
}
