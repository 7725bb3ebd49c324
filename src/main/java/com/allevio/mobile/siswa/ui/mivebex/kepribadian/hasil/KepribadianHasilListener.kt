package com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil

import android.content.Intent
import callback.ApiCallback
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity

/** The personality test's retake (ulang-tes-disc): once reset, the test starts again from its instructions. */
class KepribadianHasilListener(val activity: KepribadianHasilActivity) : ApiCallback() {
    override fun onSuccess(data: Any?) {
        activity.dismissProgressDialog()
        activity.startActivity(Intent(activity, KepribadianPetunjukActivity::class.java))
        activity.finish()
    }

    override fun onFailure(e: Exception?) {
        activity.dismissProgressDialog()
        activity.displayFailure(e?.message)
    }
}
