/*
 * ListAdapter for response options where each list allows one selection. The first accepted click
 * disables further clicks and posts the choice to listener on the item view's queue. submitList
 * re-enables clicks and clears the selection. An option matching selectedOption gets its own view
 * type and layout.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;

import java.util.List;

import zendesk.classic.messaging.m_2.h_2;

public final class ResponseOptionsAdapter extends ListAdapter<h_2, RecyclerView.ViewHolder> {

    public OptionSelectListener listener;

    /**
     * Cleared by the first accepted click and set again only by submitList, so at most one
     * selection goes through per submitted list.
     */
    public boolean enabled = true;

    /**
     * Compared by reference in getItemViewType and also set from outside, as the stacked options
     * listener does.
     */
    public h_2 selectedOption = null;

    public ResponseOptionsAdapter() {
        super(new DiffCallback());
    }

    @Override
    public int getItemViewType(final int position) {
        final h_2 item = getItem(position);

        // The layout resource id doubles as the view type and is handed unchanged to the view
        // creation call below.
        return item == selectedOption
                ? R.layout.zui_response_options_selected_option
                : R.layout.zui_response_options_option;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = androidx.activity.result.d_2.d(parent, viewType, parent, false);

        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final TextView titleTextView = viewHolder.itemView.findViewById(R.id.zui_response_option_text);
        final h_2 option = getItem(position);

        titleTextView.setText(option.b);

        // A new listener is attached on each bind with this position's option, so recycled views
        // act on their current item.
        viewHolder.itemView.setOnClickListener(new OptionClickListener(this, viewHolder, option));
    }

    @Override
    public void submitList(final List<h_2> list) {
        super.submitList(list);
        enabled = true;
        selectedOption = null;
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionViewHolder(View view) {
            super(view);
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<h_2> {
        @Override
        public boolean areItemsTheSame(@NonNull final h_2 oldItem, @NonNull final h_2 newItem) {
            // Both checks use equals, so DiffUtil never reports an item as the same but with
            // changed contents.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull final h_2 oldItem, @NonNull final h_2 newItem) {
            return oldItem.equals(newItem);
        }
    }

    public final class OptionClickListener implements View.OnClickListener {
        public final ResponseOptionsAdapter adapter;
        public final RecyclerView.ViewHolder viewHolder;
        public final h_2 option;

        public OptionClickListener(final ResponseOptionsAdapter adapter, final RecyclerView.ViewHolder viewHolder, final h_2 option) {
            this.adapter = adapter;
            this.viewHolder = viewHolder;
            this.option = option;
        }

        @Override
        public void onClick(final View v) {
            if (!adapter.enabled) {
                return;
            }

            if (adapter.listener != null) {
                // The callback is posted rather than called directly. enabled is cleared below
                // even with no listener, so such a click still uses up the selection.
                viewHolder.itemView.post(new OptionClickRunnable(this));
            }

            adapter.enabled = false;
        }

        public final class OptionClickRunnable implements Runnable {
            public final OptionClickListener clickListener;

            public OptionClickRunnable(final OptionClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void run() {
                // listener is read again when this runs, after the null check in onClick.
                clickListener.adapter.listener.onOptionSelected(clickListener.option);
            }
        }

    }

}
