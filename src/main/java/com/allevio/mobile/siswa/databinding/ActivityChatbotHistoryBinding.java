/*
 * Inflates activity_chatbot_history with no parent and keeps its root and the rvHistory list,
 * found once in the constructor. The root is held as a plain View, so the layout's top element may
 * be any view type.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;

/** Binding of activity_chatbot_history: the list of past chatbot conversations. */
public final class ActivityChatbotHistoryBinding {
    private final View root;
    public final RecyclerView rvHistory;

    private ActivityChatbotHistoryBinding(View root) {
        this.root = root;
        rvHistory = root.findViewById(R.id.rvHistory);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityChatbotHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityChatbotHistoryBinding(inflater.inflate(R.layout.activity_chatbot_history, null, false));
    }
}
