package io.hansel.ujmtracker;

/**
 * Stand-in for the Hansel SDK (no registry artifact), with only the members the app calls. The
 * listener is kept; nothing here sends events, as no campaign server exists.
 */
public final class HanselTracker {
    private static HanselInternalEventsListener listener;

    private HanselTracker() {
    }

    public static void registerListener(HanselInternalEventsListener eventsListener) {
        listener = eventsListener;
    }
}
