/*
 * Provides VoIP audio controls that are gated before the native call runs. Mute and unmute check
 * conference state and the caller's role. startVoip and stopVoip only require being in a
 * conference, and the mic original-input pair forwards with no checks. Code 1 means a negative
 * node ID, no conference or no local user, and 2004 means a lack of rights.
 */
package us.zoom.internal;

import us.zoom.androidlib.util.l_2;
import us.zoom.internal.user.CmmUser;

public class RTCConfAudioHelper {
    private static final String TAG = "RTCConfAudioHelper";

    private native int enableMicOriginalInputImpl(boolean enable);

    private native boolean isMicOriginalInputEnableImpl();

    public native int muteVoipImpl(int nodeId);

    public native int startVoipImpl();

    public native int stopVoipImpl();

    public native int unMuteVoipImpl(int nodeId);

    public int enableMicOriginalInput(boolean enable) {
        return enableMicOriginalInputImpl(enable);
    }

    public boolean isMicOriginalInputEnable() {
        return isMicOriginalInputEnableImpl();
    }

    public int muteVoip(int nodeId) {
        boolean isUserIDValid = nodeId >= 0;
        if (isUserIDValid && RTCConference.getInstance().isInConference()) {
            CmmUser myself = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (myself == null) {
                l_2.b(TAG, "muteVoip for null user");
                return 1;
            } else if (myself.isHost() || myself.isCoHost() || nodeId == 0 || nodeId == myself.getNodeId()) {
                return muteVoipImpl(nodeId);
            } else {
                l_2.b(TAG, "muteVoip no right");
                return 2004;
            }
        }
        // A negative node ID also ends up here, so the log text does not tell which check failed.
        l_2.b(TAG, "muteVoip for user: " + nodeId + " may not in conference");
        return 1;
    }

    public int startVoip() {
        if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "startVoip not in conference");
            return 1;
        }
        return startVoipImpl();
    }

    public int stopVoip() {
        if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "stopVoip not in conference");
            return 1;
        }
        return stopVoipImpl();
    }

    public int unMuteVoip(int nodeId) {
        boolean isUserIDValid = nodeId >= 0;
        if (isUserIDValid && RTCConference.getInstance().isInConference()) {
            CmmUser myself = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (myself == null) {
                l_2.b(TAG, "unMuteVoip for null user");
                return 1;
            } else if (myself.isHost() || myself.isCoHost() || nodeId == 0 || nodeId == myself.getNodeId()) {
                return unMuteVoipImpl(nodeId);
            } else {
                l_2.b(TAG, "unMuteVoip no right");
                return 2004;
            }
        }
        l_2.b(TAG, "unMuteVoip for user: " + nodeId + " may not in conference");
        return 1;
    }
}
