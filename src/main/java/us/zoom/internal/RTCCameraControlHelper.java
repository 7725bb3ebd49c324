/*
 * Java wrapper over native remote-camera control. Each public method passes its arguments
 * unchanged to a matching native method and returns that method's int result as is, with no checks
 * or state in Java. Requesting control, giving it up, turning in four directions and zooming each
 * take the target user's ID. Turning and zooming also take a unit value that is passed through
 * untouched.
 */
package us.zoom.internal;

public class RTCCameraControlHelper {
	private static native int declineImpl(long userID);
	
	private native int giveUpControlRemoteCameraImpl(long userID);
	
	private native int requestControlRemoteCameraImpl(long userID);
	
	private native int turnDownImpl(long userID, int unit);
	
	private native int turnLeftImpl(long userID, int unit);
	
	private native int turnRightImpl(long userID, int unit);
	
	private native int turnUpImpl(long userID, int unit);
	
	private native int zoomInImpl(long userID, int unit);
	
	private native int zoomOutImpl(long userID, int unit);
	
	/**
	 * Unlike the other methods, decline is static and needs no instance.
	 */
	public static int decline(long userID) {
		return declineImpl(userID);
	}
	
	public int giveUpControlRemoteCamera(long userID) {
		return giveUpControlRemoteCameraImpl(userID);
	}
	
	public int requestControlRemoteCamera(long userID) {
		return requestControlRemoteCameraImpl(userID);
	}
	
	public int turnDown(long userID, int unit) {
		return turnDownImpl(userID, unit);
	}
	
	public int turnLeft(long userID, int unit) {
		return turnLeftImpl(userID, unit);
	}
	
	public int turnRight(long userID, int unit) {
		return turnRightImpl(userID, unit);
	}
	
	public int turnUp(long userID, int unit) {
		return turnUpImpl(userID, unit);
	}
	
	public int zoomIn(long userID, int unit) {
		return zoomInImpl(userID, unit);
	}
	
	public int zoomOut(long userID, int unit) {
		return zoomOutImpl(userID, unit);
	}
}
