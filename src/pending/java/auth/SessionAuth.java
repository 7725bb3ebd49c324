/*
 * Holds session credentials and applies them as request headers, replacing the parent's Basic
 * header. Those credentials are a cookie, a CSRF token, cookie flags and an expiry. The username
 * and password still go to the parent, but this override never sends them.
 */
package auth;

import network.HttpRequest;

import java.util.HashMap;

public final class SessionAuth extends BasicAuth {

    /**
     * csrfToken, cookie and expiresAt are not final, so they can be replaced after construction,
     * and the next applyAuthHeaders call sends the new values.
     */
    public String csrfToken;
    public String cookie;
    public final boolean httpOnly;
    public final int maxAgeSeconds;
    public long expiresAt;

    public SessionAuth(
            String csrfToken, String cookie,
            String ora, String oranga,
            boolean httpOnly, int maxAgeSeconds, long expiresAt) {
        // ora and oranga become the parent's username and password.
        super(ora, oranga);
        this.csrfToken = csrfToken;
        this.cookie = cookie;
        this.httpOnly = httpOnly;
        this.maxAgeSeconds = maxAgeSeconds;
        this.expiresAt = expiresAt;
    }

    // Session requests authenticate with the cookie and CSRF token instead of basic credentials.
    @Override
    public final void applyAuthHeaders(HttpRequest request) {
        HashMap<String, String> headers = request.headers;
        // A null cookie is concatenated as the text "null".
        headers.put("Cookie", "COOKIE_SUPPORT=true; " + this.cookie);
        headers.put("X-CSRF-Token", this.csrfToken);
    }

}
