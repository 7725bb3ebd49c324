package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allevio.mobile.siswa.R;

/** Binding of item_loading: the loading row at the end of a paged list. */
public final class ItemLoadingBinding {
    private final View root;

    /** The row's root and its text, for the location rows of courselocation.CourseLocationAdapter. */
    public final View rootView;
    public final View locationText;
    /** The list of fragment_video_lainnya (VideoLainnyaFragment). */
    public View recyclerView;

    private ItemLoadingBinding(View root) {
        this.root = root;
        this.rootView = root;
        this.locationText = null;
    }

    public ItemLoadingBinding(android.widget.TextView rootView, android.widget.TextView locationText, int kind) {
        this.root = rootView;
        this.rootView = rootView;
        this.locationText = locationText;
    }

    public ItemLoadingBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView, int kind) {
        this.root = rootView;
        this.rootView = rootView;
        this.locationText = null;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates the row for parent without attaching it. */
    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemLoadingBinding(inflater.inflate(R.layout.item_loading, parent, false));
    }
}
