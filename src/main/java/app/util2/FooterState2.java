/*
 * Bundles five objects behind final public fields that the constructor sets once; callers read
 * them directly and cannot reassign them.
 */
package app.util2;

import di.ProviderWrapper;

/** The objects TrendingInfoBinding's provider creates, kept together. */
public class FooterState2 {
    public final HeaderState2 header2;
    public final ProviderWrapper image;
    public final HeaderState header;
    public final ProviderWrapper subtitle;
    public final ListState list;

    /**
     * image and subtitle share a type, so the compiler cannot catch those two arguments in the
     * wrong order.
     */
    public FooterState2(HeaderState2 header2, ProviderWrapper image, HeaderState header, ProviderWrapper subtitle, ListState list) {
        this.header2 = header2;
        this.image = image;
        this.header = header;
        this.subtitle = subtitle;
        this.list = list;
    }
}
