/*
 * Holds the CellActionListener passed in as owner; it declares no methods of its own.
 */
package app.messaging;

public final class PopupMenuItemListener implements androidx.appcompat.widget.w0_2.a_2 {

    public final CellActionListener owner;

    public PopupMenuItemListener(final CellActionListener owner, final String mediaUrl) {
        this.owner = owner;
    }
}
