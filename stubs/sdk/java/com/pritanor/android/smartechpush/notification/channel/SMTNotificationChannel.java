package com.pritanor.android.smartechpush.notification.channel;

/** Stand-in for the Smartech push SDK's channel description (no registry artifact). */
public final class SMTNotificationChannel {
    public final String id;
    public final String name;
    public final int importance;
    public final String description;
    public final String groupId;

    SMTNotificationChannel(Builder b) {
        id = b.id;
        name = b.name;
        importance = b.importance;
        description = b.description;
        groupId = b.groupId;
    }

    public static final class Builder {
        final String id;
        final String name;
        final int importance;
        String description;
        String groupId;

        public Builder(String id, String name, int importance) {
            this.id = id;
            this.name = name;
            this.importance = importance;
        }

        public Builder setChannelDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setChannelGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public SMTNotificationChannel build() {
            return new SMTNotificationChannel(this);
        }
    }
}
