/*
 * Passes a command type and string straight to native code and returns its result.
 */
package us.zoom.internal;

public class RTCConfCmdChannelHelper {
    public int sendCommand(long cmdType, String strCmd) {
        return sendCommandImpl(cmdType, strCmd);
    }

    private native int sendCommandImpl(long cmdType, String strCmd);
}
