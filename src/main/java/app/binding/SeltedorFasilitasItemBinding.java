/*
 * Inflates item_seltedor_fasilitas and holds its root with its two required text views, tvJumlah
 * and tvKelas, tagging the result with kind 3; the constructor accepts any kind for other build
 * paths.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

public final class SeltedorFasilitasItemBinding {
  // Tells which layout this holder was built for
  public final int kind;

  public final ViewGroup rootView;

  public final View tvJumlah;

  public final View tvKelas;

  public SeltedorFasilitasItemBinding(ViewGroup rootView, View tvJumlah, View tvKelas, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.tvJumlah = tvJumlah;
    this.tvKelas = tvKelas;
  }

  public static SeltedorFasilitasItemBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no LayoutParams from the inflater; whoever
    // adds it to a view group supplies them.
    View rootView = inflater.inflate(R.layout.item_seltedor_fasilitas, null, false);
    int id;
    missingId: {
      id = R.id.tvJumlah;
      TextView tvJumlah = (TextView) ViewFinder.findChild(id, rootView);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tvKelas;
      TextView tvKelas = (TextView) ViewFinder.findChild(id, rootView);
      if (tvKelas == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once both children are found.
      return new SeltedorFasilitasItemBinding((RelativeLayout) rootView, tvJumlah, tvKelas, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
