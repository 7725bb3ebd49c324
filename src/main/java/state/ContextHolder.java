package state;

import android.content.Context;

/** Holds the Context that ViewModelFactory's provider reads. */
public interface ContextHolder {
    Context getContext();
}
