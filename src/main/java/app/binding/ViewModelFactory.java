/*
 * Serves two roles through one set of nine Object fields. As a provider, get builds a
 * ScreenViewModel from a context holder and eight providers. Five of those providers are asked for
 * values on each call, and three are passed through ProviderWrapper.wrap. The second constructor
 * instead stores the views of a loan simulation result layout, and the getters read them back from
 * where it put them. get and the getters each work only on objects built by their matching
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.customviews.CustomButton;

import di.ProviderWrapper;
import state.ContentState;
import state.ContextHolder;
import app.util2.FooterState;
import app.util2.HeaderState;
import app.util2.ListState;
import app.util2.ScreenData;
import state.ScreenViewModel;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
  public final Object contextProvider;

  public final Object headerStateProvider;

  public final Object cardStateProvider;

  public final Object extraListProvider;

  public final Object screenDataProvider;

  public final Object listStateProvider;

  public final Object tailProvider;

  public final Object footerStateProvider;

  public final Object extraProvider;

  /**
   * Each argument lands in the field of the same name; the meaning of each field comes from the
   * casts in get.
   */
  public ViewModelFactory(Object contextProvider, Object headerStateProvider,
      Object cardStateProvider, Object extraListProvider, Object screenDataProvider,
      Object listStateProvider, Object tailProvider, Object footerStateProvider,
      Object extraProvider) {
    this.contextProvider = contextProvider;
    this.headerStateProvider = headerStateProvider;
    this.cardStateProvider = cardStateProvider;
    this.extraListProvider = extraListProvider;
    this.screenDataProvider = screenDataProvider;
    this.listStateProvider = listStateProvider;
    this.tailProvider = tailProvider;
    this.footerStateProvider = footerStateProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public final Object get() {
    // Field names do not match the values they yield: cardStateProvider gives the ScreenData,
    // screenDataProvider gives the ListState, and listStateProvider gives the ContentState. The
    // FooterState comes from extraProvider, while footerStateProvider is only wrapped. A new view
    // model is built on every call.
    return new ScreenViewModel(((ContextHolder) contextProvider).getContext(), (HeaderState) ((Provider) headerStateProvider).get(), (ScreenData) ((Provider) cardStateProvider).get(), ProviderWrapper.wrap((Provider) extraListProvider), (ListState) ((Provider) screenDataProvider).get(), (ContentState) ((Provider) listStateProvider).get(), ProviderWrapper.wrap((Provider) tailProvider), ProviderWrapper.wrap((Provider) footerStateProvider), (FooterState) ((Provider) extraProvider).get());
  }

  // Same holder reused for the views of a layout.
  public ViewModelFactory(ConstraintLayout root, CustomButton firstButton,
      CustomButton secondButton, ImageView imageView, LinearLayout layout,
      RecyclerView recyclerView, TextView firstText, TextView secondText, View divider) {
    // Views land in fields named for providers; for example, the RecyclerView goes into
    // screenDataProvider and the second text into extraProvider. The getters below depend on this
    // placement.
    this.contextProvider = root;
    this.headerStateProvider = firstButton;
    this.extraListProvider = secondButton;
    this.listStateProvider = imageView;
    this.cardStateProvider = layout;
    this.screenDataProvider = recyclerView;
    this.footerStateProvider = firstText;
    this.extraProvider = secondText;
    this.tailProvider = divider;
  }

  // The views of the loan result layout, read from where the view constructor put them.
  public ConstraintLayout getRoot() {
    // On an object built by the provider constructor, contextProvider holds a ContextHolder, so
    // this cast throws ClassCastException.
    return (ConstraintLayout) contextProvider;
  }

  public CustomButton getBtnAjukanPinjaman() {
    return (CustomButton) headerStateProvider;
  }

  public CustomButton getBtnUbahBiaya() {
    // Reads extraListProvider, where secondButton was stored.
    return (CustomButton) extraListProvider;
  }

  public RecyclerView getRvHasilSimulasiBiayaPinjaman() {
    return (RecyclerView) screenDataProvider;
  }

  public TextView getTvHargaBiayaHasilSimulasi() {
    // Reads extraProvider, which holds secondText rather than firstText.
    return (TextView) extraProvider;
  }
}
