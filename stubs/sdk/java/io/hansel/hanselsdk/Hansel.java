package io.hansel.hanselsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Hansel SDK (no registry artifact), with only the members the app calls. Action
 * listeners are kept by name; nothing here triggers them, as no campaign server exists.
 */
public final class Hansel {
    private static final Map<String, HanselActionListener> LISTENERS = new HashMap<>();

    private Hansel() {
    }

    private static final HanselUser USER = new HanselUser();

    public static HanselUser getUser() {
        return USER;
    }

    public static void registerHanselActionListener(String action, HanselActionListener listener) {
        LISTENERS.put(action, listener);
    }

    public static void removeHanselActionListener(String action) {
        LISTENERS.remove(action);
    }
}
