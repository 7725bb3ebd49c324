package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.customviews.CustomButton

/** Binding of activity_chatbot_end, in the form ChatbotEndActivity builds it. */
class ActivityChatbotEndBinding(
    val root: LinearLayout, val btnAsterbot: CustomButton, val btnDallabex: CustomButton, val cvDown: CardView,
    val ivInfo: ImageView, val layoutKonselor: ConstraintLayout, val rvKonselor: RecyclerView,
    val scrollView: NestedScrollView, val toolbar: BindingHolder, val tvInfoDesc: TextView,
    val tvInfoTitle: TextView, val tvKonselor: TextView
)
