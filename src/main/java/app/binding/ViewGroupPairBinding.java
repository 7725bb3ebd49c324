/*
 * Holds two view groups and one untyped value exactly as passed in, with no lookup or null checks.
 */
package app.binding;

import android.view.ViewGroup;

public final class ViewGroupPairBinding {
  public final ViewGroup root;

  public final ViewGroup secondView;

  public final Object thirdView;

  public ViewGroupPairBinding(
      ViewGroup root,
      ViewGroup secondView,
      Object thirdView) {
    super();
    this.root = root;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
