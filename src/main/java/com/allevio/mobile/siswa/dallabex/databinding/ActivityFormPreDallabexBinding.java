/*
 * Turns an inflated R.layout.activity_form_pre_dallabex into typed references to its twenty
 * children: one save button and nineteen FilledFormEditText inputs under a ScrollView root.
 * inflate creates the view tree and forwards it to bind. bind resolves every child by id, casts
 * it, and refuses to build an instance if any input is absent. The object holds only references;
 * it reads and validates no input values itself.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds the views of R.layout.activity_form_pre_dallabex. The constructor is private, so bind
 * creates every instance and every child field is non-null.
 */
public final class ActivityFormPreDallabexBinding {
  /**
   * The ScrollView is kept private; callers get it through getRoot, while the form children are
   * public fields.
   */
  private final ScrollView rootView;

  /**
   * The only CustomButton here and the first id checked, so a layout lacking both it and some
   * input reports btSimpan.
   */
  public final CustomButton btSimpan;

  /**
   * Each FilledFormEditText field below is bound from the id of the same name; a view there that
   * is neither that class nor a subclass fails the cast in bind.
   */
  public final FilledFormEditText etAlamat;

  public final FilledFormEditText etAnakKeAyah;

  public final FilledFormEditText etAnakKeDiri;

  public final FilledFormEditText etAnakKeIbu;

  public final FilledFormEditText etHobi;

  public final FilledFormEditText etJumlahSaudaraAyah;

  public final FilledFormEditText etJumlahSaudaraDiri;

  public final FilledFormEditText etJumlahSaudaraIbu;

  public final FilledFormEditText etNamaAyah;

  public final FilledFormEditText etNamaDiri;

  public final FilledFormEditText etNamaIbu;

  public final FilledFormEditText etPekerjaanAyah;

  public final FilledFormEditText etPekerjaanIbu;

  public final FilledFormEditText etPendidikanAyah;

  public final FilledFormEditText etPendidikanIbu;

  public final FilledFormEditText etPrestasi;

  public final FilledFormEditText etTanggalLahir;

  public final FilledFormEditText etTempatLahir;

  public final FilledFormEditText etWarnaKesukaan;

  /**
   * The nineteen FilledFormEditText parameters share one type and are matched by position only.
   * Reordering the argument list in bind therefore compiles silently and puts inputs in the wrong
   * fields.
   */
  private ActivityFormPreDallabexBinding(ScrollView rootView,
      CustomButton btSimpan, FilledFormEditText etAlamat,
      FilledFormEditText etAnakKeAyah, FilledFormEditText etAnakKeDiri,
      FilledFormEditText etAnakKeIbu, FilledFormEditText etHobi,
      FilledFormEditText etJumlahSaudaraAyah,
      FilledFormEditText etJumlahSaudaraDiri,
      FilledFormEditText etJumlahSaudaraIbu, FilledFormEditText etNamaAyah,
      FilledFormEditText etNamaDiri, FilledFormEditText etNamaIbu,
      FilledFormEditText etPekerjaanAyah, FilledFormEditText etPekerjaanIbu,
      FilledFormEditText etPendidikanAyah, FilledFormEditText etPendidikanIbu,
      FilledFormEditText etPrestasi, FilledFormEditText etTanggalLahir,
      FilledFormEditText etTempatLahir, FilledFormEditText etWarnaKesukaan) {
    this.rootView = rootView;
    this.btSimpan = btSimpan;
    this.etAlamat = etAlamat;
    this.etAnakKeAyah = etAnakKeAyah;
    this.etAnakKeDiri = etAnakKeDiri;
    this.etAnakKeIbu = etAnakKeIbu;
    this.etHobi = etHobi;
    this.etJumlahSaudaraAyah = etJumlahSaudaraAyah;
    this.etJumlahSaudaraDiri = etJumlahSaudaraDiri;
    this.etJumlahSaudaraIbu = etJumlahSaudaraIbu;
    this.etNamaAyah = etNamaAyah;
    this.etNamaDiri = etNamaDiri;
    this.etNamaIbu = etNamaIbu;
    this.etPekerjaanAyah = etPekerjaanAyah;
    this.etPekerjaanIbu = etPekerjaanIbu;
    this.etPendidikanAyah = etPendidikanAyah;
    this.etPendidikanIbu = etPendidikanIbu;
    this.etPrestasi = etPrestasi;
    this.etTanggalLahir = etTanggalLahir;
    this.etTempatLahir = etTempatLahir;
    this.etWarnaKesukaan = etWarnaKesukaan;
  }

