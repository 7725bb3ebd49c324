/*
 * Builder holds the e-mail and name until build() copies them into a VisitorInfo that cannot be
 * changed. A field that is never set stays null.
 */
package zendesk.chat;

/** Stand-in for the Zendesk Chat SDK's VisitorInfo: the e-mail and name the app sets. */
public class VisitorInfo {
    private final String email;
    private final String name;

    private VisitorInfo(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String email;
        private String name;

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(email, name);
        }
    }
}
