/*
 * Click handler that opens filterAdapter's current attachment through
 * AttachmentUtils.openAttachment, reading attachment.c at click time.
 */
package app.messaging;

import android.view.View;

public final class AttachmentOpenClickListener implements View.OnClickListener {
    public final FilterAdapter filterAdapter;

    public AttachmentOpenClickListener(FilterAdapter filterAdapter) {
        this.filterAdapter = filterAdapter;
    }

    @Override
    public void onClick(View v) {
        AttachmentUtils.openAttachment(v, filterAdapter.attachment.c);
    }
}