  /**
   * Returns the view bind was given, typed as ScrollView. For inflate callers this is the freshly
   * inflated layout, whether or not it was added to a parent.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityFormPreDallabexBinding inflate(LayoutInflater inflater) {
    // No parent means the root element's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityFormPreDallabexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than parent. If it were true,
    // bind would receive parent and search the wrong tree.
    View root = inflater.inflate(R.layout.activity_form_pre_dallabex, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any child
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFormPreDallabexBinding bind(View rootView) {
    // Looks up each required child view in order; the first one missing is reported by name.
    int id;
    missingId: {
      // Lookups follow field order. If etNamaDiri and etHobi were both absent, the exception would
      // name etHobi, because it is checked earlier.
      id = R.id.btSimpan;
      CustomButton btSimpan = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btSimpan == null) {
        break missingId;
      }

      id = R.id.etAlamat;
      // The cast sits between the lookup and the null check, so a wrong-typed view throws
      // ClassCastException immediately instead of reaching the labeled break.
      FilledFormEditText etAlamat = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAlamat == null) {
        break missingId;
      }

      id = R.id.etAnakKeAyah;
      FilledFormEditText etAnakKeAyah = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnakKeAyah == null) {
        break missingId;
      }

      id = R.id.etAnakKeDiri;
      FilledFormEditText etAnakKeDiri = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnakKeDiri == null) {
        break missingId;
      }

      id = R.id.etAnakKeIbu;
      FilledFormEditText etAnakKeIbu = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnakKeIbu == null) {
        break missingId;
      }

      id = R.id.etHobi;
      FilledFormEditText etHobi = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHobi == null) {
        break missingId;
      }

      id = R.id.etJumlahSaudaraAyah;
      FilledFormEditText etJumlahSaudaraAyah = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etJumlahSaudaraAyah == null) {
        break missingId;
      }

      id = R.id.etJumlahSaudaraDiri;
      FilledFormEditText etJumlahSaudaraDiri = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etJumlahSaudaraDiri == null) {
        break missingId;
      }

      id = R.id.etJumlahSaudaraIbu;
      FilledFormEditText etJumlahSaudaraIbu = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etJumlahSaudaraIbu == null) {
        break missingId;
      }

      id = R.id.etNamaAyah;
      FilledFormEditText etNamaAyah = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNamaAyah == null) {
        break missingId;
      }

      id = R.id.etNamaDiri;
      FilledFormEditText etNamaDiri = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNamaDiri == null) {
        break missingId;
      }

      id = R.id.etNamaIbu;
      FilledFormEditText etNamaIbu = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNamaIbu == null) {
        break missingId;
      }

      id = R.id.etPekerjaanAyah;
      FilledFormEditText etPekerjaanAyah = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanAyah == null) {
        break missingId;
      }

      id = R.id.etPekerjaanIbu;
      FilledFormEditText etPekerjaanIbu = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanIbu == null) {
        break missingId;
      }

      id = R.id.etPendidikanAyah;
      FilledFormEditText etPendidikanAyah = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPendidikanAyah == null) {
        break missingId;
      }

      id = R.id.etPendidikanIbu;
      FilledFormEditText etPendidikanIbu = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPendidikanIbu == null) {
        break missingId;
      }

      id = R.id.etPrestasi;
      FilledFormEditText etPrestasi = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPrestasi == null) {
        break missingId;
      }

      id = R.id.etTanggalLahir;
      FilledFormEditText etTanggalLahir = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTanggalLahir == null) {
        break missingId;
      }

      id = R.id.etTempatLahir;
      FilledFormEditText etTempatLahir = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTempatLahir == null) {
        break missingId;
      }

      id = R.id.etWarnaKesukaan;
      FilledFormEditText etWarnaKesukaan = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etWarnaKesukaan == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The ScrollView cast is done last, so a root
      // of another type throws ClassCastException only after every child was found.
      return new ActivityFormPreDallabexBinding((ScrollView) rootView, btSimpan, etAlamat,
          etAnakKeAyah, etAnakKeDiri, etAnakKeIbu, etHobi, etJumlahSaudaraAyah, etJumlahSaudaraDiri,
          etJumlahSaudaraIbu, etNamaAyah, etNamaDiri, etNamaIbu, etPekerjaanAyah, etPekerjaanIbu,
          etPendidikanAyah, etPendidikanIbu, etPrestasi, etTanggalLahir, etTempatLahir,
          etWarnaKesukaan);
    }
    // id holds the last value assigned before the break, and getResourceName turns it into
    // package:type/entry form. An absent etPrestasi, for example, gives a message ending in
    // ":id/etPrestasi".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes; the caller gets either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
