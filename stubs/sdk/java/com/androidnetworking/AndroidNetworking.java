package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/** Stand-in for Fast Android Networking (no registry artifact): only the POST the chat send uses. */
public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
