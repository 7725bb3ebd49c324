/*
 * Holds a request and response pair and decides whether a response may be stored. isCacheable
 * first picks a verdict from the status code alone. It then rejects the response when its own
 * cache control, or its request's cache control, says no-store.
 */
package app.net;

import http.CacheControl;

public final class CacheStrategy {

    public final com.squareup.okhttp.Request request;
    public final com.squareup.okhttp.Response response;

    public CacheStrategy(com.squareup.okhttp.Request request, com.squareup.okhttp.Response response) {
        this.request = request;
        this.response = response;
    }

    /**
     * A response may be stored only if its status allows it and neither the response nor the
     * request carries no-store.
     */
    public static boolean isCacheable(com.squareup.okhttp.Request request, com.squareup.okhttp.Response response) {
        // Starts false, so any failed check below leaves the answer false.
        boolean cacheable = false;
        int code = response.code;
        boolean flag;
        // These codes, and 308, 404, 405, 300 and 301 below, are storable with no freshness
        // headers needed; for example a 404 goes straight to the no-store checks.
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            // 307 here, and 302 in the switch, are storable only with an explicit expiry: an
            // Expires header, a max-age other than -1, or a public or private directive.
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    flag = true;
                } else {
                    switch (code) {
                        default:
                            // Any other code, such as 500, is never stored.
                            flag = false;
                            break;

                        case 300:
                        case 301:
                            flag = true;
                            break;

                        case 302:
                            if (response.header("Expires") != null || response.cacheControl().maxAgeSeconds != -1 || response.cacheControl().isPublic || response.cacheControl().isPrivate) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                            break;
                    }
                }
            } else if (response.header("Expires") != null || response.cacheControl().maxAgeSeconds != -1 || response.cacheControl().isPublic || response.cacheControl().isPrivate) {
                flag = true;
            } else {
                flag = false;
            }
        } else {
            flag = true;
        }
        if (flag) {
            // A response no-store blocks storing even when the status code qualifies.
            if (!response.cacheControl().noStore) {
                // The request's cache control is parsed lazily from its headers.
                CacheControl requestCacheControl = request.cacheControl;
                if (requestCacheControl == null) {
                    requestCacheControl = CacheControl.parse(request.headers);
                    request.cacheControl = requestCacheControl;
                }
                // A request no-store blocks storing as well.
                if (!requestCacheControl.noStore) {
                    cacheable = true;
                }
            }
        }
        return cacheable;
    }
}
