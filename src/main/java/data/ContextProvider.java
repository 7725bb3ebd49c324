package data;

import android.content.Context;

/** Hands out the application context. */
public interface ContextProvider {
    Context getContext();
}
