/*
 * Builds the reply rows of a comment thread. inflate looks up a row's views by id. row then fills
 * the name, text and relative time from a Reply and returns the root for the caller to add.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.data.model.Reply;

import dates.DateFormatter;
import dates.MessageList;

/** Binding of item_reply_komentar: one reply under a comment. */
public final class ReplyItemBinding2 {
    public final LinearLayout rootLayout;
    public final ImageView ivAvatar;
    public final ImageView ivOptions;
    public final TextView tvName;
    public final TextView tvContent;
    public final TextView tvDate;

    private ReplyItemBinding2(View root) {
        rootLayout = (LinearLayout) root;
        ivAvatar = root.findViewById(R.id.ivAvatar);
        ivOptions = root.findViewById(R.id.ivOptions);
        tvName = root.findViewById(R.id.tvName);
        tvContent = root.findViewById(R.id.tvContent);
        tvDate = root.findViewById(R.id.tvDate);
    }

    public static ReplyItemBinding2 inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the caller adds it to
        // a container.
        return new ReplyItemBinding2(inflater.inflate(R.layout.item_reply_komentar, null, false));
    }

    /** A loaded reply's row: its poster, its text and how long ago it was sent. */
    public static View row(LayoutInflater inflater, Reply reply, MessageList messages) {
        ReplyItemBinding2 item = inflate(inflater);
        item.tvName.setText(reply.getFullname());
        item.tvContent.setText(reply.getContent());
        // createDate is boxed and may be null. A missing date is passed to the formatter as 0L,
        // because unboxing null would throw.
        Long date = reply.getCreateDate();
        item.tvDate.setText(DateFormatter.INSTANCE.format(date == null ? 0L : date, messages));
        return item.rootLayout;
    }
}
