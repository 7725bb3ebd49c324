/*
 * Maps the activity_catatan_konselor layout, whose root is a RelativeLayout, onto a holder of
 * twenty-one required child views. These are five cards, a back icon, four chevrons, four icons, a
 * scroll view, a toolbar and five text views. bind looks up every id from the root, casts each
 * result to its field type and passes all of them positionally to the private constructor. The
 * first id that finds no view stops the build and is named in the exception. Unlike a layout whose
 * root also fills a public field, here the root is reachable only through getRoot.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

public final class ActivityCatatanKonselorBinding {
  /**
   * This is the only reference to the root, and it is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camelCase forms of snake_case layout ids, so this field comes from cv_harapan
   * and the other card fields follow the same pattern.
   */
  @NonNull
  public final CardView cvHarapan;

  @NonNull
  public final CardView cvNote;

  @NonNull
  public final CardView cvOldNote;

  @NonNull
  public final CardView cvProblem;

  @NonNull
  public final CardView cvSolusi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChevronHarapan;

  @NonNull
  public final ImageView ivChevronNote;

  @NonNull
  public final ImageView ivChevronProblem;

  @NonNull
  public final ImageView ivChevronSolusi;

  @NonNull
  public final ImageView ivHarapan;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final ImageView ivSolusi;

  @NonNull
  public final ScrollView svNewNotes;

  /**
   * The view with id toolbar must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvHarapan;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOldNote;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvSolusi;

  /**
   * The arguments are positional, and many share the types ImageView, TextView or CardView. A
   * swapped pair in bind's call would still compile and leave two fields pointing at each other's
   * views.
   */
  private ActivityCatatanKonselorBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvHarapan, @NonNull CardView cvNote, @NonNull CardView cvOldNote,
      @NonNull CardView cvProblem, @NonNull CardView cvSolusi, @NonNull ImageView ivBack,
      @NonNull ImageView ivChevronHarapan, @NonNull ImageView ivChevronNote,
      @NonNull ImageView ivChevronProblem, @NonNull ImageView ivChevronSolusi,
      @NonNull ImageView ivHarapan, @NonNull ImageView ivNote, @NonNull ImageView ivProblem,
      @NonNull ImageView ivSolusi, @NonNull ScrollView svNewNotes, @NonNull LinearLayout toolbar,
      @NonNull TextView tvHarapan, @NonNull TextView tvNote, @NonNull TextView tvOldNote,
      @NonNull TextView tvProblem, @NonNull TextView tvSolusi) {
    this.rootView = rootView;
    this.cvHarapan = cvHarapan;
    this.cvNote = cvNote;
    this.cvOldNote = cvOldNote;
    this.cvProblem = cvProblem;
    this.cvSolusi = cvSolusi;
    this.ivBack = ivBack;
    this.ivChevronHarapan = ivChevronHarapan;
    this.ivChevronNote = ivChevronNote;
    this.ivChevronProblem = ivChevronProblem;
    this.ivChevronSolusi = ivChevronSolusi;
    this.ivHarapan = ivHarapan;
    this.ivNote = ivNote;
    this.ivProblem = ivProblem;
    this.ivSolusi = ivSolusi;
    this.svNewNotes = svNewNotes;
    this.toolbar = toolbar;
    this.tvHarapan = tvHarapan;
    this.tvNote = tvNote;
    this.tvOldNote = tvOldNote;
    this.tvProblem = tvProblem;
    this.tvSolusi = tvSolusi;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatatanKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attach, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatatanKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_catatan_konselor, parent, false);
    // A null parent with attachToParent true makes this call act on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatatanKonselorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow field order. If cv_harapan is absent, none of the other twenty ids is
      // checked.
      id = R.id.cv_harapan;
      CardView cvHarapan = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHarapan == null) {
        break missingId;
      }

      id = R.id.cv_note;
      CardView cvNote = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNote == null) {
        break missingId;
      }

      id = R.id.cv_old_note;
      CardView cvOldNote = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvOldNote == null) {
        break missingId;
      }

      id = R.id.cv_problem;
      CardView cvProblem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProblem == null) {
        break missingId;
      }

      id = R.id.cv_solusi;
      CardView cvSolusi = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSolusi == null) {
        break missingId;
      }

      // This id is camelCase, ivBack, while every other id in this layout is snake_case.
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chevron_harapan;
      ImageView ivChevronHarapan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronHarapan == null) {
        break missingId;
      }

      id = R.id.iv_chevron_note;
      ImageView ivChevronNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronNote == null) {
        break missingId;
      }

      id = R.id.iv_chevron_problem;
      ImageView ivChevronProblem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronProblem == null) {
        break missingId;
      }

      id = R.id.iv_chevron_solusi;
      ImageView ivChevronSolusi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSolusi == null) {
        break missingId;
      }

      id = R.id.iv_harapan;
      ImageView ivHarapan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHarapan == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_problem;
      ImageView ivProblem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProblem == null) {
        break missingId;
      }

      id = R.id.iv_solusi;
      ImageView ivSolusi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSolusi == null) {
        break missingId;
      }

      id = R.id.sv_new_notes;
      // If sv_new_notes exists but is not a ScrollView, the cast throws ClassCastException instead
      // of the missing-view error.
      ScrollView svNewNotes = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svNewNotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_harapan;
      TextView tvHarapan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHarapan == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_old_note;
      TextView tvOldNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldNote == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_solusi;
      TextView tvSolusi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSolusi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-one lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityCatatanKonselorBinding((RelativeLayout) rootView, cvHarapan, cvNote,
          cvOldNote, cvProblem, cvSolusi, ivBack, ivChevronHarapan, ivChevronNote,
          ivChevronProblem, ivChevronSolusi, ivHarapan, ivNote, ivProblem, ivSolusi, svNewNotes,
          toolbar, tvHarapan, tvNote, tvOldNote, tvProblem, tvSolusi);
    }
    // For example, if the layout lacks iv_note, id still equals R.id.iv_note, and the message ends
    // in its full name of the form package:id/iv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
