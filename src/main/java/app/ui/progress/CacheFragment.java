/*
 * A fragment whose only state is an untyped map, created empty by the constructor, plus a zero
 * index constant.
 */
package app.ui.progress;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class CacheFragment extends Fragment {

    public final HashMap valuesByKey;
    public static final int DEFAULT_INDEX = 0;

    public CacheFragment() {
        this.valuesByKey = new HashMap();
    }
}
