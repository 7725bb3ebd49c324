/*
 * Inflates the activity_sekolah_pintar_filter layout and keeps the root plus nine children: three
 * filter sections, each a LinearLayout with a RecyclerView, and three TextViews. inflateFilter
 * walks twelve ids in a fixed order and returns only when all are present. Three of them are
 * checked but not kept, so the layout still has to contain them. The first id that resolves to
 * null is named in the NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

public final class SchoolFilterBinding {
  /**
   * Holds the layout root itself; the cast to RelativeLayout on return requires the root to be
   * one.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout jenjangLayout;

  @NonNull
  public final LinearLayout kotaLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RecyclerView jenjangList;

  @NonNull
  public final RecyclerView kotaList;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final TextView clearFilterText;

  /**
   * There is no matching field for tvMoreProvinsi, though that view must still exist.
   */
  @NonNull
  public final TextView moreKotaText;

  @NonNull
  public final TextView applyFilterText;

  public SchoolFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llJenjang, @NonNull LinearLayout llKota,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView rvJenjang,
      @NonNull RecyclerView rvKota, @NonNull RecyclerView rvStatus,
      @NonNull TextView tvHapusFilter, @NonNull TextView tvMoreKota,
      @NonNull TextView tvTerapkanFilter) {
    super();
    this.rootLayout = rootView;
    this.jenjangLayout = llJenjang;
    this.kotaLayout = llKota;
    this.statusLayout = llStatus;
    this.jenjangList = rvJenjang;
    this.kotaList = rvKota;
    this.statusList = rvStatus;
    this.clearFilterText = tvHapusFilter;
    this.moreKotaText = tvMoreKota;
    this.applyFilterText = tvTerapkanFilter;
  }

  @NonNull
  public static SchoolFilterBinding inflateFilter(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params are dropped and the caller attaches it.
    View root = inflater.inflate(R.layout.activity_sekolah_pintar_filter, null, false);
    int id = R.id.llJenjang;
    LinearLayout llJenjang = (LinearLayout) ViewFinder.findView(id, root);
    if (llJenjang != null) {
      id = R.id.llKota;
      LinearLayout llKota = (LinearLayout) ViewFinder.findView(id, root);
      if (llKota != null) {
        // llProvinsi is only tested for presence; it has no field, but its absence still aborts
        // the binding with its id in the message.
        id = R.id.llProvinsi;
        if ((LinearLayout) ViewFinder.findView(id, root) != null) {
          id = R.id.llStatus;
          LinearLayout llStatus = (LinearLayout) ViewFinder.findView(id, root);
          if (llStatus != null) {
            id = R.id.rvJenjang;
            RecyclerView rvJenjang = (RecyclerView) ViewFinder.findView(id, root);
            if (rvJenjang != null) {
              id = R.id.rvKota;
              RecyclerView rvKota = (RecyclerView) ViewFinder.findView(id, root);
              if (rvKota != null) {
                // rvProvinsi is likewise checked and dropped; if it is missing, id holds
                // R.id.rvProvinsi and rvStatus is never looked up.
                id = R.id.rvProvinsi;
                if ((RecyclerView) ViewFinder.findView(id, root) != null) {
                  id = R.id.rvStatus;
                  RecyclerView rvStatus = (RecyclerView) ViewFinder.findView(id, root);
                  if (rvStatus != null) {
                    id = R.id.tvHapusFilter;
                    TextView tvHapusFilter = (TextView) ViewFinder.findView(id, root);
                    if (tvHapusFilter != null) {
                      id = R.id.tvMoreKota;
                      TextView tvMoreKota = (TextView) ViewFinder.findView(id, root);
                      if (tvMoreKota != null) {
                        // tvMoreProvinsi is the third view checked and then dropped.
                        id = R.id.tvMoreProvinsi;
                        if ((TextView) ViewFinder.findView(id, root) != null) {
                          id = R.id.tvTerapkanFilter;
                          TextView tvTerapkanFilter = (TextView) ViewFinder.findView(id, root);
                          if (tvTerapkanFilter != null) {
                            // The constructor stores each view in the field of the same section.
                            return new SchoolFilterBinding((RelativeLayout) root, llJenjang, llKota, llStatus,
                                rvJenjang, rvKota, rvStatus, tvHapusFilter, tvMoreKota,
                                tvTerapkanFilter);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed check; id still holds the failing id because it is set just before
    // each lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
