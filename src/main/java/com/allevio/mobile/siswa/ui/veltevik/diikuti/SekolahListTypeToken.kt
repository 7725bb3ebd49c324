package com.allevio.mobile.siswa.ui.veltevik.diikuti

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the element type ArrayList<Sekolah> in FollowedSekolahFetcher.onSuccess.
 */
class SekolahListTypeToken : TypeToken<ArrayList<Sekolah>>()
