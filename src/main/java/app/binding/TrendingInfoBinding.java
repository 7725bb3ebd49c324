/*
 * Serves as both a view binding and a Provider through five untyped fields. bind reads a toolbar's
 * two icons and two texts, inflateCentered reads the centered yes/no dialog's buttons and texts,
 * and inflateTrending reads a trending card's image and three texts. Each checks its IDs in order
 * and throws naming the first missing one. get instead treats the fields as Providers and builds a
 * FooterState2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import di.ProviderWrapper;
import app.util2.FooterState2;
import app.util2.HeaderState;
import app.util2.HeaderState2;
import app.util2.ListState;
import views.ViewFinder;

import javax.inject.Provider;

import com.allevio.mobile.siswa.R;

/**
 * These fields hold views for several layouts, or Providers for get(). variant is 5, 2 or 4
 * from bind, inflateCentered and inflateTrending, and 3 from the CardView constructor.
 */
public final class TrendingInfoBinding implements Provider {
    public final int variant;
    public final Object root;
    public final Object title;
    public final Object image;
    public final Object subtitle;
    public final Object time;

    /**
     * bind and inflateTrending resolve here because their second argument is an ImageView; that
     * view goes to title and the third argument to image, the reverse of the Object constructor.
     */
    public TrendingInfoBinding(ViewGroup viewGroup, ImageView imageView, View view, TextView textView, TextView textView2, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.title = imageView;
        this.image = view;
        this.subtitle = textView;
        this.time = textView2;
    }

    /**
     * For get(), all five arguments must be Providers.
     */
    public TrendingInfoBinding(Object root, Object image, Object title, Object subtitle, Object time, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
    }

    /**
     * Variant 3 stores the ConstraintLayout as root, the two CardViews in image and subtitle, the
     * ImageView in title and the TextView in time.
     */
    public TrendingInfoBinding(CardView cardView, ConstraintLayout constraintLayout, CardView cardView2, ImageView imageView, TextView textView) {
        this.variant = 3;
        this.image = cardView;
        this.root = constraintLayout;
        this.subtitle = cardView2;
        this.title = imageView;
        this.time = textView;
    }

    /**
     * Binds an existing view instead of inflating; the view is cast to Toolbar, so it must be the
     * toolbar layout's root.
     */
    public static TrendingInfoBinding bind(View view) {
        int i = R.id.ivBack;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.ivBack, view);
        if (imageView != null) {
            // This ID comes from a library R class, not the app's, so the toolbar layout must
            // declare the close icon with it.
            i = io.hansel.R.id.ivClose;
            ImageView imageView2 = (ImageView) ViewFinder.find(io.hansel.R.id.ivClose, view);
            if (imageView2 != null) {
                i = R.id.tvToolbarExtra;
                TextView textView = (TextView) ViewFinder.find(R.id.tvToolbarExtra, view);
                if (textView != null) {
                    i = R.id.tvToolbarTitle;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.tvToolbarTitle, view);
                    if (textView2 != null) {
                        // ivBack lands in title and ivClose in image, with the two text views in
                        // subtitle and time.
                        return new TrendingInfoBinding((Toolbar) view, imageView, imageView2, textView, textView2, 5);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TrendingInfoBinding inflateCentered(LayoutInflater layoutInflater) {
        // Inflated with no parent, like the other yes/no dialog binding; the same four IDs are
        // required and the root must be a LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.dialog_yes_no_centered, (ViewGroup) null, false);
        int i = R.id.btn_no;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.btn_no, inflate);
        if (appCompatButton != null) {
            i = R.id.btn_yes;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(R.id.btn_yes, inflate);
            if (appCompatButton2 != null) {
                i = R.id.tv_body;
                TextView textView = (TextView) ViewFinder.find(R.id.tv_body, inflate);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.tv_title, inflate);
                    if (textView2 != null) {
                        // Resolves to the Object constructor, so image holds btn_no, title
                        // btn_yes, subtitle tv_body and time tv_title.
                        return new TrendingInfoBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, textView, textView2, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static TrendingInfoBinding inflateTrending(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against the parent without attaching it, so the parent's layout params apply
        // and the caller attaches the card.
        View inflate = layoutInflater.inflate(R.layout.item_trending_info, viewGroup, false);
        int i = R.id.iv_trend;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.iv_trend, inflate);
        if (imageView != null) {
            i = R.id.tv_judul;
            TextView textView = (TextView) ViewFinder.find(R.id.tv_judul, inflate);
            if (textView != null) {
                i = R.id.tvPublisherKampus;
                TextView textView2 = (TextView) ViewFinder.find(R.id.tvPublisherKampus, inflate);
                if (textView2 != null) {
                    i = R.id.tv_waktu;
                    TextView textView3 = (TextView) ViewFinder.find(R.id.tv_waktu, inflate);
                    if (textView3 != null) {
                        // Resolves to the view constructor: title gets iv_trend, image tv_judul,
                        // subtitle tvPublisherKampus and time tv_waktu.
                        return new TrendingInfoBinding((CardView) inflate, imageView, textView, textView2, textView3, 4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Root, title and time are called here in that order, while image and subtitle are passed
        // to FooterState2 wrapped in ProviderWrapper rather than called; a field that is not a
        // Provider makes its cast throw ClassCastException.
        Object headerState2 = ((Provider) this.root).get();
        ProviderWrapper imageProvider = ProviderWrapper.wrap((Provider) this.image);
        Object headerState = ((Provider) this.title).get();
        ProviderWrapper subtitleProvider = ProviderWrapper.wrap((Provider) this.subtitle);
        Object listState = ((Provider) this.time).get();
        // The casts require root to supply a HeaderState2, title a HeaderState and time a
        // ListState.
        return new FooterState2((HeaderState2) headerState2, imageProvider, (HeaderState) headerState, subtitleProvider, (ListState) listState);
    }
}
