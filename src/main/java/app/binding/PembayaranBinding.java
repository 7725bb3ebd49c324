/*
 * Inflates the payment screen and looks up its views once by id, storing them in final fields.
 * getRoot hands that inflated tree to the code that sets the activity's content view. Callers get
 * an instance only through inflate, because the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.R;

/** Views of the payment screen (activity_pembayaran): the amount, one check image per method and the pay button. */
public final class PembayaranBinding implements ViewBinding {
    public final View root;
    public final TextView amount;
    public final TextView tvSaldo;
    public final ImageView ivCbBelreZa;
    public final ImageView ivCbGopay;
    public final ImageView ivCbDana;
    public final ImageView ivCbOvo;
    public final Button btnBayar;

    /**
     * Each lookup runs once, here. An id that is absent from the layout leaves its field null
     * instead of failing.
     */
    private PembayaranBinding(View root) {
        this.root = root;
        amount = root.findViewById(R.id.amount);
        tvSaldo = root.findViewById(R.id.tvSaldo);
        ivCbBelreZa = root.findViewById(R.id.ivCbBelreZa);
        ivCbGopay = root.findViewById(R.id.ivCbGopay);
        ivCbDana = root.findViewById(R.id.ivCbDana);
        ivCbOvo = root.findViewById(R.id.ivCbOvo);
        btnBayar = root.findViewById(R.id.btnBayar);
    }

    public static PembayaranBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params until the activity attaches
        // it.
        return new PembayaranBinding(inflater.inflate(R.layout.activity_pembayaran, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
