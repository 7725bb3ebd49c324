/*
 * Opens the ad's click URL in an app that handles a VIEW intent. The ad list and the index are
 * fixed when the listener is built, and the ad is read again on each click. A failure to launch is
 * reported through the activity's displayFailure.
 */
package tryout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.allevio.mobile.siswa.data.model.QuasaFen;
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class AdClickListener implements View.OnClickListener {

    public final ListTesPintarActivity activity;
    public final ArrayList ads;
    public final int position;

    public AdClickListener(ListTesPintarActivity activity, ArrayList ads, int position) {
        this.activity = activity;
        this.ads = ads;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        String urlclick = ((QuasaFen) ads.get(position)).getUrlclick();
        // A null URL ends the click with a NullPointerException before any intent is built.
        Objects.requireNonNull(urlclick);
        if (!StringsKt.startsWith(urlclick, "https://", false) && !StringsKt.startsWith(urlclick, "http://", false)) {
            urlclick = "http://" + urlclick;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlclick));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.displayFailure("No Activity found to handle Intent");
        } catch (Exception e) {
            activity.displayFailure(e.getMessage());
        }
    }
}
