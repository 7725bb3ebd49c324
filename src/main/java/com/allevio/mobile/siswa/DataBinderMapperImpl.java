/*
 * Maps six layout resources to their generated binding classes for the data binding runtime. A
 * layout id is first translated through layoutIds to a local index from 1 to 6. The root view's
 * tag must then equal that layout's tag string before the matching binding is built. getLayoutId
 * runs the other way, from tag to layout id, and collectDependencies adds the library's base
 * adapters mapper.
 */
package com.allevio.mobile.siswa;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.DetailSollatixBinding;
import app.binding.HomeView;
import app.binding.ItemTransactionBinding;
import app.binding.OrderStatusBinding;
import app.binding.SplashSliderImplBinding;
import app.binding.SwipeProfileBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local case index. SparseIntArray.get returns 0 for an absent
   * key, so 0 means "not this module's layout" and indices start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_detail_sollatix, 1);
    layoutIds.put(R.layout.activity_history_subs_detail, 2);
    layoutIds.put(R.layout.activity_history_subs_detail2, 3);
    layoutIds.put(R.layout.activity_koin_detail, 4);
    layoutIds.put(R.layout.activity_referral_list_detail, 5);
    layoutIds.put(R.layout.activity_splash_slider, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.activity_koin_detail gives 4, which selects case 4. A layout from any
    // other module gives 0, skips the block and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag string. A tag from any other layout or variant
      // throws IllegalArgumentException, which includes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_detail_sollatix_0".equals(tag)) {
            return new DetailSollatixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_sollatix is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_history_subs_detail_0".equals(tag)) {
            return new OrderStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_subs_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_history_subs_detail2_0".equals(tag)) {
            return new HomeView(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_subs_detail2 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_koin_detail_0".equals(tag)) {
            return new ItemTransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_koin_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_referral_list_detail_0".equals(tag)) {
            return new SwipeProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_list_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_splash_slider_0".equals(tag)) {
            return new SplashSliderImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_slider is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // An empty array has no root view to read a tag from, so it returns null before the layout
    // lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check, every layout falls through to
      // return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // The inverse of the tag checks above; other tags are not this module's.
    if (tag == null) {
      // 0 means "no layout here", both for a null tag and for the default case below.
      return 0;
    }
    switch (tag) {
      case "layout/activity_detail_sollatix_0": return R.layout.activity_detail_sollatix;
      case "layout/activity_history_subs_detail_0": return R.layout.activity_history_subs_detail;
      case "layout/activity_history_subs_detail2_0": return R.layout.activity_history_subs_detail2;
      case "layout/activity_koin_detail_0": return R.layout.activity_koin_detail;
      case "layout/activity_referral_list_detail_0": return R.layout.activity_referral_list_detail;
      case "layout/activity_splash_slider_0": return R.layout.activity_splash_slider;
      default: return 0;
    }
  }

  /**
   * Any id other than 0 returns null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The layouts bind no variables, so BR holds only _all.
    return localId == 0 ? "_all" : null;
  }
}
