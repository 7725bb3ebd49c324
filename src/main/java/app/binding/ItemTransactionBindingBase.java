/*
 * Abstract data-binding base holding one status image and nine text views of the coin transaction
 * detail, each final and set once after ViewDataBinding is initialised with component and root. A
 * subclass supplies the found views and the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the coin transaction detail layout (activity_koin_detail). ItemTransactionBinding fills
 * them from the layout and runs the binding.
 */
public abstract class ItemTransactionBindingBase extends ViewDataBinding {

    public final ImageView ivStatus;

    public final TextView tvForeignId;

    public final TextView tvForeignType;

    public final TextView tvId;

    public final TextView tvJenis;

    public final TextView tvJumlah;

    public final TextView tvStatus;

    public final TextView tvTanggal;

    public final TextView tvTotal;

    public final TextView tvWaktu;

    public ItemTransactionBindingBase(Object component, View root, ImageView ivStatus,
                                      TextView tvForeignId, TextView tvForeignType, TextView tvId,
                                      TextView tvJenis, TextView tvJumlah, TextView tvStatus,
                                      TextView tvTanggal, TextView tvTotal, TextView tvWaktu) {
        // super must run first in Java; the 0 is ViewDataBinding's local field count, so no
        // observable fields are tracked at this level.
        super(component, root, 0);
        this.ivStatus = ivStatus;
        this.tvForeignId = tvForeignId;
        this.tvForeignType = tvForeignType;
        this.tvId = tvId;
        this.tvJenis = tvJenis;
        this.tvJumlah = tvJumlah;
        this.tvStatus = tvStatus;
        this.tvTanggal = tvTanggal;
        this.tvTotal = tvTotal;
        this.tvWaktu = tvWaktu;
    }
}
