/*
 * Binds Tes items to horizontal cards showing a title, a poster, a date line and a status. The
 * status text and colour depend on whether the user is a participant and where the current time
 * falls against the exam window. onCreateViewHolder inflates the card and builds its binding by
 * looking up each child view. onBindViewHolder fills the card and attaches an ExamCountdownTimer
 * to the holder when the exam starts within about ten minutes. The holder keeps that timer so the
 * next bind of the same holder can cancel it.
 */
package tryout;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;

import app.util.AppUtils;
import app.binding.ItemTryoutHorizontalBinding;
import views.ViewFinder;
import compat.ContextCompatHelper;
import dorveno.ActionClickListener;

public final class TesHorizontalAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<Tes> tesList;

    public TesHorizontalAdapter(ListTesPintarActivity listTesPintarActivity, ArrayList arrayList) {
        this.context = listTesPintarActivity;
        this.tesList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.tesList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TesHorizontalViewHolder holder_ = (TesHorizontalViewHolder) holder;
        // The item is looked up through the holder's adapter position; the i argument is not used.
        int position = holder_.getAdapterPosition();
        Tes tes = this.tesList.get(position);
        // The countdown of the test this card showed before stops.
        if (holder_.timer != null) {
            holder_.timer.cancel();
        }
        ItemTryoutHorizontalBinding binding = holder_.binding;
        binding.titleView.setText(tes.getNamaTryout());
        // A thumbnail source of "0" loads no poster; any other value is appended to the media host
        // prefix.
        if (!tes.getPosterthumbnailSrc().equals("0")) {
            String string = "https://media-host.example" + tes.getPosterthumbnailSrc();
            Glide.with(this.context).load(string).into(binding.imageView);
        }
        String string;
        // Participants see the exam schedule and a timing status in dark blue; everyone else sees
        // the registration dates and a processing status in red.
        if (tes.getStatus().equals("peserta")) {
            // Scheduled tests show the start date and time, then only the end time, followed by
            // WIB; unscheduled tests show BEBAS.
            if (tes.getIsterjadwal().booleanValue()) {
                string = AppUtils.formatDate(tes.getWaktumulaikelujian(), "dd MMM yy HH:mm") + " - " + AppUtils.formatDate(tes.getWaktuselesaikelujian(), "HH:mm") + " WIB";
            } else {
                string = "BEBAS";
            }
            TextView status = binding.statusView;
            status.setTextColor(ContextCompatHelper.getColor(context, R.color.dark_blue));
            long currentTime = new Date().getTime();
            // Milliseconds until the exam starts, negative once it has begun; used only as the
            // countdown length.
            int remainingTime = (int)(tes.getWaktumulaikelujian() - currentTime);
            // The window includes its start and excludes its end, so at the end instant the card
            // falls through to the countdown check and then shows the ready text.
            if (currentTime >= tes.getWaktumulaikelujian() && currentTime < tes.getWaktuselesaikelujian()) {
                status.setText(context.getResources().getString(R.string.tes_berlangsung));
            } else {
                // count down once the start is at most 10 minutes away
                if (tes.getWaktumulaikelujian() > currentTime && (tes.getWaktumulaikelujian() - new Date().getTime()) / 1000 / 60 <= 10) {
                    // The check above uses integer division, so a start 10 min 59 s away (659000
                    // ms, then 659 s, then 10 min) still qualifies. The started timer is kept on
                    // the holder so the next bind cancels it.
                    holder_.timer = new ExamCountdownTimer(this, remainingTime, status).start();
                } else {
                    status.setText(context.getResources().getString(R.string.tes_siap));
                }
            }
        } else {
            string = AppUtils.formatDate(tes.getPendaftaranBuka(), "dd MMM yy") + " - " + AppUtils.formatDate(tes.getPendaftaranTutup(), "dd MMM yy");
            TextView status = binding.statusView;
            status.setTextColor(ContextCompatHelper.getColor(context, R.color.red_velvet));
            status.setText(context.getResources().getString(R.string.tes_diproses));
        }
        binding.dateView.setText(string);
        // A new listener is set on each bind, so a recycled card opens the Tes it now shows.
        holder_.itemView.setOnClickListener(new ActionClickListener(16, this, tes));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item view is inflated without attaching, because RecyclerView adds item views
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tryout_horizontal, viewGroup, false);
        // id always holds the view id being looked up, so the exception names the first missing view.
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
                        id = R.id.tvTanggal;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvTanggal, view);
                        if (textView3 != null) {
                            id = R.id.view;
                            View view2 = ViewFinder.findChildViewById(R.id.view, view);
                            if (view2 != null) {
                                // The cast requires the layout's root to be a RelativeLayout.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                ItemTryoutHorizontalBinding binding = new ItemTryoutHorizontalBinding(relativeLayout, imageView, cardView, textView, textView2, textView3, view2);
                                TesHorizontalViewHolder viewHolder = new TesHorizontalViewHolder(relativeLayout);
                                viewHolder.binding = binding;
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        // The exception is thrown instead of returning a holder with null fields, because
        // onBindViewHolder dereferences the bound views without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static final class TesHorizontalViewHolder extends RecyclerView.ViewHolder {
        public ItemTryoutHorizontalBinding binding;
        /**
         * The countdown last started for this card, or null if none was started; it is cancelled
         * at the start of each later bind.
         */
        public CountDownTimer timer;

        public TesHorizontalViewHolder(View view) {
            super(view);
        }
    }
}
