/*
 * Builds and posts app notifications on channel "M_CH_ID". showFirebaseNotification optionally
 * downloads an image and chooses a target activity from the "type_modul" field of the data. It
 * then posts an expandable custom layout with two buttons under notification ID 0. If the image
 * load, the wait or the JSON read fails, it logs the error and falls back to showNotification, a
 * plain big-text notification that opens the dashboard. showCallNotification also routes through
 * showNotification, keyed by transaction ID.
 */
package app.core2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.di.ServiceLocator;
import logging.AppLogger;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity;
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationHelper
{
    public static void showFirebaseNotification(Context context,
            String title, String text, String imageUriString, JSONObject data,
            String packageName, NotificationManager notificationManager)
    {
        try
        {
            RequestOptions options = new RequestOptions().centerCrop();
            Bitmap bitmap = null;
            // An empty string skips the image, and the image view is hidden further down.
            if (!imageUriString.equals(""))
            {
                Context appContext = ServiceLocator.getContext();
                // submit().get() blocks the calling thread until Glide delivers the bitmap. A load
                // failure surfaces as ExecutionException and leads to the fallback notification.
                bitmap = Glide.with(appContext).asBitmap().apply(options)
                        .load(imageUriString).submit().get();
            }
            Intent intent;

            // getString and getLong throw JSONException when the key is missing, which also leads
            // to the fallback.
            if ("SESI_GARDEVAN".equals(data.getString("type_modul")))
            {
                intent = new Intent(context, GardeVanCoverActivity.class);
                intent.putExtra("ap_preview", data.getLong("id_modul"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            else
            {
                intent = new Intent(context, DashboardActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            Intent closeIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // FLAG_CANCEL_CURRENT discards any earlier PendingIntent with the same request code,
            // so the newest extras are used. FLAG_IMMUTABLE is only added on API 23 and later.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                    PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(ServiceLocator.getContext(), 0,
                    intent, flags);
            // The second button broadcasts ACTION_CLOSE_SYSTEM_DIALOGS with request code 1, kept
            // separate from the activity intent's code 0.
            PendingIntent pendingIntent2 =
                    PendingIntent.getBroadcast(ServiceLocator.getContext(), 1, closeIntent,
                            flags);
            RemoteViews remoteViews = new RemoteViews(packageName,
                    R.layout.custom_firebase_notification_big);
            // Without an image the view is set to GONE, so the layout collapses instead of leaving
            // an empty frame.
            if (bitmap != null)
            {
                remoteViews.setImageViewBitmap(R.id.image_content_firebase_notification_big,
                        bitmap);
            }
            else
            {
                remoteViews.setViewVisibility(R.id.image_content_firebase_notification_big,
                        View.GONE);
            }
            remoteViews.setTextViewText(R.id.title_firebase_notification_big, title);
            remoteViews.setTextViewText(R.id.text_firebase_notification_big, text);
            remoteViews.setOnClickPendingIntent(R.id.bt_firebase_notification_big,
                    pendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.bt2_firebase_notification_big,
                    pendingIntent2);
            Uri defaultUri;
            defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder
                    builder = new NotificationCompat.Builder(
                    ServiceLocator.getContext(), "M_CH_ID");
            builder.setSmallIcon(R.drawable.ic_notification);
            // DecoratedCustomViewStyle keeps the system header around the custom big view. The
            // plain title and text are shown when the notification is collapsed.
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setContentTitle(title);
            builder.setContentText(text);
            builder.setCustomBigContentView(remoteViews);
            builder.setAutoCancel(true);
            builder.setSound(defaultUri);
            builder.setContentIntent(pendingIntent);
            // On API 26 and later a notification is only shown on an existing channel, so the
            // channel is created before notify. Repeating the call with the same ID does not reset
            // the user's settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                notificationManager.createNotificationChannel(new NotificationChannel("M_CH_ID",
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // A fixed ID of 0 makes each new Firebase notification replace the previous one.
            notificationManager.notify(0, builder.build());
        }
        catch (InterruptedException | ExecutionException | JSONException e)
        {
            e.printStackTrace();
            if (e instanceof InterruptedException)
            {
                // Restores the interrupt flag that was cleared when get() threw.
                Thread.currentThread().interrupt();
            }
            AppLogger.root.log("showFirebaseNotification failed: %s", e);
            Intent fallbackIntent = new Intent(context, DashboardActivity.class);
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The fallback also uses ID 0, so it takes the slot of the notification that failed.
            showNotification(context, fallbackIntent, 0, title, text);
        }
    }

    /**
     * Posts a plain notification whose text expands through BigTextStyle. The id is used both as
     * the PendingIntent request code and as the notification ID, so different ids keep separate
     * notifications and intents, while a repeated id replaces the earlier one.
     */
    public static void showNotification(Context context, Intent intent,
            int id, String title, String text)
    {
        NotificationManager
                notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            notificationManager.createNotificationChannel(new NotificationChannel("M_CH_ID",
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_CANCEL_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder
                builder = new NotificationCompat.Builder(context, "M_CH_ID")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        notificationManager.notify(id, builder.build());
    }

    public static void showCallNotification(Context context, Long targetId, Long transactionId,
            boolean isCaller) throws ClassNotFoundException
    {
        AppLogger.root.log("setAsCaller: %s", isCaller);
        // The call screen is resolved by class name at run time. If that class is absent,
        // ClassNotFoundException is passed to the caller.
        Intent intent = new Intent(context,
                Class.forName("com.allevio.mobile.siswa.dallabex.ui.videokonseling.VideoDallabexActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("userTargetId", targetId);
        intent.putExtra("transaksiId", transactionId);

        // intValue keeps only the low 32 bits, and a null transactionId throws
        // NullPointerException. For example, 4294967297L gives notification ID 1.
        showNotification(context, intent,
                transactionId.intValue(), "Dallabex",
                "Konselor sudah menunggu anda"
        );
    }
}
