package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/**
 * View binding for item_mivebex_hasil, a Minat Pintar result row (minat.pintar.MiveBexAdapter):
 * its icon, titles, long description and detail panel, and the title and arrow shown while it is
 * collapsed. The getters give the views under their layout ids (tvPreview, lyDetail, tvHide, ivArrow).
 */
public final class MiveBexItemBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView shortTitleText;
    public final TextView descriptionText;
    public final LinearLayout detailLayout;
    public final TextView collapsedTitleText;
    public final ImageView toggleIcon;

    private MiveBexItemBinding(LinearLayout root) {
        rootLayout = root;
        iconImage = root.findViewById(R.id.ivIcon);
        titleText = root.findViewById(R.id.tvJudul);
        shortTitleText = root.findViewById(R.id.tvJudulSingkat);
        descriptionText = root.findViewById(R.id.tvPreview);
        detailLayout = root.findViewById(R.id.lyDetail);
        collapsedTitleText = root.findViewById(R.id.tvHide);
        toggleIcon = root.findViewById(R.id.ivArrow);
    }

    public View getTvPreview() { return descriptionText; }
    public View getLyDetail() { return detailLayout; }
    public View getTvHide() { return collapsedTitleText; }
    public View getIvArrow() { return toggleIcon; }

    /** Inflated into [parent]'s layout params, not attached (the RecyclerView attaches the row). */
    public static MiveBexItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MiveBexItemBinding((LinearLayout) inflater.inflate(R.layout.item_mivebex_hasil, parent, false));
    }
}
