/*
 * Bundles five objects behind final public fields, set once by the constructor and read directly
 * by callers.
 */
package app.util2;

import di.ProviderWrapper;

import state.BodyState;

/** The objects ConfirmCustomDialogBinding's provider creates, kept together. */
public class BannerState {
    public final HeaderState header;
    public final ProviderWrapper list;
    public final ProviderWrapper title;
    public final BodyState body;
    public final FooterState footer;

    /**
     * list and title share a type, so swapping those two arguments compiles without any error.
     */
    public BannerState(HeaderState header, ProviderWrapper list, ProviderWrapper title, BodyState body, FooterState footer) {
        this.header = header;
        this.list = list;
        this.title = title;
        this.body = body;
        this.footer = footer;
    }
}
