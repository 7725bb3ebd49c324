/*
 * Abstract data-binding base that keeps two views supplied by a subclass, contentView and
 * footerView, next to the root; it passes 0 because it tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final View contentView;

    public final View footerView;

    public BaseLayoutBinding(Object component, View root, View contentView, View footerView) {
        super(component, root, 0);
        this.contentView = contentView;
        this.footerView = footerView;
    }

}
