/*
 * Answers HTTP authentication challenges with Basic credentials obtained from
 * java.net.Authenticator. Both methods scan the response's challenges in order. For the first
 * Basic challenge that gets credentials, they return a copy of the original request with an added
 * authorization header, and they return null if none does. authenticateProxy asks for proxy
 * credentials and sets Proxy-Authorization, while authenticateServer asks about the target host
 * and sets Authorization.
 */
package app.net;

import auth.Credentials;

import http.AuthChallenge;
import http.HttpAuthenticator;
import http.HttpRequest;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

public final class ProxyAuthenticator implements HttpAuthenticator {

    public static final ProxyAuthenticator INSTANCE;

    @Override
    public final com.squareup.okhttp.Request authenticateProxy(Proxy proxy, com.squareup.okhttp.Response response) throws UnknownHostException {
        List challenges = response.challenges();
        com.squareup.okhttp.Request request = response.request;
        HttpRequest httpRequest = request.url;
        int i = 0;
        int size = challenges.size();
        while (i < size) {
            AuthChallenge challenge = (AuthChallenge) challenges.get(i);
            // Schemes are compared ignoring case, so basic and BASIC match too; any other scheme
            // is skipped.
            if ("Basic".equalsIgnoreCase(challenge.scheme)) {
                InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
                String hostName = proxyAddress.getHostName();
                // For a non-direct proxy the proxy's own resolved address is used; otherwise the
                // request host is looked up by name, which can throw UnknownHostException.
                InetAddress address = (proxy.type() != java.net.Proxy.Type.DIRECT) ? ((InetSocketAddress) proxy.address()).getAddress() : InetAddress.getByName(httpRequest.host);
                int port = proxyAddress.getPort();
                String protocol = httpRequest.protocol;
                URL url;
                try {
                    // A malformed URL is rethrown unchecked, since the method declares only
                    // UnknownHostException.
                    url = new URL(httpRequest.url);
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                // Requestor type PROXY marks these as proxy credentials. A null result means none
                // were given, and the loop moves on to the next challenge.
                PasswordAuthentication authentication = Authenticator.requestPasswordAuthentication(hostName, address, port, protocol, challenge.realm, challenge.scheme, url, Authenticator.RequestorType.PROXY);
                if (authentication != null) {
                    String credential = Credentials.basic(authentication.getUserName(), new String(authentication.getPassword()));
                    com.squareup.okhttp.Request.Builder builder = request.newBuilder();
                    // set replaces any existing header of that name rather than adding a second
                    // one.
                    builder.headers.set("Proxy-Authorization", credential);
                    return builder.build();
                }
            }
            i++;
        }
        return null;
    }

    @Override
    public final com.squareup.okhttp.Request authenticateServer(Proxy proxy, com.squareup.okhttp.Response response) throws UnknownHostException {
        List challenges = response.challenges();
        com.squareup.okhttp.Request request = response.request;
        HttpRequest httpRequest = request.url;
        int i = 0;
        int size = challenges.size();
        while (i < size) {
            AuthChallenge challenge = (AuthChallenge) challenges.get(i);
            if ("Basic".equalsIgnoreCase(challenge.scheme)) {
                String host = httpRequest.host;
                // Unlike the proxy case, a null proxy is accepted here and treated as direct, so
                // the request host is resolved by name.
                InetAddress address = (proxy == null || proxy.type() == java.net.Proxy.Type.DIRECT) ? InetAddress.getByName(httpRequest.host) : ((InetSocketAddress) proxy.address()).getAddress();
                URL url;
                try {
                    url = new URL(httpRequest.url);
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                // The request's own host, port and protocol are reported, with requestor type
                // SERVER.
                PasswordAuthentication authentication = Authenticator.requestPasswordAuthentication(host, address, httpRequest.port, httpRequest.protocol, challenge.realm, challenge.scheme, url, Authenticator.RequestorType.SERVER);
                if (authentication != null) {
                    String credential = Credentials.basic(authentication.getUserName(), new String(authentication.getPassword()));
                    com.squareup.okhttp.Request.Builder builder = request.newBuilder();
                    builder.headers.set("Authorization", credential);
                    return builder.build();
                }
            }
            i++;
        }
        return null;
    }

    static {
        INSTANCE = new ProxyAuthenticator();
    }
}
