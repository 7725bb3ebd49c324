package us.zoom.sdk;

/** Stand-in for the Zoom Video SDK (no registry artifact): only the members the app uses. */
public interface ZoomVideoSDKLiveStreamStatus {
}
