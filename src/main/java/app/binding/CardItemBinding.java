/*
 * Holds the views of one card item as fields so callers skip repeated lookups. kind records how
 * the holder was built: the typed CardView constructor always writes 3, and the general one stores
 * whatever its caller passes. The typed constructor takes tvSubtitle before tvTitle.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {
  // Tells which layout this holder was built for
  public final int kind;

  public final ViewGroup rootView;

  public final View cardOne;

  public final View tvTitle;

  public final View tvSubtitle;

  public ViewGroup getRoot() {
    return rootView;
  }

  public CardItemBinding(ViewGroup rootView, View cardOne, View tvTitle, View tvSubtitle,
      int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public CardItemBinding(CardView rootView, CardView cardOne, TextView tvSubtitle,
      TextView tvTitle) {
    kind = 3;
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
