/*
 * Image view subclass with only the three-argument constructor, so callers must supply context,
 * attributes and style.
 */
package popup

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PopupArrowView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?, styleAttr: Int) : super(context, attrs, styleAttr)
}
