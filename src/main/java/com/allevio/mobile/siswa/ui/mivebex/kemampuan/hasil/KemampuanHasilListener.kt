/*
 * Handles the retake reply for the presenter's view. On success it clears the stored ability-test
 * done flag and replaces the result screen with the instructions. On failure it hides the progress
 * dialog and shows the error.
 */
package com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil

import android.content.Intent
import app.ui.ProgressivePreferences
import callback.ApiCallback
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.KemampuanPetunjukActivity

/** The ability test's retake (ulang-tes-mi): once reset, the test starts again from its instructions. */
class KemampuanHasilListener(val presenter: KemampuanHasilPresenter) : ApiCallback() {
    override fun onSuccess(data: Any?) {
        // The cast requires the presenter's view to be KemampuanHasilActivity; any other view type
        // throws ClassCastException.
        val activity = presenter.view as KemampuanHasilActivity
        activity.dismissProgressDialog()
        ProgressivePreferences(activity).apply { beginEdit(); setTesKemampuanDone(false); commit() }
        activity.startActivity(Intent(activity, KemampuanPetunjukActivity::class.java))
        activity.finish()
    }

    override fun onFailure(e: Exception?) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(e?.message)
    }
}
