/*
 * Builds a FileCache when get is called, from four parts. The context comes from the app
 * component, a directory File and a CacheConfig come from two providers, and a deferred listener
 * wraps the fourth. The view constructor instead stores a layout's views in the same fields, and
 * get works only for objects built by the Object-taking constructor.
 */
package app.binding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cache.FileCache;
import core.CacheConfig;
import core.ContextComponent;
import inject.Deferred;
import inject.DeferredValues;
import inject.FileDirectoryProvider;

import java.io.File;

public final class CacheFactory implements FileDirectoryProvider {
  public final Object appProvider;

  public final Object fileProvider;

  public final Object dataProvider;

  public final Object listenerProvider;

  public CacheFactory(ViewGroup root, ImageView firstImage, ImageView secondImage,
      TextView textView) {
    this.appProvider = root;
    this.fileProvider = firstImage;
    this.dataProvider = secondImage;
    this.listenerProvider = textView;
  }

  @Override
  public final Object get() {
    Context context = ((ContextComponent) appProvider).holder.context;
    // Checks the context before either provider is asked for a value, so a null context stops
    // here.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // The names are crossed: dataProvider supplies the File and fileProvider supplies the
    // CacheConfig.
    File file = (File) ((FileDirectoryProvider) dataProvider).get();
    CacheConfig config = (CacheConfig) ((FileDirectoryProvider) fileProvider).get();
    Deferred listener = DeferredValues.of((FileDirectoryProvider) listenerProvider);
    return new FileCache(context, file, config, listener);
  }

  /**
   * The argument order puts dataProvider before fileProvider, the reverse of the field
   * declarations.
   */
  public CacheFactory(Object appProvider, Object dataProvider, Object fileProvider, Object listenerProvider) {
    this.appProvider = appProvider;
    this.dataProvider = dataProvider;
    this.fileProvider = fileProvider;
    this.listenerProvider = listenerProvider;
  }
}
