/*
 * Holds the list and title views of a card layout; the constructor keeps the RecyclerView and
 * TextView it gets and stores neither the CardView root nor the type number.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardListBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  public CardListBinding(@NonNull CardView rootView, @NonNull RecyclerView listItem,
      @NonNull TextView tvQuestion, int bindingType) {
    super();
    this.listView = listItem;
    this.titleText = tvQuestion;
  }
}
