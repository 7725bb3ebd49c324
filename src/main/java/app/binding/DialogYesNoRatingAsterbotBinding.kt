/*
 * Inflates dialog_yes_no_rating_asterbot without a parent and looks up its rating bar, feedback
 * field and two buttons once, when the object is built. The constructor is private, so the
 * companion's inflate is the only way to create one. The getters under the existing comment return
 * the same views under other names.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import com.allevio.mobile.siswa.R

/** View binding of dialog_yes_no_rating_asterbot: stars, a feedback field, yes and no. */
class DialogYesNoRatingAsterbotBinding private constructor(val root: LinearLayout) {
    /**
     * Each lookup runs during construction and is assigned to a non-null type, so an id missing
     * from the layout fails at once with a NullPointerException.
     */
    val rbRatingAsterbot: RatingBar = root.findViewById(R.id.rbRatingAsterbot)
    val etUlasanAsterbot: EditText = root.findViewById(R.id.etUlasanAsterbot)
    val btnYes: AppCompatButton = root.findViewById(R.id.btnYes)
    val btnNo: AppCompatButton = root.findViewById(R.id.btnNo)
    /** The names app.gardevan.chat.ActionClickListener 4 (the rating's send) reads. */
    val ratingBar get() = rbRatingAsterbot
    val feedbackInput get() = etUlasanAsterbot
    val rootLayout get() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogYesNoRatingAsterbotBinding =
            DialogYesNoRatingAsterbotBinding(inflater.inflate(R.layout.dialog_yes_no_rating_asterbot, null, false) as LinearLayout)
    }
}
