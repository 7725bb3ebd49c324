/*
 * Holds the campus spinner, the intake-year spinner, a shimmer placeholder for each and the next
 * button of fragment_pilih_univ. The views are found once by id when the binding is built. The
 * constructor is private, so inflate is the only way in. Callers then read the public fields, or
 * the two spinner getters, which return the same objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.allevio.mobile.siswa.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of fragment_pilih_univ: the registration form's first step (campus and intake year). */
public final class FragmentPilihUnivBinding {
  private final View root;
  public final Spinner universitasFormZenteTec;
  public final ShimmerFrameLayout universitasFormZenteTecLoading;
  public final Spinner tahunPenerimaanFormZenteTec;
  public final ShimmerFrameLayout tahunPenerimaanFormZenteTecLoading;
  public final Button btnSelanjutnyaPilihUniv;

  /**
   * Each lookup uses findViewById on the root, so an id absent from the layout leaves that field
   * null instead of failing here.
   */
  private FragmentPilihUnivBinding(View root) {
    this.root = root;
    universitasFormZenteTec = root.findViewById(R.id.universitasFormZenteTec);
    universitasFormZenteTecLoading = root.findViewById(R.id.universitasFormZenteTecLoading);
    tahunPenerimaanFormZenteTec = root.findViewById(R.id.tahunPenerimaanFormZenteTec);
    tahunPenerimaanFormZenteTecLoading = root.findViewById(R.id.tahunPenerimaanFormZenteTecLoading);
    btnSelanjutnyaPilihUniv = root.findViewById(R.id.btnSelanjutnyaPilihUniv);
  }

  public View getRoot() {
    return root;
  }

  /** The names app.listeners2.ActionClickListener reads. */
  public Spinner getSpinnerUniversitas() { return universitasFormZenteTec; }
  public Spinner getSpinnerTahun() { return tahunPenerimaanFormZenteTec; }

  /**
   * attach goes straight to LayoutInflater.inflate. With attach true and a non-null parent,
   * inflate returns the parent, which then becomes the root searched by id.
   */
  public static FragmentPilihUnivBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return new FragmentPilihUnivBinding(inflater.inflate(R.layout.fragment_pilih_univ, parent, attach));
  }
}
