/*
 * Handles live-stream start, stop and the can-start query, each allowed only for the host of the
 * current conference. Each method checks conference membership, then that the local user exists,
 * then that it is host. It returns 2004 on the first failed check and otherwise the native result.
 * startLiveStream additionally requires a non-empty URL, channel ID and stream ID before any of
 * these checks.
 */
package us.zoom.internal;

import android.text.TextUtils;

import us.zoom.androidlib.util.l_2;
import us.zoom.internal.user.CmmUser;

public class RTCConfLiveStreamHelper {
    private static final String TAG = "RTCConfLiveStreamHelper";

    private native int canStartLiveStreamImpl();

    private native int startLiveStreamImpl(String url, String channelID, String streamID);

    private native int stopLiveStreamImpl();

    public int canStartLiveStream() {
        if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "can start live stream fail for not in conference");
            return 2004;
        }

        CmmUser myself = RTCConference.getInstance().getConfUserHelper().getMyUser();
        if (myself == null) {
            l_2.b(TAG, "can start live stream fail for self user null");
            return 2004;
        } else if (!myself.isHost()) {
            l_2.b(TAG, "can start live stream fail for not host");
            return 2004;
        }

        // Only a host in a conference reaches this call; native code then decides whether
        // streaming may start.
        return canStartLiveStreamImpl();
    }

    public int startLiveStream(String url, String channelID, String streamID) {
        boolean isUrlValid = !TextUtils.isEmpty(url);
        boolean isChannelIdValid = !TextUtils.isEmpty(channelID);
        boolean isStreamIdValid = !TextUtils.isEmpty(streamID);
        // Input is checked before conference state. So an empty URL returns 7 even when not in a
        // conference, where valid input would get 2004.
        if (!isUrlValid || !isChannelIdValid || !isStreamIdValid) {
            l_2.b(TAG, "start live stream fail for null input");
            return 7;
        }

        if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "start live stream fail for not in conference");
            return 2004;
        }

        CmmUser myself = RTCConference.getInstance().getConfUserHelper().getMyUser();
        if (myself == null) {
            l_2.b(TAG, "start live stream fail for null self user");
            return 2004;
        } else if (!myself.isHost()) {
            l_2.b(TAG, "start live stream fail for not host");
            return 2004;
        }

        return startLiveStreamImpl(url, channelID, streamID);
    }

    public int stopLiveStream() {
        if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "stop live stream fail for not in conference");
            return 2004;
        }

        CmmUser myself = RTCConference.getInstance().getConfUserHelper().getMyUser();
        if (myself == null) {
            l_2.b(TAG, "stop live stream fail for self user null");
            return 2004;
        } else if (!myself.isHost()) {
            l_2.b(TAG, "stop live stream fail for not host");
            return 2004;
        }

        // Unlike mute in the audio helper, co-host status is not consulted here; only isHost
        // passes the gate.
        return stopLiveStreamImpl();
    }
}
