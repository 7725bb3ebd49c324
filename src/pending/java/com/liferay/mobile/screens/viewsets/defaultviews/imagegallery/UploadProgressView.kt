/*
 * Shows an upload's image preview and progress bar inside a RelativeLayout, with a cancel button.
 * The child views are looked up only when the view is attached to a window, so setImage and
 * setProgress must run after attachment or the lateinit fields throw. Cancelling empties
 * uploadQueue, hides the whole view and dispatches an event.
 */
package com.liferay.mobile.screens.viewsets.defaultviews.imagegallery

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.squareup.picasso.Picasso
import java.util.PriorityQueue
import kotlin.jvm.internal.h0_2
import view.ForgotPinClickListener

open class UploadProgressView : RelativeLayout, View.OnClickListener {

  final override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    progressBar = findViewById<View>(R.id.progress_view_progressbar) as ProgressBar
    imageView = findViewById<View>(R.id.progress_view_image) as ImageView
    val titleView = findViewById<View>(R.id.default_progress_view_text) as TextView
    val cancelButton = findViewById<View>(R.id.progress_view_cancel_button)

    cancelButton.setOnClickListener(this)
  }

  /**
   * The queue is cleared before hiding, so no queued item survives a cancel even if the view is
   * shown again.
   */
  final override fun onClick(view: View) {
    uploadQueue.clear()
    visibility = View.GONE

    ForgotPinClickListener.dispatch(h0_2())
  }

  fun setImage(imageUri: Uri) {
    val requestCreator = Picasso.with(context).load(imageUri)
    requestCreator.d = true
    requestCreator.into(imageView, null)
    com.google.gson.internal.b_2.k("Image set " + imageUri)

  }

  /**
   * The bar clamps the value to its own range, which is 0 to 100 unless the layout sets another
   * maximum.
   */
  fun setProgress(progress: Int) {
    progressBar.setProgress(progress)
  }

  lateinit var progressBar: ProgressBar
  lateinit var imageView: ImageView

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

  /**
   * With no comparator, added elements must be mutually Comparable, because Any gives the queue no
   * ordering of its own.
   */
  public val uploadQueue = PriorityQueue<Any>()
}
