package com.allevio.mobile.siswa.ui.mivebex.pelbelio

import com.allevio.mobile.siswa.R
import config.ApiConstants
import remote.api.ApiCaller

/**
 * The student's feedback on a Minat Pintar test ("jenis_tes", e.g. "DISC"; opened by
 * RetakeTesClickListener): the testimonial form, sent with addFeedBackMb.
 */
class MinatFeedbackActivity : MinatPelbelioActivity() {
    override val titleRes = R.string.beri_masukan
    override val thanksRes = R.string.terima_kasih_masukan

    override fun send(api: ApiCaller, userId: Long, text: String) =
        api.addFeedBackMb(ApiConstants.GROUP_ID, userId, text, jenisTes)
}
