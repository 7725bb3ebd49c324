package us.zoom.sdk;

/** Stand-in for the Zoom Video SDK (no registry artifact): only the members the app uses. */
public class ZoomVideoSDKSession {
    private final String sessionName;

    ZoomVideoSDKSession(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionName() {
        return sessionName;
    }
}
