package com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.dallabex.databinding.ActivityReviewBerhasilBinding
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity

/**
 * Confirmation screen shown after a review is sent. Both the close and home buttons finish it.
 */
class ReviewBerhasilActivity : BaseActivity() {

  companion object {
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, ReviewBerhasilActivity::class.java)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityReviewBerhasilBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // //////////////////////////////////////////////////////////////////////////
    // EVENT LISTENERS
    // //////////////////////////////////////////////////////////////////////////
    binding.closePeminjamanBerhasil.setOnClickListener { finish() }
    binding.btnBeranda.setOnClickListener {
      // Opens the home screen first, then finishes, so this confirmation is not left on the back
      // stack.
      DallabexPintarActivity.start(this)
      finish()
    }
  }
}
