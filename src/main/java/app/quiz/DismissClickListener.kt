package app.quiz

import android.app.Dialog
import android.view.View

// target 0 serves the miniquiz test dialog, any other value the learning-style test dialog
class DismissClickListener(
    val dialog: Dialog,
    val target: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (target) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
