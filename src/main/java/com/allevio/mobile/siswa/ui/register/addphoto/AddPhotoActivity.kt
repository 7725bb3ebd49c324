/*
 * Lets the user pick an image, previews it and uploads it as a JPEG through AddPhotoPresenter,
 * with AddPhotoCallback handling the answer. onActivityResult fills selectedBitmap and the flags,
 * and submitPhoto reads them, so a picked result must arrive before an upload can go out. Taps are
 * handed to dispatcher objects built with this activity and a case number. userId is read once
 * from preferences in onCreate.
 */
package com.allevio.mobile.siswa.ui.register.addphoto

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.click.ClickDispatcher
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.databinding.ActivityAddPhotoBinding
import java.io.ByteArrayOutputStream

/**
 * The account photo after registering (missing screen, plainest form): a picked image (request
 * code 64) is shown and uploaded as the user's portrait.
 */
class AddPhotoActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityAddPhotoBinding
    lateinit var presenter: AddPhotoPresenter
    /**
     * True only once a result with request code 64 decodes to a bitmap; null or false stops the
     * upload.
     */
    var photoSelected: Boolean? = false
    var photoChanged = false
    var selectedBitmap: Bitmap? = null
    var userId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = AddPhotoPresenter(this)
        userId = UserPreferenceManager(this).userId
        binding.tvRemove.setOnClickListener(ClickDispatcher(this, 21))
        findViewById<View>(com.allevio.mobile.siswa.R.id.btnSimpan).setOnClickListener(app.kampus.ads.ClickRouter(this, 23))
        binding.btnChoose.setOnClickListener(app.clicks2.ClickActionListener(this, 20))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == 64 && resultCode == RESULT_OK && uri != null) {
            // decodeStream returns null for data it can't decode, which leaves photoSelected false
            // and clears the preview.
            selectedBitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            photoSelected = selectedBitmap != null
            photoChanged = photoSelected == true
            binding.ivPhoto.setImageBitmap(selectedBitmap)
            binding.tvHint.visibility = View.GONE
            binding.tvRemove.visibility = View.VISIBLE
        }
    }

    /** Uploads the picked photo as a JPEG; without one only the message is shown. */
    fun submitPhoto() {
        if (photoSelected != true) {
            displayFailure("Anda belum memilih gambar akun")
            return
        }
        // The callback is set on the presenter's client before the request goes out, so the answer
        // reaches AddPhotoCallback.
        presenter.apiClient.callback = AddPhotoCallback(presenter)
        presenter.view.showProgressDialog()
        val stream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG quality.
        selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        presenter.apiService.uploadPhoto(stream.toByteArray(), userId!!)
    }
}
