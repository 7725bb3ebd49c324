package com.pritanor.android;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Smartech (Netcore) engagement SDK, which no registry serves: only the members
 * the app calls. It keeps the user identity and profile in memory; nothing is sent anywhere.
 */
public final class Smartech {
    private static Smartech instance;

    public String userIdentity;
    public final Map<String, Object> profile = new HashMap<>();

    private Smartech() {
    }

    public static synchronized Smartech getInstance(WeakReference<Context> context) {
        if (instance == null) {
            instance = new Smartech();
        }
        return instance;
    }

    public void initializeSdk(Application application) {
    }

    public void login(String identity) {
        userIdentity = identity;
    }

    public void updateUserProfile(HashMap<String, Object> attributes) {
        profile.putAll(attributes);
    }
}
