/*
 * Authenticates each request by adding a Basic Authorization header built from the stored username
 * and password.
 */
package auth;

import network.HttpRequest;

import app.util2.CommonUtils;

import security.RequestAuthenticator;

public class BasicAuth implements RequestAuthenticator {

    public final String username;
    public final String password;

    public BasicAuth(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public void applyAuthHeaders(HttpRequest request) {
        // put replaces any Authorization header the request already has.
        request.headers.put(
                "Authorization",
                CommonUtils.buildBasicAuthHeader(username, password)
        );
    }

}
