/*
 * Bundles a context with a header state and two state objects in final fields. The constructor
 * only stores its four arguments, so a null passed in stays null.
 */
package data;

import android.content.Context;

import app.util2.HeaderState;

/** The objects TransaksiBinding's provider creates, kept with the context. */
public class ContextService {
    public final Context context;
    public final HeaderState headerState;
    public final Supplementaries supplementaries;
    public final SupplierGroup supplierGroup;

    public ContextService(Context context, HeaderState headerState, Supplementaries supplementaries, SupplierGroup supplierGroup) {
        this.context = context;
        this.headerState = headerState;
        this.supplementaries = supplementaries;
        this.supplierGroup = supplierGroup;
    }
}
