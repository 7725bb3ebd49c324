/*
 * Binds Tes items to vertical cards showing a title, a poster, a price-type badge, and the
 * registration and exam periods formatted in Jakarta time. onCreateViewHolder looks up each child
 * view of the inflated layout and wraps them in a binding. onBindViewHolder fills that binding
 * from the item at the holder's position. Taps go to a ClickActionListener that receives the Tes
 * along with the exam period text built here.
 */
package tryout;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.data.model.tespintar.Tes;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.base.ClickActionListener;
import app.binding.ItemTryoutVerticalBinding;
import app.util.AppUtils;
import views.ViewFinder;
import compat.ContextCompatHelper;

public final class TesVerticalAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<Tes> tesList;

    /**
     * The context is used for resources, colours and Glide loads on every bind.
     */
    public TesVerticalAdapter(Context context, ArrayList<Tes> arrayList) {
        this.context = context;
        this.tesList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return tesList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder_rapor, int i_rapor) {
        TesVerticalViewHolder holder = (TesVerticalViewHolder) holder_rapor;
        // The item is found by the holder's adapter position, not the i_rapor argument.
        int position = holder.getAdapterPosition();
        Tes tes = tesList.get(position);
        ItemTryoutVerticalBinding binding = holder.binding;
        binding.titleView.setText(tes.getNamaTryout());
        // A source of "0" skips the poster load; other values are appended to the media host
        // prefix.
        if (!tes.getPosterthumbnailSrc().equals("0")) {
            Glide.with(context).load("https://media-host.example" + tes.getPosterthumbnailSrc()).into(binding.imageView);
        }
        TextView status = binding.statusView;
        // Only the exact label "Tanpa Konfirmasi" gets the gratis badge tinted dark mint; any
        // other value, including other spellings or casing, gets the bersyarat badge in link blue.
        if (tes.getJeniskonfirmasi().equals("Tanpa Konfirmasi")) {
            status.setText(context.getResources().getString(R.string.gratis));
            status.setBackgroundTintList(ContextCompatHelper.getColorStateList(R.color.dark_mint, context));
        } else {
            status.setText(context.getResources().getString(R.string.bersyarat));
            status.setBackgroundTintList(ContextCompatHelper.getColorStateList(R.color.link_blue, context));
        }
        // Both periods default to BEBAS and are replaced only for scheduled tests, so an
        // unscheduled test shows BEBAS for both registration and exam.
        String waktuExam = "BEBAS";
        String waktuDaftar = "BEBAS";
        if (tes.getIsterjadwal()) {
            // Unlike the horizontal card, both ends of the exam window carry a full date, while
            // registration dates show only day, month and year.
            waktuExam = AppUtils.formatDateJakarta(tes.getWaktumulaikelujian(), "dd MMM yy HH:mm") + " - " + AppUtils.formatDateJakarta(tes.getWaktuselesaikelujian(), "dd MMM yy HH:mm") + " WIB";
            waktuDaftar = AppUtils.formatDateJakarta(tes.getPendaftaranBuka(), "dd MMM yy") + " - " + AppUtils.formatDateJakarta(tes.getPendaftaranTutup(), "dd MMM yy");
        }
        // Html.fromHtml renders the period in bold after a plain label.
        binding.registrationView.setText(Html.fromHtml("Pendaftaran: <b>" + waktuDaftar + "</b>"));
        binding.scheduleView.setText(Html.fromHtml("Waktu Pengerjaan: <b>" + waktuExam + "</b>"));
        // The listener receives the same exam text shown on the card, BEBAS included.
        holder.itemView.setOnClickListener(new ClickActionListener(this, tes, waktuExam));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i_rapor) {
        // The item view is inflated without attaching to the parent, because RecyclerView attaches
        // item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tryout_vertical, viewGroup, false);
        // id tracks the view id being looked up, so the exception reports the first missing view.
        int id = R.id.iv_foto;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_foto, view);
        if (imageView != null) {
            id = R.id.lyFoto;
            CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.lyFoto, view);
            if (cardView != null) {
                id = R.id.tv_nama_tryout;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_nama_tryout, view);
                if (textView != null) {
                    id = R.id.tvStatus;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvStatus, view);
                    if (textView2 != null) {
                        id = R.id.tvTglDaftar;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvTglDaftar, view);
                        if (textView3 != null) {
                            id = R.id.tvTglTes;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tvTglTes, view);
                            if (textView4 != null) {
                                id = R.id.view;
                                View view2 = ViewFinder.findChildViewById(R.id.view, view);
                                if (view2 != null) {
                                    // The inflated root must be a RelativeLayout for this cast to
                                    // succeed.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    ItemTryoutVerticalBinding binding = new ItemTryoutVerticalBinding(relativeLayout, imageView, cardView, textView, textView2, textView3, textView4, view2);
                                    TesVerticalViewHolder viewHolder = new TesVerticalViewHolder(relativeLayout);
                                    viewHolder.binding = binding;
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, reporting the resource name of the view id held at that
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Holds only the binding; unlike the horizontal holder, there is no timer to cancel.
     */
    public static final class TesVerticalViewHolder extends RecyclerView.ViewHolder {
        public ItemTryoutVerticalBinding binding;

        public TesVerticalViewHolder(View view) {
            super(view);
        }
    }
}
