/*
 * Handles a tap on a Jurusan row's favorite card. It sends a like request through the presenter's
 * ApiService, then plays the heart animation that is already loaded. A second later it flips the
 * item's isliked flag and loads the animation for the next tap. The request and the flag flip are
 * independent, so the flag still changes when the request throws.
 */
package app.jurusan.ui

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.jurusan.ui.JurusanAdapter.Companion.playLikeAnimation
import app.api.service.ApiService
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity

class FavoriteClickListener(
    private val activity: CariJurusanActivity,
    private val jurusan: Jurusan,
    private val viewHolder: RecyclerView.ViewHolder,
    private val adapter: JurusanAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val id: String = jurusan.id
        val presenter = activity.presenter!!
        val apiClient = presenter.apiClient
        // Replaces the callback on the presenter's shared ApiClient, so the like result is only
        // logged.
        apiClient.callback = LogResultCallback()
        if (presenter.apiService == null) {
            presenter.apiService = ApiService(apiClient)
        }
        try {
            // id.toLong throws NumberFormatException for a non-numeric id; it is caught here, so
            // the animation below still plays.
            presenter.apiService!!.likeJurusan(presenter.token, id.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ((viewHolder as JurusanAdapter.JurusanViewHolder).binding.secondView as LottieAnimationView).apply {
            playAnimation()
        }

        // flip the liked state once the animation has had time to run
        Handler().postDelayed({
            jurusan.isliked = !jurusan.isliked
            ((viewHolder as JurusanAdapter.JurusanViewHolder).binding.secondView as LottieAnimationView).playLikeAnimation(jurusan.isliked)
        }, 1000)
    }
}
