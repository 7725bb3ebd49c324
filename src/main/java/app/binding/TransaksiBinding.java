/*
 * Multi-purpose holder keyed by kind. As a view binding it stores a root and three views in
 * generic fields, and inflate builds kind 9 from fragment_transaksi. As a javax.inject Provider,
 * its get assembles a ContextService from a ContextProvider and three other providers. As a
 * Jackson any-getter writer (kind 12), it reads a map from an annotated member and serializes it.
 * The same four fields serve every role, so each getter or method works only with the kind whose
 * constructor filled them with matching types.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.ContinuousRecyclerView;
import com.fasterxml.jackson.core.JsonGenerator;

import java.util.Map;

import data.ContextProvider;
import data.ContextService;
import app.util2.HeaderState;
import data.Supplementaries;
import data.SupplierGroup;
import javax.inject.Provider;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.ser.std.MapSerializer;

import java.io.IOException;
import views.ViewFinder;

public final class TransaksiBinding implements Provider {
    /**
     * Set from the constructor argument: 9 by inflate or 12 by the Jackson constructor; the
     * as-layout methods switch on it but cast the same field in every branch.
     */
    public final int kind;
    public final Object source;

    public final Object accessor;
    /**
     * Cannot be final, because the kind 12 constructor assigns it only when the serializer is a
     * MapSerializer.
     */
    public Object typeSerializer;

    public Object valueSerializer;

    /**
     * Unlike the Object constructor, this one takes typeSerializer third and valueSerializer
     * fourth; passing the same arguments to the other overload swaps those two fields.
     */
    public TransaksiBinding(CardView source,
                            View accessor,
                            TextView typeSerializer,
                            TextView valueSerializer, int v) {
        kind = v;
        this.source = source;
        this.accessor = accessor;
        this.typeSerializer = typeSerializer;
        this.valueSerializer = valueSerializer;
    }

    /** Form of fragment_home_new_featured_kampus (kind 6): its campus list. */
    public final View getFirstView() {
        return (View) accessor;
    }

    public static TransaksiBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_transaksi, parent, false);
        int i = R.id.rvFilter;
        RecyclerView rvFilter = (RecyclerView) ViewFinder.findView(R.id.rvFilter, rootView);
        if (rvFilter != null) {
            i = R.id.rvItem;
            ContinuousRecyclerView rvItem = (ContinuousRecyclerView) ViewFinder.findView(R.id.rvItem, rootView);
            if (rvItem != null) {
                i = R.id.tvTidakAdaItem;
                TextView tvTidakAdaItem = (TextView) ViewFinder.findView(R.id.tvTidakAdaItem, rootView);
                if (tvTidakAdaItem != null) {
                    // The static type FrameLayout does not match the CardView parameter, so this
                    // call binds to the Object constructor: source is the root, accessor rvFilter,
                    // valueSerializer rvItem and typeSerializer tvTidakAdaItem, which is what
                    // getRvFilter, getRvTransaksi and getTvEmpty read back.
                    return new TransaksiBinding((FrameLayout) rootView, rvFilter,
                            rvItem,
                            tvTidakAdaItem, 9);
                }
            }
        }
        // Reached when any lookup returns null; i then holds that view's id, for example
        // R.id.rvItem when only rvItem is missing.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final Object get() {
        final Context context;
        final HeaderState headerState;
        final Supplementaries supplementaries;
        final SupplierGroup supplierGroup;

        Object result = null;
        // source must implement ContextProvider, and accessor, valueSerializer and typeSerializer
        // must each be a Provider, or these casts throw ClassCastException; each call builds a new
        // ContextService.
        context = ((ContextProvider) (Provider) source).getContext();

        // Providers are read in the order accessor, valueSerializer, typeSerializer, giving the
        // header state, supplementaries and supplier group passed to ContextService.
        headerState = (HeaderState) ((Provider) accessor).get();
        supplementaries = (Supplementaries) ((Provider) valueSerializer).get();
        supplierGroup = (SupplierGroup) ((Provider) typeSerializer).get();
        result = (Object) new ContextService(context, headerState, supplementaries, supplierGroup);
        return result;
    }

    /**
     * A null any-getter value writes nothing. A non-Map value is reported, and if reportMappingProblem
     * returns, throw null raises a NullPointerException so nothing is written.
     */
    public final void serializeAnyGetter(Object bean,
                                         JsonGenerator gen,
                                         SerializerProvider provider) throws IOException {
        // accessor is an AnnotatedMember only for kind 12, so this method works only on holders
        // built by the Jackson constructor.
        AnnotatedMember m = (AnnotatedMember) accessor;
        Object value = m.getValue(bean);
        if (value == null) {
            return;
        }
        if (!(value instanceof Map<?, ?>)) {
            provider.reportMappingProblem("Value returned by 'any-getter' %s() not java.util.Map but %s",
                    m.getName(),
                    value.getClass().getName());
            throw null;
        }
        // typeSerializer is non-null only when a MapSerializer was given, and then it writes the
        // map's fields. Otherwise valueSerializer writes the whole value.
        if (typeSerializer != null) {
            ((MapSerializer) typeSerializer).serializeFields((Map<?, ?>) value, gen,
                    provider);
        } else {
            ((JsonSerializer) valueSerializer).serialize(value, gen,
                    provider);
        }
    }

    public final LinearLayout asLinearLayout() {
        // Each branch casts source to LinearLayout, so the result depends only on the real type of
        // source, not on kind.
        switch (kind) {
            case 1:
                return (LinearLayout) source;
            case 4:
                return (LinearLayout) source;
            default:
                return (LinearLayout) source;
        }
    }

    public final ConstraintLayout asConstraintLayout() {
        // As with asLinearLayout, every branch performs the same cast of source.
        switch (kind) {
            case 0:
                return (ConstraintLayout) source;
            case 2:
                return (ConstraintLayout) source;
            default:
                return (ConstraintLayout) source;
        }
    }

    /**
     * Stores the arguments as given, with valueSerializer third and typeSerializer fourth; inflate
     * and the screen-specific getters rely on this order.
     */
    public TransaksiBinding(Object source, Object accessor, Object valueSerializer,
                            Object typeSerializer, int v) {
        kind = v;
        this.source = source;
        this.accessor = accessor;
        this.valueSerializer = valueSerializer;
        this.typeSerializer = typeSerializer;
    }

    /** Kind 2, the loan simulation screen: its root, back button and fragment container. */
    public final View getRoot() {
        return (View) source;
    }

    public final ImageView getBackButton() {
        return (ImageView) accessor;
    }

    public final FrameLayout getContainer() {
        return (FrameLayout) valueSerializer;
    }

    /** Kind 9, a paged transaction list (fragment_transaksi): its filters, items and empty label. */
    public final RecyclerView getRvFilter() {
        return (RecyclerView) accessor;
    }

    public final ContinuousRecyclerView getRvTransaksi() {
        return (ContinuousRecyclerView) valueSerializer;
    }

    public final TextView getTvEmpty() {
        return (TextView) typeSerializer;
    }

    /** Kind 9 under the names cyvelin.PertanyaanFragment reads. */
    public final RecyclerView getRvFiltered() {
        return getRvFilter();
    }

    public final TextView getTvNoRes() {
        return getTvEmpty();
    }

    /** Kind 9 under the names app.loan.PinjamanFragment reads. */
    public final RecyclerView getFilterRecyclerView() {
        return getRvFilter();
    }

    public final ContinuousRecyclerView getRecyclerView() {
        return getRvTransaksi();
    }

    public final TextView getEmptyTextView() {
        return getTvEmpty();
    }

    /** Kind 8, an ability-test step with activity rows: its next button and the rows' layout. */
    public final View getCustomButton() {
        return (View) accessor;
    }

    public final LinearLayout getCustomLinearLayout() {
        return (LinearLayout) valueSerializer;
    }

    /**
     * Reads the same slot as getCustomLinearLayout.
     */
    public final LinearLayout getIdToTest() {
        return (LinearLayout) valueSerializer;
    }

    public TransaksiBinding(BeanProperty.Std intr,
                            AnnotatedMember m,
                            JsonSerializer ser) {
        // The property goes to source and the member to accessor, which serializeAnyGetter reads
        // back as an AnnotatedMember.
        kind = 12;
        accessor = m;
        source = intr;
        valueSerializer = ser;
        if (ser instanceof MapSerializer) {
            typeSerializer = (MapSerializer) ser;
        }
    }
}
