/*
 * Holds the tab screen's views, or the views of other layouts passed to the general constructor,
 * in five Object fields tagged by kind. inflate builds the tab layout and looks up the extra
 * button, header layout, tab strip and pager by ID in that order. It passes them to the typed
 * constructor, which always sets kind 1. A missing view ends in a NullPointerException naming its
 * resource. The getters read fields where the six-argument constructor places them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.allevio.mobile.siswa.R;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class VelteVikTabBinding {
  // Tells which layout's views this holder carries.
  public final int kind;

  /**
   * Typed Object, like the other view fields, so any kind can store any view here; check kind
   * before casting.
   */
  public final Object relativeLayout;

  public final Object tlTitle;

  public final Object ivExtraButton;

  public final Object rootView;

  public final Object vpContent;

  /**
   * kind comes from the caller, while the typed constructor always uses 1.
   */
  public VelteVikTabBinding(ViewGroup group, AppCompatButton button, View first,
      View second, View third, int kind) {
    this.kind = kind;
    this.relativeLayout = group;
    this.tlTitle = button;
    this.ivExtraButton = first;
    this.rootView = second;
    this.vpContent = third;
  }

  /** The ruang pintar item's names (kind 3, item_new_ruang_pintar) for its fields. */
  public Object getRoot() { return relativeLayout; }
  /**
   * Reads tlTitle, where the six-argument constructor puts its AppCompatButton; for a kind 1
   * object it holds the TabLayout.
   */
  public Object getBtnGabung() { return tlTitle; }
  /**
   * Reads rootView, which holds the second View argument; for kind 1 it holds the inflated root.
   */
  public Object getTvTime() { return rootView; }
  public Object getTvTitle() { return vpContent; }

  public static VelteVikTabBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and unattached.
    View rootView = inflater.inflate(R.layout.activity_sekolah_pintar_tab, null, false);
    int id;
    missingId: {
      // Each lookup sets id first, so the throw below names the view that was not found.
      id = R.id.ivExtraButton;
      ImageView ivExtraButton = (ImageView) ViewFinder.findRequiredView(id, rootView);
      if (ivExtraButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findRequiredView(id, rootView);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      TabLayout tlTitle = (TabLayout) ViewFinder.findRequiredView(id, rootView);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = (ViewPager2) ViewFinder.findRequiredView(id, rootView);
      if (vpContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; the constructor stores it in rootView, and getRoot
      // reads relativeLayout.
      return new VelteVikTabBinding((LinearLayout) rootView, ivExtraButton, relativeLayout,
          tlTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public VelteVikTabBinding(LinearLayout rootView,
      ImageView ivExtraButton, RelativeLayout relativeLayout,
      TabLayout tlTitle, ViewPager2 vpContent) {
    this.kind = 1;
    this.rootView = rootView;
    this.ivExtraButton = ivExtraButton;
    this.relativeLayout = relativeLayout;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }
}
