package app.core2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/** Bitmaps of views, bitmap files, and bitmaps handed to other apps as content URIs. */
object ImageUtils {

    /** Writes [bitmap] as a JPEG (quality 90) over the file at [path]. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, path: String?) {
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Puts [bitmap] in the shared images (where they take none, the app's file provider's cache) and returns its content URI, for sharing. */
    @JvmStatic
    fun getImageUri(context: Context?, bitmap: Bitmap): Uri {
        val path = MediaStore.Images.Media.insertImage(context!!.contentResolver, bitmap, "Title", null)
            ?: return FileProvider.getUriForFile(context, context.packageName + ".provider",
                File(context.cacheDir, "share.jpg").also { saveBitmap(context, bitmap, it.path) })
        return Uri.parse(path)
    }

    /** What [view] shows now, drawn at its laid-out size. */
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** [toBitmap] under the name app.clicks4.ClickHandler (15) and BukuAkhirFragment call. */
    @JvmStatic fun getBitmapFromView(view: View): Bitmap = toBitmap(view)

    /** [toBitmap] and [getImageUri] under the names app.click.ClickDispatcher (12) calls. */
    @JvmStatic fun viewToBitmap(view: View): Bitmap = toBitmap(view)
    @JvmStatic fun bitmapToUri(context: Context?, bitmap: Bitmap): Uri = getImageUri(context, bitmap)

    /** [getImageUri] under the name app.clicks4.ViewClickDispatcher (16) calls. */
    @JvmStatic fun saveBitmapToUri(context: Context?, bitmap: Bitmap): Uri = getImageUri(context, bitmap)

    /** [toBitmap] and [getImageUri] under the names app.clicks4.ViewClickListener (16, as BitmapUtils) and
     *  app.clicks4.ClickDispatcher2 (16) call. */
    @JvmStatic fun fromView(view: View): Bitmap = toBitmap(view)
    @JvmStatic fun captureView(view: View): Bitmap = toBitmap(view)
    @JvmStatic fun toUri(context: Context?, bitmap: Bitmap): Uri = getImageUri(context, bitmap)

    @JvmStatic
    fun decodeBase64(input: String?): Bitmap? {
        val bytes = Base64.decode(input ?: return null, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
