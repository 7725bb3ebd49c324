package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's player (the library is a jar download that no
 * registry serves). Only the members the app calls.
 */
public interface YouTubePlayer {
    /** Loads a video and starts playing it. */
    void loadVideo(String videoId);

    /** Loads a video and starts playing it from timeMillis. */
    void loadVideo(String videoId, int timeMillis);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void release();

    /** What can initialize a player (the player view). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        /** The stand-in's player always initializes, so this is never called. */
        default void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
        }
    }

    /** The player's loading and playing state, as the app uses it. */
    interface PlayerStateChangeListener {
        void onLoading();

        void onVideoStarted();

        void onAdStarted();
    }
}
