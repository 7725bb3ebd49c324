/*
 * Supplies the views that a ViewSwitcher swaps between. Each call makes a new TextView styled
 * through a ContextThemeWrapper with Title4SemiBoldP and sets its text colour to pure_white.
 */
package nortezo

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import compat.ContextCompatHelper

class TitleViewFactory(private val activity: NorteZoActivity) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        // The style is applied as a theme through the wrapper, with a null AttributeSet and
        // defStyleAttr 0.
        val textView: TextView = TextView(ContextThemeWrapper(activity, R.style.Title4SemiBoldP), null, 0)
        textView.setTextColor(ContextCompatHelper.getColor(activity, R.color.pure_white))
        return textView
    }
}
