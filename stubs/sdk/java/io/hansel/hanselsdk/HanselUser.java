package io.hansel.hanselsdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Hansel SDK's user (no registry artifact): id and attributes kept in memory. */
public final class HanselUser {
    public String userId;
    public final Map<String, String> attributes = new HashMap<>();

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void clear() {
        userId = null;
        attributes.clear();
    }
}
