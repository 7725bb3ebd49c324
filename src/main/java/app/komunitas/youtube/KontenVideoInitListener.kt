/*
 * Plays a community content video once the YouTube player is ready. On success it loads the
 * content's url from the beginning, unless the player was restored. On failure it shows a fixed
 * error message through the activity.
 */
package app.komunitas.youtube

import android.os.RemoteException
import com.allevio.mobile.siswa.data.model.KontenKomunitas
import com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas.KontenKomunitasActivity
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubeInitializationResult

class KontenVideoInitListener(
    private val activity: KontenKomunitasActivity,
    private val konten : KontenKomunitas
) : YouTubePlayer.OnInitializedListener {
    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        youTubeInitializationResult: YouTubeInitializationResult
    ) {
        val error = "Gagal memainkan video"
        activity.displayFailure(error)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        youTubePlayer: YouTubePlayer,
        wasRestore: Boolean
    ) {
        // A restored player already has its video and position, and calling loadVideo with start
        // time 0 would restart it from the beginning.
        if (!wasRestore) {
            val url = konten.url
            // load the video from its start
            try {
                youTubePlayer.loadVideo(url, 0)
            } catch (e: RemoteException) {
                // The RemoteException from the player call is rethrown wrapped, not swallowed.
                throw IllegalStateException(e)
            }
        }
    }

}
