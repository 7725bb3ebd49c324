/*
 * Binds a voucher card layout: inflate builds the item view, resolves its image and three text
 * children by id, and hands them to the constructor, which keeps them as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

public final class VoucherItemBinding {
    public final CardView rootView;
    public final ImageView ivVoucher;
    public final TextView tvJudul;
    public final TextView tvJumlah;
    public final TextView tvKeterangan;

    public VoucherItemBinding(CardView rootView, ImageView ivVoucher, TextView tvJudul, TextView tvJumlah, TextView tvKeterangan) {
        this.rootView = rootView;
        this.ivVoucher = ivVoucher;
        this.tvJudul = tvJudul;
        this.tvJumlah = tvJumlah;
        this.tvKeterangan = tvKeterangan;
    }

    /**
     * parent only supplies the layout parameters; the card is returned unattached.
     */
    public static VoucherItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_voucher, parent, false);
        // i holds the id currently being looked up, so the exception names the first missing view.
        int i = R.id.iv_voucher;
        ImageView imageView = (ImageView) ViewFinder.findView(R.id.iv_voucher, inflate);
        if (imageView != null) {
            i = R.id.tv_judul;
            TextView textView = (TextView) ViewFinder.findView(R.id.tv_judul, inflate);
            if (textView != null) {
                i = R.id.tv_jumlah;
                TextView textView2 = (TextView) ViewFinder.findView(R.id.tv_jumlah, inflate);
                if (textView2 != null) {
                    i = R.id.tv_keterangan;
                    TextView textView3 = (TextView) ViewFinder.findView(R.id.tv_keterangan, inflate);
                    if (textView3 != null) {
                        // The inflated root must be a CardView for this cast to succeed.
                        return new VoucherItemBinding((CardView) inflate, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
