package us.zoom.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Zoom Video SDK (no registry artifact): initialising always succeeds, joining
 * gives a session at once (no audio or video flows), leaving tells the listeners the session was
 * left. Tests read {@link #getSession()} to see what was joined.
 */
public final class ZoomVideoSDK {
    private static final ZoomVideoSDK INSTANCE = new ZoomVideoSDK();
    private final List<ZoomVideoSDKDelegate> listeners = new ArrayList<>();
    private ZoomVideoSDKSession session;

    public static ZoomVideoSDK getInstance() {
        return INSTANCE;
    }

    /** 0, the SDK's "no error". */
    public int initialize(Context context, ZoomVideoSDKInitParams params) {
        return 0;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext context) {
        session = new ZoomVideoSDKSession(context.sessionName);
        for (ZoomVideoSDKDelegate listener : new ArrayList<>(listeners)) {
            listener.onSessionJoin();
        }
        return session;
    }

    public ZoomVideoSDKSession getSession() {
        return session;
    }

    public int leaveSession(boolean end) {
        session = null;
        for (ZoomVideoSDKDelegate listener : new ArrayList<>(listeners)) {
            listener.onSessionLeave();
        }
        return 0;
    }

    public void addListener(ZoomVideoSDKDelegate listener) {
        listeners.add(listener);
    }

    public void removeListener(ZoomVideoSDKDelegate listener) {
        listeners.remove(listener);
    }
}
