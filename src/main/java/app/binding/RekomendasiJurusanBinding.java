/*
 * Inflates item_new_rekomendasi_jurusan and keeps its root and its one required text view, id
 * tvJurusan, in an instance tagged with kind 3. Both payload fields are typed Object, so callers
 * cast what getRoot and getTvJudulSaran return. A missing text view ends inflate with a
 * NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.allevio.mobile.siswa.R;
import views.ViewFinder;

public final class RekomendasiJurusanBinding {
  // Tells which role this instance plays; the two payload fields depend on it
  public final int kind;

  public final Object rootView;

  public final Object tvJurusan;

  public RekomendasiJurusanBinding(int kind, Object rootView, Object tvJurusan) {
    this.kind = kind;
    this.rootView = rootView;
    this.tvJurusan = tvJurusan;
  }

  public static RekomendasiJurusanBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_new_rekomendasi_jurusan, parent, false);
    int id;
    missingId: {
      id = R.id.tvJurusan;
      TextView tvJurusan = (TextView) ViewFinder.findChild(id, rootView);
      if (tvJurusan == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after the child is found, so a root of another
      // type throws ClassCastException here.
      return new RekomendasiJurusanBinding(3, (LinearLayoutCompat) rootView, tvJurusan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** {@link #rootView} under the name SaranJurusanAdapter reads. */
  public final Object getRoot() {
    return rootView;
  }

  /** {@link #tvJurusan} under the name SaranJurusanAdapter reads. */
  public final Object getTvJudulSaran() {
    return tvJurusan;
  }
}
