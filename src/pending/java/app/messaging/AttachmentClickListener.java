/*
 * Click handler with two outcomes chosen by belvedereIntent.M2(). When it returns false, a fresh
 * options object is built from belvedere and given a copy of the current attachments, the ids of
 * the attachments indicator and send button, and the g flag. The object is then passed back to
 * belvedere through a(). When M2() returns true, belvedereIntent is dismissed instead.
 */
package app.messaging;

import android.view.View;

import com.allevio.mobile.siswa.R;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentClickListener implements View.OnClickListener {
    public final f.g_2 belvedere;
    public final zendesk.belvedere.c_2 belvedereIntent;
    public final bz.d_2 attachments;

    public AttachmentClickListener(f.g_2 belvedere, zendesk.belvedere.c_2 belvedereIntent, bz.d_2 attachments) {
        this.belvedere = belvedere;
        this.belvedereIntent = belvedereIntent;
        this.attachments = attachments;
    }

    @Override
    public void onClick(View view) {
        if (!belvedereIntent.M2()) {
            final zendesk.belvedere.b_2.a_2 options = new zendesk.belvedere.b_2.a_2(belvedere);
            options.b();
            options.c();

            final List list = attachments.a;
            // The list is copied before assignment, so options.c never shares storage with
            // attachments.a.
            final List copyOfAttachments = new ArrayList(list);
            options.c = new ArrayList(copyOfAttachments);

            int[] viewIds = new int[]{R.id.input_box_attachments_indicator, R.id.input_box_send_btn};
            // The loop bound and the capacity are both 2 to match viewIds; adding an id means
            // changing both.
            final ArrayList<Integer> viewIdList = new ArrayList<Integer>(2);
            for (int i = 0; i < 2; i++) {
                viewIdList.add(viewIds[i]);
            }
            options.e = viewIdList;

            options.g = true;

            options.a(belvedere);
        } else {
            belvedereIntent.dismiss();
        }
    }
}
