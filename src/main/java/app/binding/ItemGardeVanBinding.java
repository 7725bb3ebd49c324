/*
 * Inflates item_gardevan into a CardView row and collects its required child views in a fixed
 * lookup order. If any view is missing, inflate throws a NullPointerException carrying that view's
 * resource name instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

/**
 * Holds the views of one item_gardevan row, looked up once at inflation.
 */
public final class ItemGardeVanBinding {

    public final CardView rootCard;

    /**
     * inflate passes the root card as both rootCard and rootCardAlias, so the two fields refer to
     * the same view.
     */
    public final CardView rootCardAlias;

    public final CardView cvLive;

    public final ImageView ivPreview;

    public final RelativeLayout rlMore;

    public final TextView tvTitle;

    public final TextView tvPreviewText;

    public final TextView tvStatus;

    public ItemGardeVanBinding(CardView rootCard, CardView rootCardAlias,
                              CardView cvLive,
                              ImageView ivPreview,
                              RelativeLayout rlMore,
                              TextView tvTitle,
                              TextView tvPreviewText,
                              TextView tvStatus) {
        this.rootCard = rootCard;
        this.rootCardAlias = rootCardAlias;
        this.cvLive = cvLive;
        this.ivPreview = ivPreview;
        this.rlMore = rlMore;
        this.tvTitle = tvTitle;
        this.tvPreviewText = tvPreviewText;
        this.tvStatus = tvStatus;
    }

    public static ItemGardeVanBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params for the root, but attachToRoot is false, so the caller
        // adds the row to its parent itself.
        View rootView = inflater.inflate(R.layout.item_gardevan, parent, false);
        // The layout's top view must be a CardView; otherwise this cast throws ClassCastException
        // before any child lookup.
        CardView rootCard = (CardView) rootView;
        // i tracks the id being looked up; if only rlMore is absent, i is R.id.rlMore when the
        // nested checks fall through to the throw.
        int i = R.id.cvLive;
        CardView cvLive = (CardView) ViewFinder.findView(R.id.cvLive, rootView);
        if (cvLive != null) {
            i = R.id.ivMore;
            // ivMore is required by the layout but not kept
            if ((ImageView) ViewFinder.findView(R.id.ivMore, rootView) != null) {
                i = R.id.ivPreviewGardeVan;
                // Not all fields share their layout ids: ivPreview reads ivPreviewGardeVan,
                // tvTitle reads tvJudulGardeVan and tvStatus reads tvStatusGardeVan.
                ImageView ivPreview = (ImageView) ViewFinder.findView(R.id.ivPreviewGardeVan, rootView);
                if (ivPreview != null) {
                    i = R.id.rlMore;
                    RelativeLayout rlMore = (RelativeLayout) ViewFinder.findView(R.id.rlMore, rootView);
                    if (rlMore != null) {
                        i = R.id.tvJudulGardeVan;
                        TextView tvTitle = (TextView) ViewFinder.findView(R.id.tvJudulGardeVan, rootView);
                        if (tvTitle != null) {
                            i = R.id.tvPreviewText;
                            TextView tvPreviewText = (TextView) ViewFinder.findView(R.id.tvPreviewText, rootView);
                            if (tvPreviewText != null) {
                                i = R.id.tvStatusGardeVan;
                                TextView tvStatus = (TextView) ViewFinder.findView(R.id.tvStatusGardeVan, rootView);
                                if (tvStatus != null) {
                                    return new ItemGardeVanBinding(rootCard, rootCard,
                                            cvLive,
                                            ivPreview,
                                            rlMore,
                                            tvTitle,
                                            tvPreviewText,
                                            tvStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id in i into its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
