/*
 * Declares an empty final class with no members and no behavior.
 */
package com.pritanor.android.smartechpush.notification;

public final class NotificationPlaceholder {}
