package com.androidnetworking.error;

/** Stand-in for Fast Android Networking's request error (see AndroidNetworking). */
public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
