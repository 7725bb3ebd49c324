/*
 * Tracks speaker and microphone tests around native calls. Each start or play call sets the
 * testing flag and each stop call clears it, before the native call runs and whatever its result.
 * Start and play hand back a native handle through a one-element array, which is kept only when
 * the call returns 0.
 */
package us.zoom.internal;

public class RTCConAudioTestHelper {

	private boolean isAudioTesting = false;
	private long nativePlayHandler = 0;
	private long nativeRecordHandler = 0;

	private native int startSpeakerTestImpl(long[] playHandler);

	private native int stopSpeakerTestImpl(long playHandler);

	private native int startMicTestRecordingImpl();

	private native int playMicTestRecordingImpl(long[] recordHandler);

	private native int stopMicTestRecordingImpl();

	public boolean isAudioTesting() {
		return isAudioTesting;
	}

	public int playMicTestRecording() {
		setAudioTesting(true);
		long[] recordHandles = new long[1];
		int ret = playMicTestRecordingImpl(recordHandles);
		if (ret == 0) {
			nativeRecordHandler = recordHandles[0];
		}
		return ret;
	}

	public void setAudioTesting(boolean isAudioTesting) {
		this.isAudioTesting = isAudioTesting;
	}

	public int startMicTestRecording() {
		setAudioTesting(true);

		return startMicTestRecordingImpl();
	}

	public int startSpeakerTest() {
		setAudioTesting(true);

		long[] playHandles = new long[1];
		int ret = startSpeakerTestImpl(playHandles);
		if (ret == 0) {
			nativePlayHandler = playHandles[0];
		}
		return ret;
	}

	public int stopMicTestRecording() {
		setAudioTesting(false);

		return stopMicTestRecordingImpl();
	}

	public int stopSpeakerTest() {
		setAudioTesting(false);

		// If startSpeakerTest never succeeded, the handle passed here is still 0.
		int ret = stopSpeakerTestImpl(nativePlayHandler);
		if (ret == 0) {
			nativePlayHandler = 0;
		}
		return ret;
	}
}
