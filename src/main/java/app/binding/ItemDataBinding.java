/*
 * An abstract data binding whose concrete subclass supplies the seven views of the subscription
 * history detail layout through this constructor. inflate goes through
 * ViewDataBinding.inflateInternal with no parent and no binding component. That builds whichever
 * binding class is registered for activity_history_subs_detail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allevio.mobile.siswa.R;

/**
 * Views of the subscription history detail layout (activity_history_subs_detail). OrderStatusBinding
 * fills them from the layout and runs the binding.
 */
public abstract class ItemDataBinding extends ViewDataBinding {

    public final TextView bAction;

    public final ImageView ivStatus;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvHarga;

    public final TextView tvTransactionId;

    public final TextView tvStatus;

    public final TextView tvWaktu;

    public ItemDataBinding(Object component, View root, TextView bAction, ImageView ivStatus,
                           SwipeRefreshLayout swipeRefresh, TextView tvHarga, TextView tvTransactionId,
                           TextView tvStatus, TextView tvWaktu) {
        // A local field count of 0 means no observable fields are tracked, so no field change
        // schedules a rebind.
        super(component, root, 0);
        this.bAction = bAction;
        this.ivStatus = ivStatus;
        this.swipeRefresh = swipeRefresh;
        this.tvHarga = tvHarga;
        this.tvTransactionId = tvTransactionId;
        this.tvStatus = tvStatus;
        this.tvWaktu = tvWaktu;
    }

    public static ItemDataBinding inflate(LayoutInflater inflater) {
        // inflateInternal's result is cast to ItemDataBinding, so the binding registered for this
        // layout must extend this class, or the call throws ClassCastException.
        return inflateInternal(inflater, R.layout.activity_history_subs_detail, null, false, null);
    }
}
