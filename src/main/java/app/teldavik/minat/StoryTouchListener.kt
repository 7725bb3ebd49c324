package app.teldavik.minat

import android.view.MotionEvent
import android.view.View
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.teresaholfeld.stories.StoriesProgressView

/**
 * Records press time on the activity and holds the current story segment while the finger is down;
 * a quick tap is passed on, a long hold is consumed.
 */
class StoryTouchListener(activity: BukuActivity) : View.OnTouchListener {
    private val activity: BukuActivity

    init {
        this.activity = activity
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.touchDownTime = System.currentTimeMillis()
                // Pause the animation of the current story segment while pressed
                val progressView = activity.binding!!.fourthChild as StoriesProgressView
                progressView.pause()
                // Returning false leaves the view's own handling of the press in place.
                return false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                // Resume the animation of the current story segment
                val progressView = activity.binding!!.fourthChild as StoriesProgressView
                progressView.resume()
                // Consume the touch when it was held longer than the limit
                return activity.longPressLimit < now - activity.touchDownTime
            }
            MotionEvent.ACTION_CANCEL -> {
                // Resume the animation of the current story segment
                val progressView = activity.binding!!.fourthChild as StoriesProgressView
                progressView.resume()
            }
        }
        return false
    }
}
