package app.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * A section's or a card's views: content (the shown/hidden part or the image), body and label. A
 * section (four arguments) passes content, body, label; a card (with its kind) passes content,
 * label, body.
 */
public final class FeatureHomeBinding {
    public final ViewGroup root;
    public final View content;
    public final View body;
    public final View label;
    public final int kind;

    public FeatureHomeBinding(ViewGroup root, View content, View body, View label) {
        this.root = root;
        this.content = content;
        this.body = body;
        this.label = label;
        this.kind = 0;
    }

    public FeatureHomeBinding(ViewGroup root, View content, View label, View body, int kind) {
        this.root = root;
        this.content = content;
        this.body = body;
        this.label = label;
        this.kind = kind;
    }

    /** A cost row's views under the names app.major.detail.CostAdapter reads. */
    public View getTitleView() { return label; }
    public View getValueView() { return body; }
    public View getCard() { return content; }
}
