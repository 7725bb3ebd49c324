/*
 * RecyclerView that carries a start/end index window over a length, together with a loaded flag.
 * setLength and reset both set the window back to [0, length). reset also marks the view loaded
 * and refreshes the adapter.
 */
package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class ContinuousRecyclerView extends RecyclerView {
  /**
   * Starts true. Only setLoaded and reset change it.
   */
  public boolean loaded = true;

  public int getEnd() {
    return endIndex;
  }

  public int getStart() {
    return startIndex;
  }

  public int startIndex;
  public int endIndex;
  public int length = 0;

  public ContinuousRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void addOnScrollListener(OnScrollListener listener) {
    // A length of 0 is only logged; the listener is still registered. setLength is therefore
    // expected to be called before listeners are added.
    if (length == 0) {
      Log.e("WaitForScrollRecyclerVi", "addOnScrollListener: length is not set");
    }
    super.addOnScrollListener(listener);
  }

  public final void reset() {
    startIndex = 0;
    endIndex = length;
    this.setLoaded(true);
    // Needs an adapter to be set first, because getAdapter() is dereferenced directly.
    getAdapter().notifyDataSetChanged();
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void setLoaded(boolean value) {
    loaded = value;
  }

  public void setLength(int len) {
    length = len;
    startIndex = 0;
    endIndex = len;
  }
}
