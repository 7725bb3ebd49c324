package app.util2;

import di.ProviderWrapper;

/** The objects ViewBindingHolder's provider creates, kept together. */
public class CardState {
    public final HeaderState2 header;
    public final ProviderWrapper second;

    public CardState(HeaderState2 header, ProviderWrapper second) {
        this.header = header;
        this.second = second;
    }
}
