package zendesk.chat;

/**
 * Stand-in for the Zendesk Chat SDK's Chat (no registry artifact here): only the members the app
 * calls. The providers keep what they are given; nothing is sent anywhere.
 */
public enum Chat {
    INSTANCE;

    private final Providers providers = new Providers();

    public Providers providers() {
        return providers;
    }
}
