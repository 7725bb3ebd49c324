/*
 * Moves the showcase tour to its next step on target, bubble or action clicks, skips the tour on a
 * close click and ignores background taps. An action click dismisses the current bubble before
 * advancing.
 */
package app.jurusan.ui

import app.showcase.ShowCase
import app.showcase.ShowCaseListener
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity

class ShowCaseStepListener(private val activity: CariJurusanActivity) : ShowCaseListener {
    override fun onTargetClick(bubbleShowCase: ShowCase) {
        activity.showNextShowCase()
    }

    override fun onCloseClick(bubbleShowCase: ShowCase) {
        activity.skipShowCase()
    }

    override fun onBackgroundClick(bubbleShowCase: ShowCase) {
    }

    override fun onBubbleClick(bubbleShowCase: ShowCase) {
        activity.showNextShowCase()
    }

    override fun onActionClick(bubbleShowCase: ShowCase) {
        bubbleShowCase.dismiss()
        activity.showNextShowCase()
    }

    override fun onShown(bubbleShowCase: ShowCase) {
    }
}
