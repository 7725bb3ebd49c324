/*
 * Holds the views of one loan row as public final fields set once by the constructor; it inflates
 * and finds nothing, so the caller passes each view already looked up.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of a DanaPintar loan row (item_pinjaman_vertical), looked up by PinjamanAdapter. */
public final class ItemPinjamanVerticalBinding {
    public final CardView root;
    public final CardView card;
    public final ImageView logo;
    public final TextView address;
    public final TextView cicilan;
    public final TextView idPinjaman;
    public final TextView namaKampus;
    public final TextView status;
    public final TextView waktu;

    /**
     * Parameters are positional and six in a row are TextViews (address to waktu), so swapping two
     * compiles and only shows as text in the wrong place.
     */
    public ItemPinjamanVerticalBinding(CardView root, CardView card, ImageView logo, TextView address, TextView cicilan,
                         TextView idPinjaman, TextView namaKampus, TextView status, TextView waktu) {
        this.root = root;
        this.card = card;
        this.logo = logo;
        this.address = address;
        this.cicilan = cicilan;
        this.idPinjaman = idPinjaman;
        this.namaKampus = namaKampus;
        this.status = status;
        this.waktu = waktu;
    }
}
