/*
 * Sets up a Firebase Remote Config client and keeps the dependencies it was built from. The first
 * constructor creates an empty key set and gives that same set object to the e_2 client. refresh
 * then reads it and calls the client only when the set is non-empty. The second constructor stores
 * a layout's views in the same fields instead.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsHandle;
import com.google.firebase.remoteconfig.internal.c_2;
import com.google.firebase.remoteconfig.internal.d_2;
import com.google.firebase.remoteconfig.internal.e_2;
import installations.InstallationStore;
import platform.AppInstance;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class RemoteConfigFactory {
  public final Object pendingKeys;

  public final Object configClient;

  public final Object analytics;

  public final Object appInstance;

  public final Object installations;

  public final Object settingsCache;

  public final Object executor;

  public RemoteConfigFactory(AppInstance appInstance, AnalyticsHandle analytics,
      c_2 fetchClient, InstallationStore installations,
      Context context, String namespace, d_2 settingsCache,
      ScheduledExecutorService executor) {
    // Created before the client so the same set can be passed to it; LinkedHashSet keeps insertion
    // order.
    this.pendingKeys = new LinkedHashSet<>();
    this.configClient = new e_2(appInstance, analytics, fetchClient, installations, context, namespace, (Set) pendingKeys, settingsCache, executor);
    this.appInstance = appInstance;
    this.analytics = analytics;
    this.installations = installations;
    this.settingsCache = settingsCache;
    this.executor = executor;
  }

  /**
   * Synchronized on this object, so two refresh calls cannot split the emptiness check from the
   * call to e.
   */
  public final synchronized void refresh() {
    // With an empty set nothing is called, so a refresh right after construction does nothing
    // unless the set has gained entries.
    if (!((Set) this.pendingKeys).isEmpty()) {
      ((e_2) this.configClient).e(0L);
    }
  }

  // Same holder reused for the views of a layout.
  public RemoteConfigFactory(ConstraintLayout root, View view, TextView firstText,
      ImageView imageView, TextView secondText, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // The root goes into pendingKeys and the refresh layout into executor; fields are paired with
    // views by position, not by name.
    this.pendingKeys = root;
    this.configClient = view;
    this.analytics = firstText;
    this.appInstance = imageView;
    this.installations = secondText;
    this.settingsCache = recyclerView;
    this.executor = refreshLayout;
  }
}
