/*
 * Handles a tap on a row's icon. It drops taps within one second of the adapter's last accepted
 * tap, then disables and animates the icon. Finally it posts a DispatchRunnable with the adapter,
 * entry and position to run 800 ms later.
 */
package app.jurusan

import android.os.Handler
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.task3.DispatchRunnable
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.data.model.Jurusan

class JurusanClickListener(
    val adapter: JurusanAdapter,
    val viewHolder: RecyclerView.ViewHolder,
    val jurusan: Jurusan,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = this.adapter
        val holder = this.viewHolder
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000L) return
        adapter.lastClickTime = SystemClock.elapsedRealtime()
        (holder as JurusanAdapter.JurusanViewHolder).binding.let {
            (it.iconView as LottieAnimationView).apply {
                isEnabled = false
                playAnimation()
            }
        }
        Handler().postDelayed(DispatchRunnable(adapter, jurusan, position), 800L)
    }
}
