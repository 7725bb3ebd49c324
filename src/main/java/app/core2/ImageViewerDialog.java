/*
 * Wraps a full-screen, title-less Dialog that displays one image. The constructor inflates the
 * layout and looks up the image, close and download views once. showImage then fills the image and
 * binds both buttons. It does not show the dialog, so the caller must call show on the public
 * dialog field afterwards.
 */
package app.core2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.allevio.mobile.siswa.R;
import com.bumptech.glide.Glide;

public final class ImageViewerDialog
{
    public final Context context;

    public final Dialog dialog;

    public final ImageView imageView;

    public final ImageView closeButton;

    public final android.widget.Button downloadButton;

    public ImageViewerDialog(Context context)
    {
        this.context = context;

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain all three IDs looked up below, otherwise the fields end up null.
        dialog.setContentView(R.layout.dialog_lihat_gambar);

        imageView = dialog.findViewById(R.id.iv_dialog_lihat_gambar);
        closeButton = dialog.findViewById(R.id.iv_close_dialog_lihat_gambar);
        downloadButton = dialog.findViewById(R.id.bt_download_dialog_lihat_gambar);
    }

    public final void showImage(Bitmap bitmap, String url)
    {
        // An empty url means the bitmap argument is displayed directly. Any other url is loaded by
        // Glide and the bitmap is ignored.
        if (url.equals(""))
        {
            imageView.setImageBitmap(bitmap);
        }
        else
        {
            Glide.with(context).load(url).into(imageView);
        }

        // Listeners are reassigned on every call, which replaces the earlier ones.
        closeButton.setOnClickListener(v -> dialog.dismiss());
        downloadButton.setOnClickListener(v ->
                Toast.makeText(context, "Coming Soon", Toast.LENGTH_SHORT).show()
        );
    }
}
