/*
 * Holds one used-voucher row's views, handed in already looked up by the caller. Nothing here
 * inflates or finds views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of item_subs_used, one use of a subscribed voucher (the last argument is unused). */
public final class SubsUsedItemBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final ImageView nextIcon;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView dateText;

    /**
     * Fields are taken in argument order. timeText, nameText and dateText are all TextViews, so a
     * caller who swaps them gets no compile error.
     */
    public SubsUsedItemBinding(LinearLayout root, ImageView icon, ImageView nextIcon, TextView timeText, TextView nameText, TextView dateText, int unused) {
        this.root = root;
        this.icon = icon;
        this.nextIcon = nextIcon;
        this.timeText = timeText;
        this.nameText = nameText;
        this.dateText = dateText;
    }
}
