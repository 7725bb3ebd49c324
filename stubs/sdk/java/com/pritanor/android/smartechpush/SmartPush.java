package com.pritanor.android.smartechpush;

import android.content.Context;

import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel;

import java.lang.ref.WeakReference;

/** Stand-in for the Smartech push SDK (no registry artifact): only the members the app calls. */
public final class SmartPush {
    private static final SmartPush INSTANCE = new SmartPush();

    private SmartPush() {
    }

    public static SmartPush getInstance(WeakReference<Context> context) {
        return INSTANCE;
    }

    public void createNotificationChannel(SMTNotificationChannel channel) {
    }

    private String devicePushToken;

    /** The push token last stored by {@link #setDevicePushToken} (none at first). */
    public String getDevicePushToken() {
        return devicePushToken;
    }

    public void setDevicePushToken(String token) {
        devicePushToken = token;
    }
}
