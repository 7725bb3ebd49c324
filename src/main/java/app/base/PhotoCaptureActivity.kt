/*
 * An activity base that takes a photo with the camera app, scales it, crops it with uCrop and
 * passes the result to onImageReady. dispatchTakePicture creates a temporary JPEG in app-specific
 * storage and saves its path in imagePath. onActivityResult then scales the capture to 1080 px
 * wide, overwrites that file and calls startCrop. The cropped result comes back to
 * onActivityResult and is loaded as a LocalImage. imagePath is also written to the saved state, so
 * a recreated activity still knows which file to read.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import app.core2.ImageUtils
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.LocalImage
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.IOException

open class PhotoCaptureActivity : NetworkAwareActivity() {

    /**
     * The single file path used by every step: it is the camera output and both the crop input and
     * the crop output.
     */
    @JvmField
    var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The path is restored only when it is still unset, so a value already assigned is kept.
        if (savedInstanceState != null && imagePath == null) {
            imagePath = savedInstanceState.getString("imagePath")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imagePath", imagePath)
    }

    /**
     * This is where subclasses receive the cropped image. The default body ignores it.
     */
    open fun onImageReady(image: LocalImage) { }

    fun startCrop() {
        val color = this@PhotoCaptureActivity.resources.getColor(R.color.dark_blue)
        val options = Bundle()
        // The toolbar title is fixed, and all five colour options use the same dark blue.
        options.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Foto")
        options.putInt("com.yalantis.ucrop.CropFrameColor", color)
        options.putInt("com.yalantis.ucrop.ToolbarColor", color)
        options.putInt("com.yalantis.ucrop.UcropColorWidgetActive", color)
        options.putInt("com.yalantis.ucrop.StatusBarColor", color)
        options.putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", color)

        // The input and output are the same file, so cropping overwrites the scaled photo in
        // place.
        val inputUri = Uri.parse("file:$imagePath")
        val outputUri = Uri.parse("file:$imagePath")
        val intent = Intent()

        val cropBundle = Bundle()
        cropBundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri)
        cropBundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri)
        cropBundle.putAll(options)
        intent.setClass(this@PhotoCaptureActivity, UCropActivity::class.java)
        intent.putExtras(cropBundle)
        // The cropper's result comes back to onActivityResult under REQUEST_CROP_PHOTO.
        this@PhotoCaptureActivity.startActivityForResult(intent, REQUEST_CROP_PHOTO)
    }

    fun dispatchTakePicture() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, nothing happens.
        if (pictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                val timeStamp = AppUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss")
                val imageFileName = JPEG_FILE_PREFIX + timeStamp + "_"
                val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                photoFile = File.createTempFile(imageFileName, JPEG_FILE_SUFFIX, storageDir)
            } catch (ex: IOException) {
                Log.e(TAG, "createTempImageFile: ", ex)
            }

            // If the temporary file could not be created, the error is already logged, photoFile
            // is null, and the camera is not launched.
            if (photoFile != null) {
                imagePath = photoFile.absolutePath
                // The file is shared through a FileProvider whose authority is the package name
                // plus ".provider". The camera writes the full image to that Uri.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    photoFile
                )
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(pictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * This method is final, so subclasses get results only through onImageReady. Other request
     * codes reach only the super call.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera was given EXTRA_OUTPUT, so the image is read back from the file
                    // at imagePath.
                    val uri = Uri.fromFile(File(imagePath))
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                        // Scale to a fixed width, keeping the aspect ratio
                        val targetWidth = 1080
                        // The height keeps the aspect ratio. For example, a 4000 x 3000 photo
                        // gives 1080 / 4000 * 3000 = 810, so it becomes 1080 x 810. Narrower
                        // photos are scaled up.
                        val targetHeight = (targetWidth.toFloat() / bitmap.width * bitmap.height.toFloat()).toInt()
                        val result = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)

                        // This overwrites the captured file, so the cropper starts from the scaled
                        // image.
                        ImageUtils.saveBitmap(this, result, imagePath)
                        startCrop()
                    } catch (e: IOException) {
                        // If reading or saving fails, the error is printed and the crop never
                        // starts.
                        e.printStackTrace()
                    }
                }
            }
            REQUEST_CROP_PHOTO -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // uCrop returns the output Uri in the result data, so data must be present
                        // here. That Uri points to the same file as imagePath.
                        val uri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                        try {
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                contentResolver, uri)

                            val localImage = LocalImage(uri, bitmap)

                            onImageReady(localImage)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // A crop error is only logged. A cancelled crop matches no branch, so
                    // onImageReady is not called.
                    UCrop.RESULT_ERROR -> {
                        val cropError: Throwable? = data!!.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                        Log.e(TAG, "onActivityResult: ", cropError)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "BaseCameraActivity"
        private const val JPEG_FILE_SUFFIX = ".jpg"
        private const val JPEG_FILE_PREFIX = "JPEG_"
        /**
         * These two codes route results in onActivityResult. A subclass that uses the same numbers
         * for its own requests would have those results handled here.
         */
        private const val REQUEST_TAKE_PHOTO = 1
        private const val REQUEST_CROP_PHOTO = 69
    }
}
