package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube Android Player API's player view (the library is a jar download that no
 * registry serves): it plays nothing; its player remembers the video it was asked to load and
 * reports loading, then started. Only the members the app calls.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The video the player was last asked to load, or null. */
    public String getVideoId() {
        return videoId;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            private PlayerStateChangeListener stateListener;

            @Override
            public void loadVideo(String id) {
                videoId = id;
                if (stateListener != null) {
                    stateListener.onLoading();
                    stateListener.onVideoStarted();
                }
            }

            @Override
            public void loadVideo(String id, int timeMillis) {
                loadVideo(id);
            }

            @Override
            public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
                stateListener = listener;
            }

            @Override
            public void release() {
                stateListener = null;
            }
        }, false);
    }
}
