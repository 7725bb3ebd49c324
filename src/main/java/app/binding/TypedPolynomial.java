/*
 * Wraps an object with a kind tag and a mutable payload, and getLinearLayout hands the source back
 * as a LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;

public final class TypedPolynomial {
    // 0-2: layout holder, 5: messenger client, 8: lazily built matrix, 9: polynomial modulo 929
    public final int kind;
    public final Object source;
    public Object payload;

    public TypedPolynomial(int kind, Object source, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Every kind takes the same branch, so any source that is not a LinearLayout throws
     * ClassCastException.
     */
    public final LinearLayout getLinearLayout() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.source;
            case 1:
                return (LinearLayout) this.source;
            default:
                return (LinearLayout) this.source;
        }
    }
}
