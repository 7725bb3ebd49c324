/*
 * Wraps an already inflated item_chatbot_history view instead of inflating one. tvMessage and
 * tvDate are found once, so callers need not repeat the lookups each time they use the row.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.View;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** Binding of item_chatbot_history: a conversation's first message and date. */
public final class ItemChatbotHistoryBinding {
    private final View root;
    public final TextView tvMessage;
    public final TextView tvDate;

    private ItemChatbotHistoryBinding(View root) {
        this.root = root;
        tvMessage = root.findViewById(R.id.tvMessage);
        tvDate = root.findViewById(R.id.tvDate);
    }

    public View getRoot() {
        return root;
    }

    public static ItemChatbotHistoryBinding bind(View view) {
        return new ItemChatbotHistoryBinding(view);
    }
}
