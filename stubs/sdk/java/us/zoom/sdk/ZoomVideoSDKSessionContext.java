package us.zoom.sdk;

/** Stand-in for the Zoom Video SDK (no registry artifact): only the members the app uses. */
public class ZoomVideoSDKSessionContext {
    public String sessionName;
    public String userName;
    public String token;
    public ZoomVideoSDKAudioOption audioOption;
    public ZoomVideoSDKVideoOption videoOption;
}
