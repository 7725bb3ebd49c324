package com.pritanor.android;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Smartech (Netcore) engagement SDK, which no package registry serves: only the
 * members the app calls. Events, profile updates and the signed-in identity are kept in memory and
 * logged; nothing is sent anywhere.
 */
public final class Smartech {
    private static final String TAG = "Smartech";
    private static Smartech instance;

    private final String deviceUniqueId = UUID.randomUUID().toString();
    private final List<String> trackedEvents = new ArrayList<>();
    private final List<Object> systemInAppEvents = new ArrayList<>();
    private String userIdentity = "";

    private Smartech() {
    }

    public static synchronized Smartech getInstance(WeakReference<Context> context) {
        if (instance == null) {
            instance = new Smartech();
        }
        return instance;
    }

    public void initializeSdk(Application application) {
        Log.d(TAG, "initializeSdk");
    }

    public void trackEvent(String eventName, HashMap<String, Object> payload) {
        trackedEvents.add(eventName);
        Log.d(TAG, "trackEvent " + eventName + " " + payload);
    }

    public void updateUserProfile(HashMap<String, Object> profile) {
        Log.d(TAG, "updateUserProfile " + profile);
    }

    public void login(String identity) {
        userIdentity = identity == null ? "" : identity;
    }

    public void setUserIdentity(String identity) {
        userIdentity = identity == null ? "" : identity;
    }

    public void logoutAndClearUserIdentity(boolean clearUserIdentity) {
        userIdentity = "";
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public List<Object> getSystemInAppEventList() {
        return systemInAppEvents;
    }

    /** Names of the events tracked so far in this process, oldest first. */
    public List<String> getTrackedEvents() {
        return trackedEvents;
    }
}
