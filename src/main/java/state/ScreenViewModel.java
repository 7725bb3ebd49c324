/*
 * Keeps the nine objects passed to its constructor in public final fields, so consumers read them
 * directly and none can be reassigned after construction.
 */
package state;

import android.content.Context;

import app.util2.FooterState;
import app.util2.HeaderState;
import app.util2.ListState;
import app.util2.ScreenData;
import di.ProviderWrapper;

/** The objects ViewModelFactory's provider creates, kept together. */
public class ScreenViewModel {
    public final Context context;
    public final HeaderState header;
    public final ScreenData screenData;
    public final ProviderWrapper extraList;
    public final ListState list;
    public final ContentState content;
    public final ProviderWrapper tail;
    public final ProviderWrapper footerProvider;
    public final FooterState footer;

    /**
     * Arguments are stored as given, with no null checks, so any field may be null. extraList,
     * tail and footerProvider share one type, so passing them in the wrong order still compiles.
     */
    public ScreenViewModel(Context context, HeaderState header, ScreenData screenData,
            ProviderWrapper extraList, ListState list, ContentState content, ProviderWrapper tail,
            ProviderWrapper footerProvider, FooterState footer) {
        this.context = context;
        this.header = header;
        this.screenData = screenData;
        this.extraList = extraList;
        this.list = list;
        this.content = content;
        this.tail = tail;
        this.footerProvider = footerProvider;
        this.footer = footer;
    }
}
