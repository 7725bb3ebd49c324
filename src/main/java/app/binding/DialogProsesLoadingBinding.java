/*
 * Inflates dialog_proses_loading and wraps its LinearLayout root together with the TextView whose
 * id is config. The two shorter inflate overloads pass false and call the three-argument one. That
 * one inflates the layout without attaching it, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind looks up the one required child and throws if it is absent, so
 * a binding is never built with a null config.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.R;

/** The views of dialog_proses_loading.xml, found by id. */
public final class DialogProsesLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView config;

  private DialogProsesLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView config) {
    this.rootView = rootView;
    this.config = config;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProsesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProsesLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogProsesLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind casts to LinearLayout; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_proses_loading, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProsesLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below; only a
    // found view reaches the constructor.
    missingId: {
      id = R.id.config;
      TextView config = ViewBindings.findChildViewById(rootView, id);
      if (config == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogProsesLoadingBinding((LinearLayout) rootView, config);
    }
    // The message carries the resource name of the missing id, so the exception shows which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
