package app.binding

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.hdodenhof.circleimageview.CircleImageView
import ru.nikartm.support.ImageBadgeView

/** Binding of fragment_home_new_top (the home header), built by HomeTopFragment. */
class HomeTopBinding(
    val root: ConstraintLayout,
    val ivJourney: ImageView,
    val ivKalender: ImageBadgeView,
    val ivNotification: ImageBadgeView,
    val ivProfile: CircleImageView,
    val tvJourney: RelativeLayout,
    val tvName: TextView,
    val tvSekolah: TextView,
)
