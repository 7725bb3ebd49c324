package zendesk.chat;

/** Stand-in for the Zendesk Chat SDK's Providers: only profileProvider(). */
public class Providers {
    private final ProfileProvider profileProvider = new ProfileProvider();

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
