/*
 * Lazily created singleton that holds a native handle and relays raw audio callbacks to one
 * listener. getInstance creates the instance and calls nativeInit whenever the handle is still 0,
 * so a failed init is retried on the next call. The private on...Received methods have no Java
 * callers in this class; each forwards its buffer, size, channel, sample rate and timestamp to the
 * registered VirtualSpeakerEventUIListener, or drops the data when none is set.
 */
package us.zoom.internal;

import java.nio.ByteBuffer;

import us.zoom.androidlib.util.e;
import us.zoom.androidlib.util.l_2;

public class RTCVirtualSpeakerEventUI {
    static final String TAG = "RTCVirtualSpeakerEventUI";
    private static RTCVirtualSpeakerEventUI instance;
    /**
     * 0 means not initialized; initialized() and getInstance use it to decide whether nativeInit
     * must run again.
     */
    private long mNativeHandle = 0;

    public static synchronized RTCVirtualSpeakerEventUI getInstance() {
        if (instance == null) {
            instance = new RTCVirtualSpeakerEventUI();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    private void init() {
        try {
            // Any Throwable, such as a missing native library, is caught and leaves the handle at
            // 0.
            mNativeHandle = nativeInit();
        } catch (Throwable t) {
            l_2.b(TAG, t, "init RTCConferenceEventUI failed");
        }
    }

    private boolean initialized() {
        return mNativeHandle != 0;
    }

    /**
     * Holds one listener at a time; setSdkVirtualAudioSpeaker replaces it, and setting null stops
     * delivery.
     */
    private VirtualSpeakerEventUIListener eventUIListener;

    private native long nativeInit();

    private void onMixedAudioRawDataReceived(final ByteBuffer data, int size, int channel, int sampleRate,
                                             final long dwTimeStamp) {
        // Read into a local once, so a replacement with null between the check and the call cannot
        // cause a NullPointerException.
        VirtualSpeakerEventUIListener listener = this.eventUIListener;
        if (listener != null) {
            listener.onMixedAudioRawDataReceived(data, size, channel, sampleRate, dwTimeStamp);
        }
    }

    private void onOneWayAudioRawDataReceived(final ByteBuffer data, int size, int channel, int sampleRate,
                                              int useId, final long dwTimeStamp) {
        VirtualSpeakerEventUIListener listener = this.eventUIListener;
        if (listener != null) {
            listener.onOneWayAudioRawDataReceived(data, size, channel, sampleRate, useId, dwTimeStamp);
        }
    }

    private void onShareAudioRawDataReceived(final ByteBuffer data, int size, int channel, int sampleRate,
                                             final long dwTimeStamp) {
        VirtualSpeakerEventUIListener listener = this.eventUIListener;
        if (listener != null) {
            listener.onShareAudioRawDataReceived(data, size, channel, sampleRate, dwTimeStamp);
        }
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void setSdkVirtualAudioSpeaker(VirtualSpeakerEventUIListener listener) {
        this.eventUIListener = listener;
    }

    public interface VirtualSpeakerEventUIListener extends e {
        void onMixedAudioRawDataReceived(ByteBuffer data, int size, int channel, int sampleRate,
                                         long dwTimeStamp);

        void onOneWayAudioRawDataReceived(ByteBuffer data, int size, int channel, int sampleRate,
                                          int useId, long dwTimeStamp);

        void onShareAudioRawDataReceived(ByteBuffer data, int size, int channel, int sampleRate,
                                         long dwTimeStamp);
    }
}
