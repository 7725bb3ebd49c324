/*
 * Stateless static helpers for attachments. One formats a byte count for the running Android
 * version. One picks an icon from the first activity able to view a stored attachment. One starts
 * a view intent for a URL and falls back to a message when no app can take it.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.allevio.mobile.siswa.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class AttachmentUtils {

    public static String formatFileSize(Context context, long size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Since Android O the platform formatter counts in 1000-based units. Rescaling by
            // 1000²/1024² makes it show binary sizes: 1048576 bytes becomes 1000000 and is shown
            // as one megabyte. Multiplying before dividing keeps precision in integer math.
            size = 1000L * 1000L * size / 1024 / 1024;
        }
        return android.text.format.Formatter.formatFileSize(context, size);
    }

    public static Drawable loadAppIcon(Context context, String attachmentId, Drawable defaultDrawable) {
        final PackageManager packageManager = context.getPackageManager();
        az.a_2 storage = az.a_2.a(context);

        final az.t_2 attachment = storage.b("tmp", attachmentId);

        // With no stored attachment under the tmp key the method returns null, not
        // defaultDrawable.
        if (attachment == null) {
            return null;
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(attachment.b);

        final List<ResolveInfo> info = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // When this check on the resolved activities passes, the caller's default is returned and
        // no icon lookup happens.
        if (sw.a_2.f(info)) {
            return defaultDrawable;
        }

        Drawable defaultIcon = null;

        final ResolveInfo appInfo = info.get(0);

        if (appInfo != null) {
            defaultIcon = appInfo.loadIcon(context.getPackageManager());
        }

        // Falls back to the platform's generic app icon when the first match gave no icon.
        if (defaultIcon == null) {
            defaultIcon = f0.a_2.c_2.b(context, android.R.drawable.sym_def_app_icon);
        }

        return defaultIcon;
    }

    public static void openAttachment(View view, final String url) {
        final Context context = view.getContext();
        final Uri uri = Uri.parse(url);

        final String mimeType = sw.c_2.b(a0.w_2.y(url));

        final Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setDataAndType(uri, mimeType);

        // Image types start the activity with no resolveActivity check. On API 21 exactly, setData
        // clears the type set above and leaves only the URI.
        if (mimeType.startsWith("image")) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                intent.setData(uri);
            }

            context.startActivity(intent);
            return;
        }

        // setData drops the MIME type, so non-image intents are resolved and started with the URI
        // alone.
        intent.setData(uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            qw.a_2.b("Unable to open attachment. No app found that can receive the implicit intent");
            Snackbar snackbar = Snackbar.i(view, view.getResources().getText(R.string.zui_unable_open_file), Snackbar.LENGTH_SHORT);
            snackbar.k();
        }
    }

}
