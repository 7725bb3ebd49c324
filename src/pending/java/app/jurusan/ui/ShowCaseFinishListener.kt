/*
 * Ends the showcase tour through finishShowCase on target, background or action clicks, while
 * close and bubble clicks do nothing. An action click dismisses the bubble before the tour ends.
 */
package app.jurusan.ui

import app.showcase.ShowCase
import app.showcase.ShowCaseListener
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity

class ShowCaseFinishListener(private val activity: CariJurusanActivity) : ShowCaseListener {
    override fun onTargetClick(bubbleShowCase: ShowCase) {
        activity.finishShowCase()
    }

    override fun onCloseClick(bubbleShowCase: ShowCase) {
    }

    override fun onBackgroundClick(bubbleShowCase: ShowCase) {
        activity.finishShowCase()
    }

    override fun onBubbleClick(bubbleShowCase: ShowCase) {
    }

    override fun onActionClick(bubbleShowCase: ShowCase) {
        bubbleShowCase.dismiss()
        activity.finishShowCase()
    }

    override fun onShown(bubbleShowCase: ShowCase) {
    }
}
