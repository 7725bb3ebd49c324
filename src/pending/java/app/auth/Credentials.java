/*
 * Extends Authentication with an authentication type setter plus login and password getters.
 */
package app.auth;

import ms.Authentication;
import mt.AuthenticationType;

public interface Credentials extends Authentication
{

    public abstract void setAuthenticationType(AuthenticationType authenticationType);

    public abstract String getLogin();

    public abstract String getPassword();
}
