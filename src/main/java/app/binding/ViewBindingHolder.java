/*
 * One class with several unrelated uses, told apart by kind and by which constructor ran. It
 * serves as a view holder for the disclaimer dialog (kind 1) and the instruction page (kind 2), as
 * a provider that builds a CardState from two providers, and as a class-key map (kind 5). It also
 * serves as a table of code entries over an offset range (kind 8). first and second are plain
 * Objects, so each method casts them and needs the matching constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import barcode.CodeEntry;
import barcode.RegionBounds;
import com.allevio.mobile.siswa.R;
import di.ProviderWrapper;
import app.util2.CardState;
import app.util2.HeaderState2;
import views.ViewFinder;

import javax.inject.Provider;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Formatter;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ViewBindingHolder implements Provider {

  public final int kind;
  public final Object first;
  public final Object second;

  public ViewBindingHolder(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  public static ViewBindingHolder inflateDisclaimer(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_disclaimer, null, false);
    AppCompatButton btnTutup = (AppCompatButton) ViewFinder.findRequiredView(R.id.btn_tutup, root);
    if (btnTutup == null) {
      String missingId = root.getResources().getResourceName(R.id.btn_tutup);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Kind 1: first holds the root, which must be a LinearLayout, and second holds the close
    // button.
    return new ViewBindingHolder(1, (LinearLayout) root, btnTutup);
  }

  public static ViewBindingHolder inflatePetunjuk(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_minbat_petunjuk, null, false);
    LinearLayout lyPetunjuk = (LinearLayout) ViewFinder.findRequiredView(R.id.lyPetunjuk, root);
    if (lyPetunjuk == null) {
      String missingId = root.getResources().getResourceName(R.id.lyPetunjuk);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The two-view constructor stores them in reverse: the instruction layout in first and the
    // scroll root in second.
    return new ViewBindingHolder((NestedScrollView) root, lyPetunjuk);
  }

  @Override
  public final Object get() {
    // Needs both fields to be Providers, as the three-argument constructor allows. first is asked
    // for its value now, while second goes through ProviderWrapper.wrap.
    return new CardState((HeaderState2) ((Provider) first).get(), ProviderWrapper.wrap((Provider) second));
  }

  @Override
  public String toString() {
    switch (kind) {
      case 8: {
        try (Formatter formatter = new Formatter()) {
          int memberIndex = 0;
          // Prints one line per slot: the index padded to three characters, then row and value, or
          // blanks for an empty slot. For example, slot 4 holding row 12 and value 7 prints "  4:
          // 12|  7". The index counts from 0, not from the range's low offset.
          for (CodeEntry block : (CodeEntry[]) second) {
            if (block == null) {
              formatter.format("%3d:    |   %n", memberIndex++);
            } else {
              formatter.format("%3d: %3d|%3d%n", memberIndex++, block.row, block.value);
            }
          }
          return formatter.toString();
        }
      }
      // Every kind except 8 uses Object's default text.
      default: return super.toString();
    }
  }

  public ViewBindingHolder() {
    kind = 5;
    // Kind 5: second is the map that put fills, and first starts as an empty AtomicReference.
    this.first = new AtomicReference<>();
    this.second = new ArrayMap<>();
  }

  public ViewBindingHolder(NestedScrollView root, LinearLayout lyPetunjuk) {
    kind = 2;
    this.first = lyPetunjuk;
    this.second = root;
  }

  public ViewBindingHolder(RegionBounds bounds) {
    kind = 8;
    first = new RegionBounds(bounds);
    // One slot per offset from low to high inclusive. For example, low 10 and high 14 give five
    // slots, indices 0 to 4, all initially null.
    second = new CodeEntry[bounds.high - bounds.low + 1];
  }

  public final CodeEntry findBlock(int offset) {
    // The offset must lie within the bounds; otherwise the index falls outside the array and this
    // read throws ArrayIndexOutOfBoundsException.
    CodeEntry block = ((CodeEntry[]) second)[indexOf(offset)];
    if (block != null) {
      return block;
    }
    // Searches outward for up to four slots, checking the lower neighbour before the higher one at
    // each distance. For index 6 the order is 5, 7, 4, 8, 3, 9, 2, 10, and null is returned if all
    // of them are empty.
    for (int i = 1; i < 5; i++) {
      int display = indexOf(offset) - i;
      // check before and after
      if (display >= 0) {
        block = ((CodeEntry[]) second)[display];
        if (block != null) {
          return block;
        }
      }
      display = indexOf(offset) + i;
      if (display < ((CodeEntry[]) second).length) {
        block = ((CodeEntry[]) second)[display];
        if (block != null) {
          return block;
        }
      }
    }
    return null;
  }

  public final int indexOf(int offset) {
    // Converts an offset to an array index; with low 10, offset 13 maps to index 3. Works only for
    // kind 8, where first is a RegionBounds.
    return offset - ((RegionBounds) first).low;
  }

  public final void put(Class firstClass, Class secondClass, Class thirdClass, List classes) {
    // Locks on the map itself because ArrayMap is not thread-safe, so concurrent puts cannot
    // interleave.
    synchronized ((ArrayMap) this.second) {
      ((ArrayMap) this.second).put(new MultiClassKey(firstClass, secondClass, thirdClass), classes);
    }
  }

}
