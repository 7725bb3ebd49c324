package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_leaderboard: the ranked list and the overlay hidden once the user's row shows. */
class ActivityLeaderboardBinding private constructor(val root: FrameLayout) {
    val rvLeaderboard: RecyclerView = root.findViewById(R.id.rvLeaderboard)
    val overlay: View = root.findViewById(R.id.overlay)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLeaderboardBinding =
            ActivityLeaderboardBinding(inflater.inflate(R.layout.activity_leaderboard, null, false) as FrameLayout)
    }
}
