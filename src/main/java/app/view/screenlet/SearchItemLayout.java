/*
 * Abstract RelativeLayout base whose subclasses must supply a title and a description string; its
 * constructor only forwards the context and XML attributes.
 */
package app.view.screenlet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class SearchItemLayout extends RelativeLayout {

    public abstract String getDescription();

    public abstract String getTitle();

    public SearchItemLayout(Context context,AttributeSet attrs){
        super(context,attrs);
    }
}
