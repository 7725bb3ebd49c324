package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.customviews.Typewriter

/** View binding of item_chatbot_message, built by ChatbotMessageAdapter from the views it looks up. */
class DetailPelnoLiaBinding(
    val root: RelativeLayout,
    val animTyping: LottieAnimationView,
    val ivAstridLike: ImageView,
    val ivAstridUnlike: ImageView,
    val ivProfile: ImageView,
    val layoutAstrid: ConstraintLayout,
    val layoutAstridMessage: ConstraintLayout,
    val layoutUser: LinearLayout,
    val tvAstridMessage: Typewriter,
    val tvAstridTime: TextView,
    val tvUserMessage: TextView,
    val tvUserTime: TextView
)
