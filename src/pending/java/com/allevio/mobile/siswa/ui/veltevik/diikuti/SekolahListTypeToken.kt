package com.allevio.mobile.siswa.ui.veltevik.diikuti

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import gp.a_2

/**
 * Gives Gson the element type ArrayList<Sekolah> in FollowedSekolahFetcher.onSuccess.
 */
class SekolahListTypeToken : a_2<ArrayList<Sekolah>>()
