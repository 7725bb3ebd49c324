package app.komunitas.youtube

import android.os.RemoteException
import com.allevio.mobile.siswa.data.model.KontenKomunitas
import com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas.KontenKomunitasActivity
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.internal.q_2
import rm.b_2
import sm.f_2

class KontenVideoInitListener(
    private val activity: KontenKomunitasActivity,
    private val konten : KontenKomunitas
) : YouTubePlayer.OnInitializedListener {
    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        youTubeInitializationResult: b_2
    ) {
        // The same message is shown whatever failure result was reported.
        val error = "Gagal memainkan video"
        activity.displayFailure(error)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        youTubePlayer: f_2,
        wasRestore: Boolean
    ) {
        // Only a fresh initialization loads the video. A restored player is left as it is.
        if (!wasRestore) {
            val url = konten.url
            // load the video from its start
            try {
                youTubePlayer.b.t(0, url)
            } catch (e: RemoteException) {
                // The RemoteException from the player call is rethrown wrapped in q_2, not
                // swallowed.
                throw q_2(e)
            }
        }
    }

}
