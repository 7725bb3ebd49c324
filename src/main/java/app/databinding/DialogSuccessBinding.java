package app.databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of fragment_diskusi_kampus (kind 3): the add-discussion card, the empty animation and
 * message, and the discussion list.
 */
public final class DialogSuccessBinding {
  public final int kind;
  public final ViewGroup root;
  public final View cvAddDiskusi;
  public final View lavEmpty;
  public final View llTidakAdaData;
  public final View rvDaftarDiskusi;

  public DialogSuccessBinding(ViewGroup root, View cvAddDiskusi, View lavEmpty, View llTidakAdaData,
      View rvDaftarDiskusi, int kind) {
    this.kind = kind;
    this.root = root;
    this.cvAddDiskusi = cvAddDiskusi;
    this.lavEmpty = lavEmpty;
    this.llTidakAdaData = llTidakAdaData;
    this.rvDaftarDiskusi = rvDaftarDiskusi;
  }

  /** Form of fragment_home_new_rekomendasi_kampus (kind 4): the campus list and its show-all. */
  public View getRvRekomendasiKampus() {
    return cvAddDiskusi;
  }

  public View getTvShowAll() {
    return lavEmpty;
  }
}
