/*
 * Assembles a ScreenData from nine injected sources. get pulls one value from each provider and
 * passes them, cast to their state types, to the ScreenData constructor. stateProvider is not
 * resolved; it is wrapped with ProviderWrapper.wrap and passed on. Two further constructors store
 * layout views in the same nine fields, but get needs every field to hold a Provider, which only
 * the first constructor supplies.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import inject.Provider;
import inject.ProviderSource;
import inject.ProviderWrapper;
import app.util2.BannerState;
import app.util2.CardState;
import app.util2.EmptyState;
import app.util2.FilterState;
import screen.FooterState;
import app.util2.HeaderState;
import screen.ListState;
import app.util2.ScreenData;
import app.util2.SortState;

public final class ScreenDataFactory implements Provider {
    public final Object cardsProvider;
    public final Object stateProvider;
    public final Object headerProvider;
    public final Object bannerProvider;
    public final Object listProvider;
    public final Object filterProvider;
    public final Object sortProvider;
    public final Object footerProvider;
    public final Object emptyProvider;

    /**
     * The state source is typed ProviderSource; all the other sources are Provider.
     */
    public ScreenDataFactory(Provider cards, ProviderSource state, Provider header, Provider banner, Provider list, Provider filter, Provider sort, Provider footer, Provider empty) {
        this.cardsProvider = cards;
        this.stateProvider = state;
        this.headerProvider = header;
        this.bannerProvider = banner;
        this.listProvider = list;
        this.filterProvider = filter;
        this.sortProvider = sort;
        this.footerProvider = footer;
        this.emptyProvider = empty;
    }
    /**
     * Stores a row of five images, an option LinearLayout and two RelativeLayouts. The root
     * LinearLayout goes to cardsProvider and the option layout to stateProvider.
     */
    public ScreenDataFactory(LinearLayout rootView,ImageView imageView1,ImageView imageView2,ImageView imageView3,ImageView imageView4,ImageView imageView5,LinearLayout option,RelativeLayout relativeLayout1,RelativeLayout relativeLayout2) {
        this.cardsProvider = rootView;
        this.headerProvider = imageView1;
        this.bannerProvider = imageView2;
        this.listProvider = imageView3;
        this.filterProvider = imageView4;
        this.sortProvider = imageView5;
        this.stateProvider = option;
        this.footerProvider = relativeLayout1;
        this.emptyProvider = relativeLayout2;
    }
    /**
     * Card layout form: the card goes to bannerProvider, option to cardsProvider and the inner
     * LinearLayout to stateProvider. The five TextViews fill the slots from listProvider to
     * emptyProvider in order.
     */
    public ScreenDataFactory(CardView cardSekolah,ImageView imageView,LinearLayout option,LinearLayout  linearLayout1,TextView textView1,TextView textView2,TextView textView3,TextView textView4,TextView textView5) {
        this.bannerProvider = cardSekolah;
        this.headerProvider = imageView;
        this.cardsProvider = option;
        this.stateProvider = linearLayout1;
        this.listProvider = textView1;
        this.filterProvider = textView2;
        this.sortProvider = textView3;
        this.footerProvider = textView4;
        this.emptyProvider = textView5;
    }
    /**
     * Calls each provider's get once per call, so each ScreenData receives fresh values from any
     * provider that creates new objects.
     */
    @Override
    public final Object get() {
        Object cards = ((Provider) this.cardsProvider).get();
        // Passed as a wrapper rather than a resolved value, so ScreenData receives a handle on the
        // provider itself.
        ProviderWrapper cardlist = ProviderWrapper.wrap((Provider) this.stateProvider);
        Object headerState = ((Provider) this.headerProvider).get();
        Object bannerState = ((Provider) this.bannerProvider).get();
        Object listState = ((Provider) this.listProvider).get();
        Object filter = ((Provider) this.filterProvider).get();
        Object sort = ((Provider) this.sortProvider).get();
        Object footerState = ((Provider) this.footerProvider).get();
        Object emptyState = ((Provider) this.emptyProvider).get();
        // The casts require each provider to yield the matching state type; a mismatch throws
        // ClassCastException here.
        return new ScreenData((CardState) cards, cardlist, (HeaderState) headerState, (BannerState) bannerState, (ListState) listState,
                (FilterState) filter, (SortState) sort, (FooterState) footerState, (EmptyState) emptyState);
    }
}
