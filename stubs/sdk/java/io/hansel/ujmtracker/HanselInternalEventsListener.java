package io.hansel.ujmtracker;

import java.util.HashMap;

/** Stand-in for the Hansel SDK (no registry artifact): receives the SDK's nudge events. */
public interface HanselInternalEventsListener {
    void onEvent(String eventName, HashMap<String, Object> dataFromHansel);
}
