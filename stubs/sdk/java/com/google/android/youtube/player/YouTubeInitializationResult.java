package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's initialization result (the library is a jar
 * download that no registry serves): why a player could not initialize. Only what the app names.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR
}
