package q3

import android.app.Application

/** Holds the counselling transaction whose video session is being opened. */
class ZoomInitializer private constructor() {
    private var transaksiId: String? = null

    fun setTransaksiId(id: String) {
        transaksiId = id
    }

    companion object {
        private val instance = ZoomInitializer()

        @JvmStatic
        fun getInstance(application: Application) = instance
    }
}
